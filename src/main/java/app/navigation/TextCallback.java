/*
 * Declares a single-method callback that receives one String value.
 */
package app.navigation;

public interface TextCallback {
    void accept(String str);
}

/*
 * Single-method contract for anything that can be reset.
 */
package app.navigation;

public interface Resettable {
    void reset();
}

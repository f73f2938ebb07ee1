/*
 * Single no-argument method, so implementations can be lambdas or method references.
 */
package app.navigation;

public interface Callback2 {
    void notifyChanged();
}

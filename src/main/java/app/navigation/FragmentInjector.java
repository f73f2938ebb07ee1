/*
 * Single-method callback interface whose inject call takes no arguments and returns nothing.
 */
package app.navigation;

public interface FragmentInjector {
    void inject();
}

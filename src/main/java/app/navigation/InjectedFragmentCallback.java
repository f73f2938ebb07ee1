/*
 * One-method callback interface whose onInjected takes no arguments and returns nothing.
 */
package app.navigation;

public interface InjectedFragmentCallback {
	void onInjected();
}

package app.navigation;

/**
 * Cast target for the component in HiltFragment2, invoked once per fragment instance.
 */
public interface FragmentInjector2 {
    void injectFragment();
}

package app.navigation;

/**
 * Cast target for the component in HiltDialogFragment2, called once per fragment instance.
 */
public interface HiltFragmentInjector {
    void injectFragment();
}

package app.navigation;

/**
 * Injector of ResultFragment (HiltResultFragmentBase).
 * Its Hilt base casts the fragment component to it once, on the first attach; the
 * fragment has no injected fields, so the call does nothing.
 */
public interface ResultFragmentInjector {
    void injectResultFragment();
}

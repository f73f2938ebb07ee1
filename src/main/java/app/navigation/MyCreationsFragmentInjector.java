package app.navigation;

/**
 * Injector of MyCreationsFragment (HiltMyCreationsFragmentBase).
 * Its Hilt base casts the fragment component to it once, on the first attach; the
 * fragment has no injected fields, so the call does nothing.
 */
public interface MyCreationsFragmentInjector {
    void injectMyCreationsFragment();
}

package app.navigation;

/**
 * Injector of NegativePromptsFragment (HiltNegativePromptsFragmentBase).
 * Its Hilt base casts the fragment component to it once, on the first attach; the
 * fragment has no injected fields, so the call does nothing.
 */
public interface NegativePromptsFragmentInjector {
    void injectNegativePromptsFragment();
}

package app.navigation;

/**
 * Injector of DeleteAllModeratedCreationsFragment (HiltBottomSheetFragment5).
 * Its Hilt base casts the fragment component to it once, on the first attach; the
 * fragment has no injected fields, so the call does nothing.
 */
public interface Action3 {
    void injectDeleteAllModeratedCreationsFragment();
}

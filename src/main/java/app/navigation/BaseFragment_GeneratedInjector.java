package app.navigation;

/**
 * Injector of MyModelsEditInfoFragment (HiltBottomSheetFragment7).
 * Its Hilt base casts the fragment component to it once, on the first attach; the
 * fragment has no injected fields, so the call does nothing.
 */
public interface BaseFragment_GeneratedInjector {
    void injectMyModelsEditInfoFragment();
}

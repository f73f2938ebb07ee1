package app.navigation;

/**
 * Injector of the dialogs of BaseHiltDialogFragment2: GoodBadImageDialogFragment and GalleryPermissionDialogFragment.
 * Their Hilt base casts the fragment component to it once, on the first attach; the
 * dialogs have no injected fields, so the call does nothing.
 */
public interface DismissDialogFragment3_GeneratedInjector {
    void inject();
}

package app.navigation;

/**
 * Injector of the dialog of BaseHiltDialogFragment2.
 * Its Hilt base casts the fragment component to it once, on the first attach; the
 * fragment has no injected fields, so the call does nothing.
 */
public interface DismissDialogFragment3_GeneratedInjector {
    void onValue();
}

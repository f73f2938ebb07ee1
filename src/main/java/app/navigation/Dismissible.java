package app.navigation;

/**
 * Single-method callback; implementers decide what a selection change triggers.
 */
public interface Dismissible {
    void onSelectionChanged();
}

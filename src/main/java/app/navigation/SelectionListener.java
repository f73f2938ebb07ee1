package app.navigation;

/**
 * No-argument selection callback. The selected item is not passed in.
 */
public interface SelectionListener {
    void onSelect();
}

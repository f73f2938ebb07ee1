package app.listeners;

/**
 * Receives a click on an item of a list or sheet: its position (null when the view has none), the
 * item itself, and an action code telling which part of the item was clicked.
 */
public interface ItemClickListener {
    void onItemClick(Integer position, Object model, Object action);
}

package app.listeners;

/**
 * Receives a click on a model, style, preset or other choice in a picker: its position, the
 * chosen item, and an extra value that depends on the picker.
 */
public interface OnModelClickListener extends ItemClickListener {
    void onItemClick(Integer position, Object model, Object extra);
}

package app.listeners;

/**
 * Which part of a list item was clicked, passed as the action of ItemClickListener.onItemClick:
 * the remove cross of a selected model, the add-image tile or an image tile.
 */
public enum ClickType {
    REMOVE,
    ADD_IMAGE,
    SELECT_IMAGE
}

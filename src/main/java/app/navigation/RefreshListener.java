package app.navigation;

/**
 * Single callback to reload content. Each implementation decides what a refresh does.
 */
public interface RefreshListener {
void refresh();
}

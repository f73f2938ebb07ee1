package app.navigation;

/**
 * A callback with no arguments, invoked to request a refresh.
 */
public interface ItemRefreshListener {
    void onRefresh();
}

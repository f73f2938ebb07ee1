package app.navigation;

/**
 * Single no-argument refresh callback. It returns nothing to the caller.
 */
public interface RefreshListener2 {
    void onRefresh();
}

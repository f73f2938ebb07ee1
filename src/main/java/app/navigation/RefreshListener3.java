package app.navigation;

public interface RefreshListener3 {
    /**
     * Single callback invoked on a refresh request; takes no arguments.
     */
    void onRefresh();
}

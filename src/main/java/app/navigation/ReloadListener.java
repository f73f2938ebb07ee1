package app.navigation;

public interface ReloadListener {
    /**
     * Single callback invoked when a reload is requested; takes no arguments.
     */
    void onReload();
}

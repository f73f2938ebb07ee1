package app.navigation;

public interface CancelListener {
    /**
     * Single callback invoked on cancellation; takes no arguments.
     */
    void onCancel();
}

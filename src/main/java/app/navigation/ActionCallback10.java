package app.navigation;

/**
 * Single no-argument hook. The caller gets nothing back from it.
 */
public interface ActionCallback10 {
    public void onAction();
}

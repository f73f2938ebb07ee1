package app.navigation;

/**
 * Single no-argument callback; any data it needs must come from the implementer.
 */
public interface ActionListener2 {
    void onActionTriggered();
}

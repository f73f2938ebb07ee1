package app.navigation;

/**
 * Callback with a single method; each implementer defines what an update does.
 */
public interface UpdateListener {

    void onUpdate();
}

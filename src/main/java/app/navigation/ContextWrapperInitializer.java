package app.navigation;

/**
 * Exposes initContextWrapper so callers can trigger wrapper creation through this interface.
 */
public interface ContextWrapperInitializer {

    void initContextWrapper();
}

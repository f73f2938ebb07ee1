package app.listeners;

/**
 * Injector of the save-blend activity, run once its context is available.
 */
public interface LoraBlendController {
    void injectMembers();
}

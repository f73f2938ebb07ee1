package app.navigation;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ActionCallback4 {
    void onComplete();
}

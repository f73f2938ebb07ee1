package app.navigation;

/**
 * No-argument result callback. Any result value stays in the implementation.
 */
public interface ResultListener {
    void onResult();
}

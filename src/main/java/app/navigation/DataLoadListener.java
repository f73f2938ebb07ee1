package app.navigation;

/**
 * No-argument callback. Implementations carry whatever loaded data they need.
 */
public interface DataLoadListener {
    void onDataLoaded();
}

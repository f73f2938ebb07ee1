/*
 * Callback taking and returning nothing, fired through onResult().
 */
package app.navigation;

public interface ResultCallback {
    void onResult();
}

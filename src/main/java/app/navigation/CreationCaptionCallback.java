/*
 * Result callback carrying a prompt-ids string and a flag for whether skip was clicked.
 */
package app.navigation;

public interface CreationCaptionCallback {
    void onResult(String promptIdsFinished, boolean isSkipClicked);
}

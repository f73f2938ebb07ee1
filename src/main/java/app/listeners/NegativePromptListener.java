package app.listeners;

/**
 * Receives the negative prompt text each time the user changes or picks it.
 */
public interface NegativePromptListener {
    void onNegativePromptChanged(String negativePromptText);
}

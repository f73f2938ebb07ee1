package app.listeners;

import com.quanevan.models.prompt.MultiLoraDetails;

/**
 * Receives the final strength of a selected model's slider, once per drag, on release.
 */
public interface ModelSelectionListener {
    void onStrengthChanged(MultiLoraDetails multiLoraDetails, int strength);
}

/*
 * Abstract binding for a card with a title and a subtitle text view, plus a presets variable held
 * in mPresets that a subclass sets through setPresets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quanevan.models.NegativePromptPresets;

abstract public class NegativePromptPresetBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final com.google.android.material.card.MaterialCardView card;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public NegativePromptPresets mPresets;

    static {
        DEFAULT_VALUE = 0;
    }

    public NegativePromptPresetBinding(Object _bindingComponent, View _root
        , com.google.android.material.card.MaterialCardView card, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText) {
        // No observable fields are registered here; mPresets is a plain field, not an observed
        // one.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * Subclasses implement this to take a presets value, null included, for the card to show.
     */
    public abstract void setPresets(NegativePromptPresets presets);
}

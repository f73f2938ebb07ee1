/*
 * Holds a circular progress indicator with title and subtitle text views, each set once by the
 * constructor; the subtitle view is also exposed under a second name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingStatusBinding extends ViewDataBinding {
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /** subtitleText under the name the screen code uses for it, tvContinue. */
    public final androidx.appcompat.widget.AppCompatTextView tvContinue;

    public LoadingStatusBinding(Object bindingComponent, View root, com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator,
            androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.appcompat.widget.AppCompatTextView subtitleText) {
        // Reserves no observable slots, and no field in this class has a Binding type.
        super(bindingComponent, root, 0);
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Both fields point at one widget, so text set through either name shows in the same view.
        this.tvContinue = subtitleText;
    }
}

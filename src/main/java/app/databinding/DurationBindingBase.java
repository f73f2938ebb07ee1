/*
 * Exposes the views of a media-duration picker as final fields: a slider, four scale labels from
 * min through mid-low and mid-high to max, a duration text with its description, and select and
 * cancel controls. The constructor stores each reference in the order given. It holds no slider
 * values and tracks no observed fields.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_media_duration, shared by its configuration variants.
 */
public abstract class DurationBindingBase extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton btnSelect;

    /**
     * The constructor takes the four scale labels in alphabetical order (max, midHigh, midLow,
     * min), not from low to high, so callers must pass them that way.
     */
    public final androidx.appcompat.widget.AppCompatTextView labelDurationMax;

    public final androidx.appcompat.widget.AppCompatTextView labelDurationMidHigh;

    public final androidx.appcompat.widget.AppCompatTextView labelDurationMidLow;

    public final androidx.appcompat.widget.AppCompatTextView labelDurationMin;

    /**
     * A Material Slider. This binding sets neither its range nor its step.
     */
    public final com.google.android.material.slider.Slider sliderVideoDuration;

    public final androidx.appcompat.widget.AppCompatTextView tvCancel;

    public final androidx.appcompat.widget.AppCompatTextView tvDuration;

    public final androidx.appcompat.widget.AppCompatTextView tvDurationDesc;

    public DurationBindingBase(Object bindingComponent, View root, com.google.android.material.button.MaterialButton btnSelect, androidx.appcompat.widget.AppCompatTextView labelDurationMax, androidx.appcompat.widget.AppCompatTextView labelDurationMidHigh, androidx.appcompat.widget.AppCompatTextView labelDurationMidLow, androidx.appcompat.widget.AppCompatTextView labelDurationMin, com.google.android.material.slider.Slider sliderVideoDuration, androidx.appcompat.widget.AppCompatTextView tvCancel, androidx.appcompat.widget.AppCompatTextView tvDuration, androidx.appcompat.widget.AppCompatTextView tvDurationDesc) {
        // Zero observed local fields, so ViewDataBinding creates no field listeners for this
        // binding.
        super(bindingComponent, root, 0);
        this.btnSelect = btnSelect;
        this.labelDurationMax = labelDurationMax;
        this.labelDurationMidHigh = labelDurationMidHigh;
        this.labelDurationMidLow = labelDurationMidLow;
        this.labelDurationMin = labelDurationMin;
        this.sliderVideoDuration = sliderVideoDuration;
        this.tvCancel = tvCancel;
        this.tvDuration = tvDuration;
        this.tvDurationDesc = tvDurationDesc;
    }
}

/*
 * Holds two views for a form field layout, a primary and a secondary one. Each constructor
 * overload fixes which concrete widgets fill the two slots, but both fields are typed only as
 * View. Callers must therefore cast to reach slider, edit-text or layout methods. Every overload
 * passes 0 observable fields to the base.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class FormFieldBinding extends ViewDataBinding {
    public final View primaryView;
    public final View secondaryView;

    public FormFieldBinding(Object obj, View view, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.primaryView = appCompatEditText;
        this.secondaryView = appCompatTextView;
    }

    /**
     * The argument order is reversed here: the text view comes first and becomes the secondary
     * view, while the slider becomes the primary.
     */
    public FormFieldBinding(Object obj, View view, AppCompatTextView appCompatTextView, Slider slider) {
        super(obj, view, 0);
        this.secondaryView = appCompatTextView;
        this.primaryView = slider;
    }

    public FormFieldBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.primaryView = linearLayoutCompat;
        this.secondaryView = appCompatTextView;
    }

    /**
     * This overload accepts any View as the secondary slot, not only a text view.
     */
    public FormFieldBinding(Object obj, View view, ConstraintLayout constraintLayout, View view2) {
        super(obj, view, 0);
        this.primaryView = constraintLayout;
        this.secondaryView = view2;
    }

    public FormFieldBinding(Object obj, View view, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.primaryView = constraintLayout;
        this.secondaryView = appCompatTextView;
    }
}

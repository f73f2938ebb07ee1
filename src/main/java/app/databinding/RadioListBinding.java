/*
 * Abstract base that keeps typed references to an icon, a radio button, a list and a label, which
 * a subclass passes in after mapping its layout. It observes no fields, and it carries a static
 * constant of 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RadioListBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final AppCompatImageView icon;

    public final AppCompatRadioButton radio;

    public final RecyclerView list;

    public final AppCompatTextView label;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RadioListBinding(Object bindingComponent, View root, final AppCompatImageView icon, final AppCompatRadioButton radio, final RecyclerView list, final AppCompatTextView label) {
        // Zero local field slots: this binding registers no observable fields with
        // ViewDataBinding.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.radio = radio;
        this.list = list;
        this.label = label;
    }
}

/*
 * Abstract holder for a layout's primary button and icon image, filled once by a subclass
 * constructor and kept in final fields. The 0 passed to ViewDataBinding means it observes no local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonImageBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnPrimary;
    @NonNull
    public final AppCompatImageView ivIcon;

    public ButtonImageBaseBinding(@Nullable Object component, @NonNull View root
        , MaterialButton btnPrimary
        , AppCompatImageView ivIcon
    ) {
        super(component, root, 0);
        this.btnPrimary = btnPrimary;
        this.ivIcon = ivIcon;
    }
}

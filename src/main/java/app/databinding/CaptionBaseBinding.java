/*
 * Keeps a MaterialButton and an AppCompatImageView from one layout in final fields. The
 * constructor sets them after passing bindingComponent and root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout layout_add_caption, shared by its configuration variants.
 */
public abstract class CaptionBaseBinding extends ViewDataBinding {

    public final MaterialButton btnAddCaption;

    public final AppCompatImageView ivCross;

    public CaptionBaseBinding(Object bindingComponent, View root, MaterialButton btnAddCaption, AppCompatImageView ivCross) {
        // The 0 means no observable fields are tracked for rebinding.
        super(bindingComponent, root, 0);
        this.btnAddCaption = btnAddCaption;
        this.ivCross = ivCross;
    }
}

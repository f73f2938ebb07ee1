/*
 * Holds the views of the plan upgrade screen, the select button, the cancel text and the price and
 * description texts, as final fields set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout fragment_custom_model_plan_upgrade, shared by its configuration variants.
 */
public abstract class BaseModelSelectBinding extends ViewDataBinding {

    public final MaterialButton btnSelect;

    public final LinearLayoutCompat rootLayout;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView tvModelPriceDesc;

    public final AppCompatTextView tvSubDesc;

    public final AppCompatTextView tvSubDescTier;

    /**
     * Named tvTittle as it stands; subclasses and callers must use that spelling.
     */
    public final AppCompatTextView tvTittle;

    /**
     * Five AppCompatTextView parameters follow one another, so a subclass has to keep this order
     * for each text to land in its own field.
     */
    public BaseModelSelectBinding(Object bindingComponent, View root, MaterialButton btnSelect, LinearLayoutCompat rootLayout, AppCompatTextView tvCancel, AppCompatTextView tvModelPriceDesc, AppCompatTextView tvSubDesc, AppCompatTextView tvSubDescTier, AppCompatTextView tvTittle) {
        super(bindingComponent, root, 0);
        this.btnSelect = btnSelect;
        this.rootLayout = rootLayout;
        this.tvCancel = tvCancel;
        this.tvModelPriceDesc = tvModelPriceDesc;
        this.tvSubDesc = tvSubDesc;
        this.tvSubDescTier = tvSubDescTier;
        this.tvTittle = tvTittle;
    }
}

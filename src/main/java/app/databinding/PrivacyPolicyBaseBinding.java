/*
 * Holds the views of a privacy reminder dialog: a select button, a confirmation checkbox, a
 * dismiss icon, a cancel link, a loading indicator and a recycler view of agreement items. A
 * subclass finds the views and passes them positionally. The constructor stores each one and
 * declares no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout dialog_custom_model_privacy_reminder, shared by its configuration variants.
 */
public abstract class PrivacyPolicyBaseBinding extends ViewDataBinding {

    public final MaterialButton btnSelect;

    /**
     * Only holds the checkbox; any link between its checked state and btnSelect is up to callers.
     */
    public final AppCompatCheckBox cbConfirmation;

    public final AppCompatImageView ivDismiss;

    /**
     * Loading indicator whose visibility is left to callers.
     */
    public final ProgressBar pbCustomModel;

    public final RecyclerView rvAgreement;

    public final AppCompatTextView tvCancel;

    /**
     * Arguments are matched by position; ivDismiss comes third, ahead of the progress bar.
     */
    public PrivacyPolicyBaseBinding(Object bindingComponent, View root, MaterialButton btnSelect, AppCompatCheckBox cbConfirmation, AppCompatImageView ivDismiss, ProgressBar pbCustomModel, RecyclerView rvAgreement, AppCompatTextView tvCancel) {
        super(bindingComponent, root, 0);
        this.btnSelect = btnSelect;
        this.cbConfirmation = cbConfirmation;
        this.ivDismiss = ivDismiss;
        this.pbCustomModel = pbCustomModel;
        this.rvAgreement = rvAgreement;
        this.tvCancel = tvCancel;
    }
}

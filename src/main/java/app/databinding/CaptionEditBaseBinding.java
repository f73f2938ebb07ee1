/*
 * Holds fixed references to a form's views: a MaterialButton, an AppCompatEditText with its
 * LinearLayoutCompat container, an AppCompatRadioButton and four AppCompatTextView labels. The
 * constructor hands bindingComponent and root to ViewDataBinding, then copies each argument into
 * its field. It reads no text and validates nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout fragment_enter_creation_caption, shared by its configuration variants.
 */
public abstract class CaptionEditBaseBinding extends ViewDataBinding {

    public final MaterialButton btnSave;

    /**
     * etCaption is the only editable view here, and this class attaches no listener to it, so
     * input handling belongs to the caller.
     */
    public final AppCompatEditText etCaption;

    public final LinearLayoutCompat llEtCaption;

    public final AppCompatRadioButton rbSelectPublish;

    public final AppCompatTextView tvCancel;

    /**
     * tvErrorCaption is a text view like the others. Nothing here changes its visibility, so
     * showing an error is up to the caller.
     */
    public final AppCompatTextView tvErrorCaption;

    public final AppCompatTextView tvLabelEnterCaption;

    public final AppCompatTextView tvPublishImageAfterSaving;

    public CaptionEditBaseBinding(Object bindingComponent, View root, MaterialButton btnSave, AppCompatEditText etCaption, LinearLayoutCompat llEtCaption, AppCompatRadioButton rbSelectPublish, AppCompatTextView tvCancel, AppCompatTextView tvErrorCaption, AppCompatTextView tvLabelEnterCaption, AppCompatTextView tvPublishImageAfterSaving) {
        super(bindingComponent, root, 0);
        this.btnSave = btnSave;
        this.etCaption = etCaption;
        this.llEtCaption = llEtCaption;
        this.rbSelectPublish = rbSelectPublish;
        this.tvCancel = tvCancel;
        this.tvErrorCaption = tvErrorCaption;
        this.tvLabelEnterCaption = tvLabelEnterCaption;
        this.tvPublishImageAfterSaving = tvPublishImageAfterSaving;
    }
}

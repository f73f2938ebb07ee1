/*
 * Stores fixed references to a caption editor's views and also exposes three of them under a
 * second name. The constructor hands bindingComponent and root to ViewDataBinding and copies each
 * argument into its field. It then fills the three alias fields from arguments already stored, so
 * each alias and its original name reach one view object.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout layout_caption, shared by its configuration variants.
 */
public abstract class CaptionEditBindingBase extends ViewDataBinding {

    public final MaterialButton btnSave;

    public final AppCompatEditText etCaption;

    public final AppCompatImageView ivNextImage;

    public final AppCompatImageView ivPreviousImage;

    public final AppCompatTextView labelInstantCaption;

    public final LinearLayoutCompat llSelectedCount;

    public final AppCompatTextView tvEnlarge;

    public final AppCompatTextView tvMultiSelectedCount;

    public final AppCompatTextView tvSelectedCount;

    public final AppCompatTextView tvWordCount;

    /** tvWordCount, btnSave and etCaption under the names the caption watcher uses for them. */
    public final AppCompatTextView wordCountText;

    public final MaterialButton confirmButton;

    /**
     * captionBackground is typed AppCompatEditText, so it is the editable field itself, not a
     * separate background view.
     */
    public final AppCompatEditText captionBackground;

    /**
     * The constructor has no alias parameters: callers supply ten views and the three aliases are
     * taken from them.
     */
    public CaptionEditBindingBase(Object bindingComponent, View root, MaterialButton btnSave, AppCompatEditText etCaption, AppCompatImageView ivNextImage, AppCompatImageView ivPreviousImage, AppCompatTextView labelInstantCaption, LinearLayoutCompat llSelectedCount, AppCompatTextView tvEnlarge, AppCompatTextView tvMultiSelectedCount, AppCompatTextView tvSelectedCount, AppCompatTextView tvWordCount) {
        super(bindingComponent, root, 0);
        this.btnSave = btnSave;
        this.etCaption = etCaption;
        this.ivNextImage = ivNextImage;
        this.ivPreviousImage = ivPreviousImage;
        this.labelInstantCaption = labelInstantCaption;
        this.llSelectedCount = llSelectedCount;
        this.tvEnlarge = tvEnlarge;
        this.tvMultiSelectedCount = tvMultiSelectedCount;
        this.tvSelectedCount = tvSelectedCount;
        this.tvWordCount = tvWordCount;
        // The aliases are assigned from the same parameters as their originals, not from new
        // views. If any alias were given its own argument, code using the alias would touch a
        // different view than code using the original name.
        this.wordCountText = tvWordCount;
        this.confirmButton = btnSave;
        this.captionBackground = etCaption;
    }
}

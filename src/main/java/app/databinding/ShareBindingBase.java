/*
 * Holds final references to the views of the share-link screen. These are a publish button, a text
 * view showing the link, the root ConstraintLayout and the description, label, privacy and terms
 * texts. A concrete subclass, such as the one for wide portrait screens, maps them from the
 * inflated layout and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout share_link_fragment, shared by its configuration variants.
 */
public abstract class ShareBindingBase extends ViewDataBinding {

    public final MaterialButton btnPublish;

    /**
     * Its type is AppCompatTextView, so the binding exposes no EditText methods for the link.
     */
    public final AppCompatTextView etShareLink;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView tvShareDesc;

    public final AppCompatTextView tvShareLabel;

    public final AppCompatTextView tvSharePrivacy;

    public final AppCompatTextView tvShareTerms;

    public ShareBindingBase(Object bindingComponent, View root, MaterialButton btnPublish, AppCompatTextView etShareLink, ConstraintLayout rootLayout, AppCompatTextView tvShareDesc, AppCompatTextView tvShareLabel, AppCompatTextView tvSharePrivacy, AppCompatTextView tvShareTerms) {
        super(bindingComponent, root, 0);
        this.btnPublish = btnPublish;
        this.etShareLink = etShareLink;
        this.rootLayout = rootLayout;
        this.tvShareDesc = tvShareDesc;
        this.tvShareLabel = tvShareLabel;
        this.tvSharePrivacy = tvSharePrivacy;
        this.tvShareTerms = tvShareTerms;
    }
}

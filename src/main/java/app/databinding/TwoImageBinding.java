/*
 * Abstract holder for a label, a start image and an end image in a ConstraintLayout, with each
 * image also reachable under a second field name and no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {

    public static final int defaultIndex=0;

    public final AppCompatTextView label;
    public final AppCompatImageView imageEnd;
    public final AppCompatImageView imageStart;
    public final ConstraintLayout root;

    /** imageStart (iv_xp_intro_info) and imageEnd (iv_xp_list_item) under the names the XP intro list uses for them. */
    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageCenter;

    /**
     * The View named root goes only to super, the root field takes the ConstraintLayout argument,
     * and the binding component comes last.
     */
    public TwoImageBinding(View root, AppCompatImageView imageStart, AppCompatImageView imageEnd, AppCompatTextView label, ConstraintLayout constraintLayout, Object c) {
        super(c,root, 0);
        this.imageStart=imageStart;
        this.imageEnd=imageEnd;
        this.root=constraintLayout;
        this.label=label;
        this.imageLeft=imageStart;
        this.imageCenter=imageEnd;
    }
}

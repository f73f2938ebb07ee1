/*
 * Holds eighteen final view references for a layout. Each is set once in the constructor from the
 * views a subclass passes in. The class keeps no dirty flags or variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ExploreCardBinding extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final View bottomDivider;
    public final LinearLayout contentLayout;
    public final AppCompatTextView footerSubtext;
    public final AppCompatTextView footerText;
    public final AppCompatImageView iconImage;
    public final TextView hintOne;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final View topDivider;
    public final TextView hintTwo;
    public final AppCompatTextView valueOne;
    public final AppCompatTextView valueThree;
    public final AppCompatTextView valueTwo;

    /**
     * Arguments come in layout order, not field order. After the binding component and root come
     * the two dividers, then the icon, avatar, title, root layout, content layout and list, then
     * the three labels, the three values, the two hints and the footer pair. For example, the last
     * argument, appCompatTextView9, becomes footerSubtext.
     */
    public ExploreCardBinding(Object obj, View view, View view2, View view3, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, LinearLayout linearLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, TextView textView, TextView textView2, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        // Zero is the count of observable local fields, since the class tracks none.
        super(obj, view, 0);
        // The first View after the root is the top divider and the second is the bottom one.
        // Swapping them at a call site still compiles but swaps the views.
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.iconImage = appCompatImageView;
        this.avatarImage = shapeableImageView;
        this.titleText = appCompatTextView;
        this.rootLayout = constraintLayout;
        this.contentLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.labelOne = appCompatTextView2;
        this.labelTwo = appCompatTextView3;
        this.labelThree = appCompatTextView4;
        this.valueOne = appCompatTextView5;
        this.valueTwo = appCompatTextView6;
        this.valueThree = appCompatTextView7;
        this.hintOne = textView;
        this.hintTwo = textView2;
        this.footerText = appCompatTextView8;
        this.footerSubtext = appCompatTextView9;
    }

}

/*
 * Abstract holder for a frame layout with a main image and start and end images over a
 * ConstraintLayout. It passes 0 observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImagesBinding extends ViewDataBinding {

    public static final int defaultIndex=0;

    public final FrameLayout frame;
    public final AppCompatImageView image;
    public final ImageView imageEnd;
    public final ImageView imageStart;
    public final ConstraintLayout root;

    /**
     * The View parameter named root goes only to super, while the root field takes the
     * ConstraintLayout argument. The arguments come in a different order from the field
     * declarations.
     */
    public FrameImagesBinding(Object c, View root, FrameLayout frameLayout, ConstraintLayout constraintLayout, AppCompatImageView image, ImageView imageStart, ImageView imageEnd) {
        super(c,root, 0);
        this.frame=frameLayout;
        this.root=constraintLayout;
        this.image=image;
        this.imageStart=imageStart;
        this.imageEnd=imageEnd;
    }
}

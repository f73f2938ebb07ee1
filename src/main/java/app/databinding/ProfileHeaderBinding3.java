/*
 * Abstract base that stores a header view, its container, an avatar image and two text views as
 * final fields, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
    /**
     * Unlike the other bases, this constructor takes the view first and the binding component obj
     * last, and swaps them back for super(obj, view, 0); the 0 means no observable local fields
     * are tracked.
     */
    public ProfileHeaderBinding3(View view, View headerView, AppCompatImageView avatarImage,
                                 AppCompatTextView titleText, AppCompatTextView subtitleText,
                                 ConstraintLayout container, Object obj) {
        super(obj, view, 0);
        this.headerView = headerView;
        this.container = container;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static final int DEFAULT_FLAGS = 0;

    public final View headerView;
    public final ConstraintLayout container;
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
}

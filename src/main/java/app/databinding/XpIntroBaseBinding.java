/*
 * Base binding that keeps the learn-XP text view and its container as final fields, set once from
 * whatever views a subclass maps.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout profile_user_leaderboard_unranked_layout, shared by its configuration variants.
 */
public abstract class XpIntroBaseBinding extends ViewDataBinding {

    public final AppCompatTextView tvLearnXp;

    public final ConstraintLayout learnXp;

    public XpIntroBaseBinding(View root, AppCompatTextView tvLearnXp, ConstraintLayout learnXp, Object bindingComponent) {
        // A count of 0 local fields means this binding registers no observable fields to watch.
        super(bindingComponent, root, 0);
        this.tvLearnXp = tvLearnXp;
        this.learnXp = learnXp;
    }
}

/*
 * When the animation ends, hides the leaderboard user wrapper in the given holder and then marks
 * the user's leaderboard info as visible. The other callbacks do nothing. The flag on the user is
 * the reverse of what LeaderBoardHideListener sets.
 */
package app.ui.adapters;

import android.animation.Animator;

import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.ViewExtensionsKt;

public final class LeaderBoardShowListener implements Animator.AnimatorListener {
    /**
     * Despite its name, this field holds the view holder, and the wrapper view is reached through
     * its binding.
     */
    public final LeaderBoardAdapter.LeaderBoardViewHolder leaderBoardBinding;
    public final UserEntity user;

    public LeaderBoardShowListener(LeaderBoardAdapter.LeaderBoardViewHolder leaderBoardBinding, UserEntity user) {
        this.leaderBoardBinding = leaderBoardBinding;
        this.user = user;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ViewExtensionsKt.hide(leaderBoardBinding.binding.leaderBoardUserWrapper);
        user.setLeaderBoardInfoVisible(true);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}

/*
 * Clears the user's leaderboard-info-visible flag when the animation ends, and ignores start,
 * cancel and repeat. Android animators also call onAnimationEnd after a cancel, so the flag is
 * cleared in either case.
 */
package app.ui.adapters;

import android.animation.Animator;

import com.quanevan.models.user.UserEntity;

public final class LeaderBoardHideListener implements Animator.AnimatorListener {
    public final UserEntity user;

    public LeaderBoardHideListener(UserEntity user) {
        this.user = user;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        user.setLeaderBoardInfoVisible(false);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}

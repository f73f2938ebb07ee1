/*
 * Gesture listener for the shared prompt screen. A double tap likes the prompt with an animation
 * when the view model allows it, and a single tap pauses the player.
 */
package app.navigation;

import android.view.View;

import com.quanevan.ui.fragment.SharedPromptFragment;
import com.quanevan.utils.ViewExtensionsKt;

import app.textview.TapGestureListener;
import app.textview.ViewAnimations;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPromptLikeListener extends TapGestureListener {

    public final SharedPromptFragment fragment;

    public SharedPromptLikeListener(SharedPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void performDoubleTap() {
        // When canLike is false, the double tap does nothing at all.
        if (SharedPromptFragment.getViewModel(fragment).canLike()) {
            View likeAnim = SharedPromptFragment.getBinding(fragment).likeAnim;
            Intrinsics.checkNotNullExpressionValue(likeAnim, "binding.likeAnim");
            ViewExtensionsKt.showView(likeAnim);

            View starAnim = SharedPromptFragment.getBinding(fragment).starAnim;
            Intrinsics.checkNotNullExpressionValue(starAnim, "binding.starAnim");
            ViewExtensionsKt.showView(starAnim);

            View view = SharedPromptFragment.getBinding(fragment).likeAnim;
            View starAnim2 = SharedPromptFragment.getBinding(fragment).starAnim;
            Intrinsics.checkNotNullExpressionValue(starAnim2, "binding.starAnim");
            // Both views are made visible before the burst plays on them.
            ViewAnimations.playBurst(view, starAnim2);

            // The like is toggled after the animation starts, and handlePromptLikes runs only
            // after that toggle.
            SharedPromptFragment.getViewModel(fragment).toggleLike();
            fragment.handlePromptLikes();
        }
    }

    @Override
    public void performSingleTap() {
        fragment.pausePlayer();
    }
}

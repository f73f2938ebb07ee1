/*
 * Back-press handler for the comments screen. It is created enabled, so it takes every back press
 * while registered: it clears the view model's replying flag and then pops one level off the
 * navigation stack.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;

import com.quanevan.ui.fragment.CommentsFragment;
import androidx.navigation.fragment.NavHostFragment;

public final class CommentsBackCallback extends OnBackPressedCallback {
    public final CommentsFragment fragment;

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        // A reply in progress is dropped first, then the screen navigates up.
        CommentsFragment.getViewModel(this.fragment).isReplying = false;
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }

    public CommentsBackCallback(CommentsFragment commentsFragment) {
        // Passing true enables the callback at once; no other code here turns it off.
        super(true);
        this.fragment = commentsFragment;
    }
}

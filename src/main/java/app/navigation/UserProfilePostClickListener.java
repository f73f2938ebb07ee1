package app.navigation;

import app.ui.adapters.ItemActionCallback;

import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.ui.fragment.UserProfileFragment;

/**
 * This Listener gets notified whenever a post is clicked in user profile.
 */
public final class UserProfilePostClickListener implements ItemActionCallback {
    public final UserProfileFragment fragment;

    public UserProfilePostClickListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * resourceId and position are ignored; every click opens the details of the clicked post
     * model.
     */
    @Override
    public final void onItemAction(Integer resourceId, SharePostDetails model, Integer position) {
        fragment.openPostDetails(model);
    }
}

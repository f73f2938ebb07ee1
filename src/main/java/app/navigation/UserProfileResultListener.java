/*
 * Relays fragment results received by a user profile fragment, with behavior chosen by the type
 * set at construction. Type 0 stores a username from the result bundle in the view model and
 * re-sends the bundle to child fragments, but only when the view model's isBlocked flag is true.
 * Any other type republishes the same bundle to the parent fragment manager under
 * "PUBLISH_NOW_CLICKED". Both branches ignore the request key argument.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.quanevan.base.FragmentResultListenersKeys;
import com.quanevan.ui.fragment.UserProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileResultListener implements FragmentResultListener {

    public final int type;
    public final UserProfileFragment fragment;

    public UserProfileResultListener(UserProfileFragment f, int c) {
        this.type = c;
        this.fragment = f;
    }

    @Override
    public final void onFragmentResult(String result, Bundle it) {
        switch (this.type) {
            case 0: {
                // passes the updated user name on to the child fragments
                UserProfileFragment fragment = this.fragment;
                int defaultIndex = UserProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(it, "result");
                // When isBlocked is false the result is dropped, and neither the username nor the
                // child fragments are updated.
                if (fragment.getViewModel().isBlocked) {
                    // getString returns null when the bundle lacks this key, which would set the
                    // stored username to null.
                    fragment.getViewModel().username = it.getString("extras_username");
                    fragment.getChildFragmentManager().setFragmentResult(FragmentResultListenersKeys.USER_NAME_UPDATE_KEY, it);
                }
                return;
            }
            default: {
                UserProfileFragment fragment = this.fragment;
                int defaultIndex = UserProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(it, "result");
                // The bundle is forwarded unchanged, so the parent receives exactly the extras
                // this fragment received.
                fragment.getParentFragmentManager().setFragmentResult("PUBLISH_NOW_CLICKED", it);
                return;
            }
        }
    }

}

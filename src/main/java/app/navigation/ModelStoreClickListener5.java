/*
 * Click handler for a model store detail screen whose behaviour depends on the type given at
 * construction. Type 0 navigates up. Any other value toggles the follow state of the user held in
 * the screen's view model.
 */
package app.navigation;

import android.view.View;

import com.quanevan.base.BaseFragment;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.ModelStoreDetailFragment;
import com.quanevan.ui.viewModels.ModelStoreDetailsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ModelStoreClickListener5 implements View.OnClickListener {
	public final int type;
	public final ModelStoreDetailFragment fragment;

	public ModelStoreClickListener5(ModelStoreDetailFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// Any type other than 0 falls through to the follow toggle.
		switch (this.type) {
			case 0: {
				 BaseFragment baseFragment = this.fragment;
				 int DEFAULT_VALUE = ModelStoreDetailFragment.DEFAULT_VALUE;
				 Intrinsics.checkNotNullParameter(baseFragment, "this$0");
				 baseFragment.navigateUp();
				 return;
			 }
			default: {
				BaseFragment baseFragment = this.fragment;
				int DEFAULT_VALUE = ModelStoreDetailFragment.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(baseFragment, "this$0");
				((ModelStoreDetailsViewModel)baseFragment.getViewModel()).isFollowed = null;
				// Runs after isFollowed is cleared, and reads the user fresh from the LiveData.
				UserEntity user = ((ModelStoreDetailsViewModel)baseFragment.getViewModel()).getUserLiveData().getValue();
				boolean fallback = false;
				// Unfollows only when followedByUser is exactly TRUE. A null user or null flag
				// goes to the other branch.
				if (user != null ? Intrinsics.areEqual(user.getFollowedByUser(), Boolean.TRUE) : false) {
					((ModelStoreDetailsViewModel)baseFragment.getViewModel()).unFollowUser();
				} else {
					UserEntity currentUser = ((ModelStoreDetailsViewModel)baseFragment.getViewModel()).getUserLiveData().getValue();
					// Follows only when the flag is exactly FALSE, so a null user or null flag
					// triggers neither call.
					if (currentUser != null ? Intrinsics.areEqual(currentUser.getFollowedByUser(), Boolean.FALSE) : fallback) {
						((ModelStoreDetailsViewModel)baseFragment.getViewModel()).followUser();
					}

				}
				return;
			}
		}
	}
}

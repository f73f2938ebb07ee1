/*
 * Screen that gives the base class a ReviewPageVM and the review_page_first layout. Its
 * onViewCreated adds only a non-null check on the view before delegating.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.viewModels.ReviewPageVM;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewPageFragment extends HiltReviewPageFragmentBase {

	@Override
	public final BaseViewModel createViewModel() {
		// Fetched from a provider scoped to this fragment, so repeated calls return the same
		// instance.
		return (ReviewPageVM) new ViewModelProvider(this).get(ReviewPageVM.class);
	}

	@Override
	public final int getLayoutId() {
		return R.layout.review_page_first;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// Throws before the base method runs if the view is null.
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
	}
}

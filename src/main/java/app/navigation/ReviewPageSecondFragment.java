/*
 * Hosts the second review page. It inflates review_page_second and gets a ReviewPageVM scoped to
 * this fragment, leaving the rest of view setup to its base class.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.viewModels.ReviewPageVM;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewPageSecondFragment extends HiltReviewPageSecondFragmentBase {
    @Override
    public final BaseViewModel createViewModel() {
        // Scoping the provider to this fragment means repeated calls return the same ReviewPageVM
        // while the fragment's store lives.
        return (ReviewPageVM) new ViewModelProvider(this).get(ReviewPageVM.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.review_page_second;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }
}

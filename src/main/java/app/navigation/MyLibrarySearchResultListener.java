/*
 * Handles fragment results for MyLibraryFragment in one of two modes fixed at construction. Mode 0
 * reads a search query from the bundle, hides the private search bar, header and tab layout, and
 * shows the query in tvSearchQuery. When the query is non-empty, it also posts a (true, query)
 * pair to the package manager's message live data. Any other mode forwards the bundle unchanged to
 * the child fragment manager under HASHTAG_SEARCH_FROM_MY_CREATION.
 */
package app.navigation;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.databinding.FragmentMyLibraryBinding;
import com.quanevan.ui.fragment.MyLibraryFragment;
import com.quanevan.ui.viewModels.MyLibraryViewModel;
import com.quanevan.utils.ViewExtensionsKt;
import com.quanevan.utils.manager.GeneratePackageManager;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.fragment.app.FragmentResultListener;

public final class MyLibrarySearchResultListener implements FragmentResultListener {

    /**
     * 0 selects the search-query handling, and every other value selects forwarding.
     */
    public final int mode;

    public final MyLibraryFragment fragment;

    public MyLibrarySearchResultListener(MyLibraryFragment frag, int mode) {

        this.mode = mode;
        this.fragment = frag;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        switch (mode) {
            case 0:
                MyLibraryFragment myLibraryFragment = this.fragment;
                int defaultTabIndex = MyLibraryFragment.defaultTabIndex;
                Intrinsics.checkNotNullParameter(myLibraryFragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "result");
                String string = result.getString("SEARCH_QUERY_MYCREATIONS");
                // A missing key gives an empty string. The views still switch to the search
                // layout, but nothing is posted.
                if (string == null) {
                    string = "";
                }
                ConstraintLayout constraintLayout = ((FragmentMyLibraryBinding) myLibraryFragment.getBinding()).clPrivateSearch;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clPrivateSearch");
                // These three views are hidden here, and nothing in this listener shows them
                // again.
                ViewExtensionsKt.hideView(constraintLayout);
                ConstraintLayout constraintLayout2 = ((FragmentMyLibraryBinding) myLibraryFragment.getBinding()).layoutHeader;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layoutHeader");
                ViewExtensionsKt.hideView(constraintLayout2);
                TabLayout tabLayout = ((FragmentMyLibraryBinding) myLibraryFragment.getBinding()).tabLayoutMyLibrary;
                Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayoutMyLibrary");
                ViewExtensionsKt.hideView(tabLayout);
                ((FragmentMyLibraryBinding) myLibraryFragment.getBinding()).tvSearchQuery.setText(string);
                MyLibraryViewModel viewModel = (MyLibraryViewModel) myLibraryFragment.getViewModel();
                // For example, the query "cat" posts Pair(true, "cat"). postValue delivers it on
                // the main thread later, and only the last value posted before delivery reaches
                // observers.
                if (string.length() > 0) {
                    GeneratePackageManager generatePackageManager = viewModel.packageManager;
                    generatePackageManager.messageLiveData.postValue(new Pair<>(Boolean.TRUE, string));
                    return;
                }
                return;
            default:
                Fragment fragment = this.fragment;
                int defaultTab = MyLibraryFragment.defaultTabIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(result, "result");
                // The child manager keeps the bundle for this key until a listener there receives
                // it.
                fragment.getChildFragmentManager().setFragmentResult("HASHTAG_SEARCH_FROM_MY_CREATION", result);
                break;
        }

    }
}

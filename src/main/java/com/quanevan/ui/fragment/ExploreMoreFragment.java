/*
 * Shows a feed of shared posts in a wrapping grid inside a parent fragment, and shares that
 * parent's ExploreMoreViewModel. onViewCreated copies the fragment arguments into the ViewModel
 * and may start the first feed fetch. It then builds the flexbox list and observes the feed and
 * loading LiveData for as long as the view exists. Taps on grid items come back through
 * onItemAction. A like is recorded in the ViewModel and logged to analytics, while share and
 * prompt taps go to the ExploreMoreListener the host may set.
 */
package com.quanevan.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.models.Styles;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.viewModels.ExploreMoreViewModel;
import com.quanevan.utils.SourceScreen;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.ProgressListBinding;
import app.ui.adapters.ItemActionCallback;
import app.ui.adapters.SharedPostGridAdapter;
import app.navigation.ExploreScrollListener;
import app.navigation.FragmentClickListener3;
import app.navigation.HiltExploreMoreFragmentBase;
import app.textview.AnalyticsLogger;
import androidx.core.content.ContextCompat;

public final class ExploreMoreFragment extends HiltExploreMoreFragmentBase<ProgressListBinding, ExploreMoreViewModel> implements ItemActionCallback {
    public static final int DEFAULT_INDEX9 = 0;
    /**
     * Created in onViewCreated with an empty list and this fragment as its item callback, so it is
     * unset before the view exists.
     */
    public SharedPostGridAdapter similarFeedsAdapter;
    /**
     * Optional host callback; every use in this class checks it for null, so with no listener set,
     * share and prompt taps are dropped.
     */
    public ExploreMoreListener listener;

    public interface ExploreMoreListener {
        void onLoadingChanged(boolean isLoading);

        void onPromptClicked(SourceScreen sourceScreen, PromptEntity promptEntity, UserEntity userEntity);

        void onShareRequested(SharePostDetails sharePostDetails);

        void onStyleSelected(SourceScreen sourceScreen, String modelId, String customModelId, String categoryId);
    }

    /**
     * Static helper that returns this fragment's binding cast to ProgressListBinding, for callers
     * that hold only a fragment reference.
     */
    public static final ProgressListBinding access$getBinding(ExploreMoreFragment exploreMoreFragment) {
        return (ProgressListBinding) exploreMoreFragment.getBinding();
    }

    @Override
    public final ExploreMoreViewModel createViewModel() {
        // Scoping the ViewModel to the parent fragment lets the parent and this child use the same
        // instance; requireParentFragment throws IllegalStateException when there is no parent
        // fragment.
        Fragment requireParentFragment = requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment()");
        return (ExploreMoreViewModel) new ViewModelProvider(requireParentFragment).get(ExploreMoreViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_explore_more;
    }

    @Override
    public final void onItemAction(Integer position, SharePostDetails sharePostDetails, Integer action) {
        ExploreMoreListener exploreMoreListener;
        Intrinsics.checkNotNullParameter(sharePostDetails, "model");
        // Action 6 takes the like path and action 13 the share path; any other action, null
        // included, falls through to the prompt-click path at the end.
        if ((action != null && action.intValue() == 6) || (action != null && action.intValue() == 13)) {
            if (action.intValue() != 6) {
                if (action.intValue() != 13 || (exploreMoreListener = this.listener) == null) {
                    return;
                }
                exploreMoreListener.onShareRequested(sharePostDetails);
                return;
            }
            // Without a prompt the like action does nothing, not even the analytics event.
            PromptEntity prompt = sharePostDetails.getPrompt();
            if (prompt != null) {
                ExploreMoreViewModel exploreMoreViewModel = (ExploreMoreViewModel) getViewModel();
                UserEntity user = sharePostDetails.getUser();
                // The like is submitted only when updateShareState's second value is false, with
                // the first as its argument.
                Pair updateShareState = exploreMoreViewModel.updateShareState(prompt);
                if (!((Boolean) updateShareState.getSecond()).booleanValue()) {
                    exploreMoreViewModel.packageManager.onLikeClicked((String) updateShareState.getFirst());
                }
                Integer artStyleId = prompt.getArtStyleId();
                Styles style;
                // A style name is found only when the prompt has an art style id and findStyle
                // returns a style; otherwise it stays null and becomes "No Style" just below.
                String displayName = (artStyleId == null || (style = exploreMoreViewModel.announcementManager.findStyle(artStyleId)) == null) ? null : style.getDisplayName();
                // The single event argument is FALSE only for a known user at tier level 0; a null
                // user counts as TRUE.
                Object[] eventArgs = {user != null && user.getTierLevel() == 0 ? Boolean.FALSE : Boolean.TRUE};
                if (displayName == null) {
                    displayName = "No Style";
                }
                AnalyticsLogger.logEvent(exploreMoreViewModel.getAnalyticsManager(), "cta_click", "feed", "like", displayName, eventArgs, null, 32);
                return;
            }
            return;
        }
        // The prompt click is forwarded only when the arguments gave a source screen and a
        // listener is attached; the prompt and user passed on may still be null.
        SourceScreen sourceScreen = ((ExploreMoreViewModel) getViewModel()).sourceScreen;
        if (sourceScreen != null) {
            ExploreMoreListener listener = this.listener;
            if (listener != null) {
                listener.onPromptClicked(sourceScreen, sharePostDetails.getPrompt(), sharePostDetails.getUser());
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ExploreMoreViewModel exploreMoreViewModel = (ExploreMoreViewModel) getViewModel();
        Bundle arguments = getArguments();
        // Arguments are copied into the shared ViewModel on every view creation; a missing bundle
        // or key leaves the matching field null.
        exploreMoreViewModel.fallbackQuery = arguments != null ? arguments.getString("EXTRAS_MODEL_ID") : null;
        exploreMoreViewModel.similarQuery = arguments != null ? arguments.getString("EXTRAS_CUSTOM_MODEL_ID") : null;
        exploreMoreViewModel.sourceScreen = (SourceScreen) (arguments != null ? arguments.getSerializable("extras_source") : null);
        String string = arguments != null ? arguments.getString("selected_cat_id_for_filter") : null;
        // With no category id in the arguments, the feed version falls back to "v2".
        if (string == null) {
            string = "v2";
        }
        exploreMoreViewModel.feedVersion = string;
        // The fetch starts only while hasMoreResults is true, and the flag is cleared first, so a
        // later view creation on the same ViewModel skips it unless something sets the flag again.
        if (exploreMoreViewModel.hasMoreResults) {
            exploreMoreViewModel.hasMoreResults = false;
            exploreMoreViewModel.fetchSimilarFeed();
        }
        ((ProgressListBinding) getBinding()).recyclerView.addOnScrollListener(new ExploreScrollListener(this));
        View footerText;
        Context context;
        int colorRes;
        // Shared results use a white background, every other screen the app background
        if (((ExploreMoreViewModel) getViewModel()).sourceScreen == SourceScreen.SHARED_RESULT) {
            footerText = ((ProgressListBinding) getBinding()).titleText;
            context = requireContext();
            colorRes = R.color.white;
        } else {
            footerText = ((ProgressListBinding) getBinding()).titleText;
            context = requireContext();
            colorRes = R.color.appBackgroundColor;
        }
        // The colour picked above is applied to the title, the list and the error text alike so
        // the three match.
        footerText.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        ((ProgressListBinding) getBinding()).recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(), colorRes));
        ((ProgressListBinding) getBinding()).errorText.setBackgroundColor(ContextCompat.getColor(requireContext(), colorRes));
        // Passing this fragment as the callback routes every grid item action to onItemAction.
        this.similarFeedsAdapter = new SharedPostGridAdapter(new ArrayList(), this);
        RecyclerView recyclerView = ((ProgressListBinding) getBinding()).recyclerView;
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
        // FlexWrap.WRAP with FlexDirection.ROW lays items left to right and wraps them onto new
        // lines, forming the grid.
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setFlexDirection(0);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        SharedPostGridAdapter adapter = this.similarFeedsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("similarFeedsAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        ((ProgressListBinding) getBinding()).titleText.setOnClickListener(new FragmentClickListener3(this, 12));
        LiveData similarFeed = ((ExploreMoreViewModel) getViewModel()).similarFeed;
        // Both observers are bound to the view lifecycle, so they stop receiving values once the
        // view is destroyed and are added again with the next view.
        similarFeed.observe(getViewLifecycleOwner(), new FunctionObserver(new SimilarFeedObserver(this)));
        LiveData isLoading = ((ExploreMoreViewModel) getViewModel()).isLoading();
        isLoading.observe(getViewLifecycleOwner(), new FunctionObserver(new ExploreMoreLoadingObserver(this)));
    }
}

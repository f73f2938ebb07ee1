/*
 * Handles taps on the result screen: one listener class serves many views, and the clickId fixed
 * at construction picks the action that runs. Each branch reads the fragment's view model and
 * binding at tap time, then calls back into the fragment, navigates, shows a bottom sheet, or
 * changes view visibility and player state. Any clickId outside 0 to 12 falls to the default
 * branch, which rebuilds the view model's option list and opens the options sheet. Branches share
 * the view model's state: case 4 flips its child-prompt flag, case 9 writes its vote, and the
 * default branch clears and refills its option list.
 */
package app.navigation;

import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.textview.AnalyticsLogger;
import androidx.navigation.fragment.NavHostFragment;
import app.databinding.MainContentBinding;
import com.quanevan.R;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.ui.fragment.BottomSheetOptionsFragment;
import com.quanevan.ui.fragment.EditDetailsBottomSheetFragment;
import com.quanevan.ui.fragment.ResultFragment;
import com.quanevan.ui.fragment.ResultOptionClickListener;
import com.quanevan.ui.viewModels.ExplorePreviewViewModel;
import com.quanevan.utils.EditTarget;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.UpvoteDownVoteResult;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

/**
 * Holds nothing but its two final fields, so one instance can serve any number of taps on its
 * view.
 */
public final class ResultClickListener implements View.OnClickListener {
    // Selects which of the result screen's actions this listener performs.
    public final int clickId;

    public final ResultFragment fragment;

    @Override
    public final void onClick(View view) {
        int i;
        switch (this.clickId) {
            case 0:
                ResultFragment resultFragment = this.fragment;
                // A non-zero getRequiredPoints() opens the edit sheet with EditTarget.ALL, and
                // zero opens the plan purchase screen instead.
                if (((ExplorePreviewViewModel) resultFragment.getViewModel()).getRequiredPoints() != 0) {
                    resultFragment.openEditSheet(EditTarget.ALL);
                    return;
                } else {
                    resultFragment.openPlanPurchase(true);
                    return;
                }
            case 1:
                ResultFragment resultFragment2 = this.fragment;
                resultFragment2.openEditSheet(EditTarget.VIDEO_DURATION);
                return;
            case 2:
                ResultFragment resultFragment3 = this.fragment;
                AnalyticsLogger.logEvent(((ExplorePreviewViewModel) resultFragment3.getViewModel()).getAnalyticsLogger(), "cta_click", "results_animate", "open_plan", null, new Object[0], null, 40);
                // The animate editor receives the current index and the user data LiveData's
                // current value, which is null if nothing has been set on it yet.
                resultFragment3.openAnimateEditor(((ExplorePreviewViewModel) resultFragment3.getViewModel()).currentIndex, ((ExplorePreviewViewModel) resultFragment3.getViewModel()).getProfileManager().getUserData().getValue());
                return;
            case 3:
                ResultFragment resultFragment4 = this.fragment;
                // If either share URL exists, only the details sheet opens. Otherwise the tap
                // navigates with the caption tutorials directions.
                if (((ExplorePreviewViewModel) resultFragment4.getViewModel()).hasImageShareUrl() || ((ExplorePreviewViewModel) resultFragment4.getViewModel()).hasVideoShareUrl()) {
                    resultFragment4.showDetailsSheet();
                    return;
                }
                // Any exception from building the directions or from navigate() is swallowed,
                // including the IllegalArgumentException NavController throws when the action is
                // not reachable from the current destination, so the tap then does nothing.
                try {
                    ResultToCaptionTutorialsDirections publishArgs = new ResultToCaptionTutorialsDirections();
                    publishArgs.setSourceScreen(SourceScreen.RESULT_PUBLISH);
                    HashMap hashMap = publishArgs.arguments;
                    hashMap.put("PromptEntity", (PromptEntity) ((ExplorePreviewViewModel) resultFragment4.getViewModel()).promptEntity);
                    String creationId = ((ExplorePreviewViewModel) resultFragment4.getViewModel()).getCreationId();
                    hashMap.put("creationId", creationId);
                    hashMap.put("currentIndex", Integer.valueOf(((ExplorePreviewViewModel) resultFragment4.getViewModel()).currentIndex));
                    NavHostFragment.findNavController(resultFragment4).navigate(publishArgs);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 4:
                ResultFragment resultFragment5 = this.fragment;
                // The transition must begin before the flag flips and the views update, so the
                // layout change inside rootLayout is animated. Started afterwards, it would
                // capture nothing to animate.
                TransitionManager.beginDelayedTransition(((MainContentBinding) resultFragment5.getBinding()).rootLayout);
                ((ExplorePreviewViewModel) resultFragment5.getViewModel()).isChildPromptExpanded = !((ExplorePreviewViewModel) resultFragment5.getViewModel()).isChildPromptExpanded;
                resultFragment5.updateChildPromptVisibility();
                return;
            case 5:
                ResultFragment resultFragment6 = this.fragment;
                PromptEntity promptEntity = (PromptEntity) ((ExplorePreviewViewModel) resultFragment6.getViewModel()).promptEntity;
                Bundle bundle = new Bundle();
                // The entity goes in under PROMPT_ENTITY, a different key from the PromptEntity
                // key the navigation actions use, and the sheet is shown on the parent fragment
                // manager.
                bundle.putParcelable("PROMPT_ENTITY", promptEntity);
                EditDetailsBottomSheetFragment editDetailsBottomSheetFragment = new EditDetailsBottomSheetFragment();
                editDetailsBottomSheetFragment.setArguments(bundle);
                editDetailsBottomSheetFragment.show(resultFragment6.getParentFragmentManager(), editDetailsBottomSheetFragment.getTag());
                return;
            case 6:
                ResultFragment resultFragment7 = this.fragment;
                resultFragment7.navigateToCreator();
                return;
            case 7:
                ResultFragment resultFragment8 = this.fragment;
                resultFragment8.openAspectRatioEditor();
                return;
            case 8:
                ResultFragment resultFragment9 = this.fragment;
                resultFragment9.showCreationEditDialog(true);
                return;
            case 9:
                ResultFragment resultFragment10 = this.fragment;
                ExplorePreviewViewModel explorePreviewViewModel = (ExplorePreviewViewModel) resultFragment10.getViewModel();
                // The same NOVOTE value goes to both the view model and the fragment's voteResult
                // so they agree, and then the feedback container is hidden.
                UpvoteDownVoteResult upvoteDownVoteResult = UpvoteDownVoteResult.NOVOTE;
                explorePreviewViewModel.setResultVote(upvoteDownVoteResult);
                resultFragment10.voteResult = upvoteDownVoteResult;
                ConstraintLayout constraintLayout = ((MainContentBinding) resultFragment10.getBinding()).layoutFeedback.container;
                ViewExtensionsKt.hideView(constraintLayout);
                return;
            case 10:
                ResultFragment resultFragment11 = this.fragment;
                // Starting playback hides the left thumbnail and the player controls. play() is
                // skipped when the view model holds no player.
                AppCompatImageView appCompatImageView = ((MainContentBinding) resultFragment11.getBinding()).videoView.thumbnailLeft;
                ViewExtensionsKt.hideView(appCompatImageView);
                ((MainContentBinding) resultFragment11.getBinding()).videoView.playerView.hideController();
                Player player = ((ExplorePreviewViewModel) resultFragment11.getViewModel()).player;
                if (player != null) {
                    player.play();
                }
                // The like wrapper and the comments text are shown only when a video share URL
                // exists and hidden otherwise, so each tap sets both to match the current URL
                // state.
                if (((ExplorePreviewViewModel) resultFragment11.getViewModel()).hasVideoShareUrl()) {
                    LinearLayoutCompat linearLayoutCompat = ((MainContentBinding) resultFragment11.getBinding()).wrapperLike;
                    ViewExtensionsKt.showView(linearLayoutCompat);
                    AppCompatTextView appCompatTextView = ((MainContentBinding) resultFragment11.getBinding()).tvComments;
                    ViewExtensionsKt.showView(appCompatTextView);
                    return;
                }
                LinearLayoutCompat linearLayoutCompat2 = ((MainContentBinding) resultFragment11.getBinding()).wrapperLike;
                ViewExtensionsKt.hideView(linearLayoutCompat2);
                AppCompatTextView appCompatTextView2 = ((MainContentBinding) resultFragment11.getBinding()).tvComments;
                ViewExtensionsKt.hideView(appCompatTextView2);
                return;
            case 11:
                ResultFragment resultFragment12 = this.fragment;
                resultFragment12.openEditSheet(EditTarget.ART_STYLE);
                return;
            case 12:
                ResultFragment resultFragment13 = this.fragment;
                AppCompatImageView appCompatImageView2 = ((MainContentBinding) resultFragment13.getBinding()).ivCrossCircle;
                ViewExtensionsKt.hideView(appCompatImageView2);
                ConstraintLayout constraintLayout2 = ((MainContentBinding) resultFragment13.getBinding()).clPublishTrendingSearches;
                ViewExtensionsKt.hideView(constraintLayout2);
                return;
            default:
                ResultFragment resultFragment14 = this.fragment;
                ExplorePreviewViewModel explorePreviewViewModel2 = (ExplorePreviewViewModel) resultFragment14.getViewModel();
                // Clearing first keeps repeated taps from piling duplicates onto the shared list.
                // For example, an IMAGE prompt whose first download flag is true, with no share
                // URL and sourceScreen GENERATE, yields Set as Profile Picture, Publish, Delete
                // Prompt, Report.
                explorePreviewViewModel2.optionSheetItems.clear();
                PromptEntity promptEntity2 = (PromptEntity) explorePreviewViewModel2.promptEntity;
                if ((promptEntity2 != null ? promptEntity2.getMediaType() : null) == MediaType.IMAGE) {
                    explorePreviewViewModel2.optionSheetItems.add(new OptionSheetItem("Set as Profile Picture", false, R.color.colorPrimary, "", true, null));
                }
                Pair pair = explorePreviewViewModel2.getBookmarkLiveData().getValue();
                // The first element of the download list held in bookmarkLiveData gates the publish
                // options. A null pair or a null list adds neither Publish nor Unpublish. A
                // non-null list must have at least one element.
                List list = (List) (pair != null ? pair.getSecond() : null);
                if (list != null && ((Boolean) list.get(0)).booleanValue()) {
                    i = 1;
                } else {
                    i = 0;
                }
                // With the flag set, Unpublish is added when either share URL exists and Publish
                // when neither does. With the flag clear, neither is added.
                if (i != 0) {
                    if (explorePreviewViewModel2.hasImageShareUrl() || explorePreviewViewModel2.hasVideoShareUrl()) {
                        if (explorePreviewViewModel2.hasImageShareUrl() || explorePreviewViewModel2.hasVideoShareUrl()) {
                            explorePreviewViewModel2.optionSheetItems.add(new OptionSheetItem("Unpublish", false, R.color.colorPrimary, "", true, null));
                        }
                    } else {
                        explorePreviewViewModel2.optionSheetItems.add(new OptionSheetItem("Publish", false, R.color.colorPrimary, "", true, null));
                    }
                }
                String str = "Delete Creation";
                // Only GENERATE relabels the delete item. Every other source screen, including
                // null, keeps Delete Creation.
                if (explorePreviewViewModel2.sourceScreen == SourceScreen.GENERATE) {
                    str = "Delete Prompt";
                }
                // The delete item and Report are added in every case, both in the error colour, so
                // the sheet always lists at least these two.
                explorePreviewViewModel2.optionSheetItems.add(new OptionSheetItem(str, false, R.color.colorError, "", true, null));
                explorePreviewViewModel2.optionSheetItems.add(new OptionSheetItem("Report", false, R.color.colorError, "", true, null));
                ResultOptionClickListener resultOptionClickListener = new ResultOptionClickListener(resultFragment14);
                ArrayList<OptionSheetItem> arrayList2 = explorePreviewViewModel2.optionSheetItems;
                BottomSheetOptionsFragment bottomSheetOptionsFragment = new BottomSheetOptionsFragment(arrayList2, resultOptionClickListener, null);
                // This sheet is shown on the activity's fragment manager, while the edit details
                // sheet in case 5 uses the parent fragment manager.
                bottomSheetOptionsFragment.show(resultFragment14.requireActivity().getSupportFragmentManager(), bottomSheetOptionsFragment.getTag());
                return;
        }
    }

    /**
     * The id is not checked, so any int is accepted, and any value outside 0 to 12 runs the
     * default branch on each tap.
     */
    public ResultClickListener(ResultFragment resultFragment, int i) {
        this.clickId = i;
        this.fragment = resultFragment;
    }
}

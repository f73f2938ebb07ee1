/*
 * Routes clicks for many unrelated screens through one View.OnClickListener: the integer type
 * picks a branch in onClick, and target and argument are cast to whatever that branch expects, so
 * each instance is fixed to one action when it is built. Branches restyle plan cards, animate a
 * leaderboard card, show popups and confirmation dialogs, toggle captions, open links, set a crop
 * ratio, publish a model, apply a negative prompt preset, record a downvote and update search
 * state. Instances share no state of their own; changes land in the fragments, adapters and view
 * models passed in. The caller must pair each type with objects of the right classes, or the cast
 * fails on click.
 */
package app.billing.listeners;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.quanevan.R;
import com.quanevan.base.BaseFragment;
import com.quanevan.billing.PlanPurchaseActivity;
import com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel;
import com.quanevan.models.GenerationType;
import com.quanevan.models.NegativePromptPresets;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.models.customModel.CustomModel;
import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.adapters.RewardsAdapter;
import com.quanevan.ui.adapters.SocialFeedAdapter;
import com.quanevan.ui.fragment.AddImageFeatureSelectBottomSheet;
import com.quanevan.ui.fragment.CropPhotoBoothImageFragment;
import com.quanevan.ui.fragment.CustomModelDetailFragment;
import com.quanevan.ui.fragment.EditPromptFragment;
import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.ui.fragment.InpaintingFragment;
import com.quanevan.ui.fragment.ModelStoreDetailFragment;
import com.quanevan.ui.fragment.PublishModelDialog;
import com.quanevan.ui.fragment.ResultFragment;
import com.quanevan.ui.viewModels.ExplorePreviewViewModel;
import com.quanevan.ui.viewModels.GenerateViewModel;
import com.quanevan.ui.viewModels.SearchFragmentViewModel;
import com.quanevan.utils.Ratio;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.UpvoteDownVoteResult;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import app.listeners.SharePostListener;

import app.databinding.PlanBinding;
import app.databinding.CreationCaptionBinding;
import app.databinding.CropPhotoBoothBinding;
import app.databinding.MainContentBinding;
import app.databinding.FragmentGenerateBinding;

import app.listeners.DialogClickListener;
import app.listeners.FlagDialogClickListener;

import app.navigation.DialogClickListener5;


import app.ui.adapters.DialogCancelListener;
import app.ui.adapters.LeaderBoardAdapter;
import app.ui.adapters.LeaderBoardHideListener;
import app.ui.adapters.SharePostAdapter;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Reflection;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 to 14 each have their own case, and any other value takes the
     * default branch.
     */
    public final int type;
    /**
     * First object the branch acts on, cast per case: a binding, adapter, holder, listener,
     * fragment, chip, model, view model or, in the default branch, a Snackbar.
     */
    public final Object target;
    /**
     * Second object the branch needs, cast per case, such as the activity, binding, holder, user,
     * popup, query string or, in the default branch, the wrapped click listener.
     */
    public final Object argument;

    /**
     * Every case ends in return, so exactly one branch runs per click and none falls through to
     * the next.
     */
    @Override
    public final void onClick(View view) {
        int type = this.type;
        int zero = 0;
        switch (type) {
            case 0: {
                PlanBinding binding = (PlanBinding) this.target;
                PlanPurchaseActivity activity = (PlanPurchaseActivity) this.argument;
                int defaultPosition = PlanPurchaseActivity.DEFAULT_POSITION;
                // The weekly view gets the dark navy stroke and the monthly view the blue500
                // stroke. The two backgrounds are set together, so one card always reads as chosen
                // and the other as not.
                View selectedView = binding.weeklyPlanView;
                Context context = selectedView.getContext();
                selectedView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_dark_navy_stroke));
                View otherView = binding.monthlyPlanView;
                otherView.setBackground(ContextCompat.getDrawable(otherView.getContext(), R.drawable.bg_rounded_blue500_stroke));
                // The upgrade button takes the first monthly plan. With an empty monthly list the
                // button is left as it was, which avoids get(0) on an empty list.
                if (!((PurchasePlanViewModel) activity.getViewModel()).monthlyPlans.isEmpty())
                    activity.updateNewUpgradeButton(((PurchasePlanViewModel) activity.getViewModel()).monthlyPlans.get(0));
                return;
            }
            case 1: {
                LeaderBoardAdapter.LeaderBoardViewHolder holder = (LeaderBoardAdapter.LeaderBoardViewHolder) this.target;
                UserEntity userEntity = (UserEntity) this.argument;
                int viewType = LeaderBoardAdapter.LeaderBoardViewHolder.viewType;
                View userWrapperInfo = holder.binding.leaderBoardUserWrapperInfo;
                ViewExtensionsKt.showView(userWrapperInfo);
                CardView userWrapper = holder.binding.leaderBoardUserWrapper;
                ViewExtensionsKt.showView(userWrapper);
                // Width is read at click time, after both views are shown, so the info view slides
                // right by twice the card width. For example, a 300 px card animates translationX
                // from 0 to 600 over 500 ms, slowing toward the end.
                float width = holder.binding.leaderBoardUserWrapper.getWidth();
                ObjectAnimator animator = ObjectAnimator.ofFloat(holder.binding.leaderBoardUserWrapperInfo, "translationX", new float[]{0.0F, 2 * width});
                animator.setDuration(500L);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.start();
                // The listener is attached after start() and holds the clicked user.
                animator.addListener(new LeaderBoardHideListener(userEntity));
                return;
            }
            case 2: {
                RewardsAdapter adapter = (RewardsAdapter) this.target;
                RewardsAdapter.DataViewHolder holder = (RewardsAdapter.DataViewHolder) this.argument;
                int viewTypeBadge = RewardsAdapter.DataViewHolder.VIEW_TYPE_BADGE;
                View infoIcon = holder.binding.ivInfo;
                View popupView = LayoutInflater.from(infoIcon.getContext())
                                                    .inflate(R.layout.layout_badge_popup, null);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full width
                // and fits its content height. Inflating with a null root means the popup layout's
                // root parameters are not applied.
                PopupWindow window = new PopupWindow(popupView, -1, -2);
                window.setOutsideTouchable(true);
                // Anchored directly below the info icon with zero x and y offset.
                window.showAsDropDown(infoIcon, 0, 0);
                return;
            }
            case 3: {
                SharePostListener listener = (SharePostListener) this.target;
                UserEntity user = (UserEntity) this.argument;
                // With a null listener the click does nothing.
                if (listener != null) {
                    listener.onUserClicked(user);
                }
                return;
            }
            case 4: {
                SocialFeedAdapter adapter = (SocialFeedAdapter) this.target;
                CreationCaptionBinding binding = (CreationCaptionBinding) this.argument;
                AppCompatTextView toggleButton;
                Context context;
                int labelRes;
                // The row's own long caption decides the new state. true means expanded now, so
                // the long caption shows and the label reads "see less". The adapter flag records
                // the state of the row toggled last.
                if (adapter.isExpanded = binding.tvCreationCaptionLong.getVisibility() != View.VISIBLE) {
                    AppCompatTextView captionShort = binding.tvCreationCaption;
                    ViewExtensionsKt.hideView(captionShort);
                    AppCompatTextView captionLong = binding.tvCreationCaptionLong;
                    ViewExtensionsKt.showView(captionLong);
                    toggleButton = binding.tvSeeMore;
                    context = toggleButton.getContext();
                    labelRes = R.string.label_see_less;
                } else {
                    AppCompatTextView captionShort = binding.tvCreationCaption;
                    ViewExtensionsKt.showView(captionShort);
                    AppCompatTextView captionLong = binding.tvCreationCaptionLong;
                    ViewExtensionsKt.hideView(captionLong);

                    toggleButton = binding.tvSeeMore;
                    context = toggleButton.getContext();
                    labelRes = R.string.label_see_more;
                }
                toggleButton.setText(context.getString(labelRes));
                return;
            }
            case 5: {
                SharePostAdapter adapter = (SharePostAdapter) this.target;
                SharePostDetails model = (SharePostDetails) this.argument;
                // The listener is read from the adapter at click time, so one set after this
                // dispatcher was created is still used. A null listener means nothing happens.
                SharePostListener listener = adapter.listener;
                if (listener != null) {
                    listener.onUserClicked(model.getUser());
                }
                return;
            }
            case 6: {
                GenerationType generationType = (GenerationType) this.target;
                Fragment fragment = (AddImageFeatureSelectBottomSheet) this.argument;
                int defaultValue2 = AddImageFeatureSelectBottomSheet.DEFAULT_VALUE2;
                String linkHref = generationType.getLinkHref();
                // The link opens only when it is neither null nor empty. Here 1 stands for
                // "missing" and zero for "present".
                if ((linkHref == null || linkHref.length() == 0 ? 1 : zero) == 0) {
                    String href = generationType.getLinkHref();
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(href));
                    // Any exception from startActivity, such as ActivityNotFoundException when no
                    // app handles the URI, is caught and ignored, so the click has no visible
                    // effect.
                    try {
                        fragment.startActivity(intent);
                    } catch (Exception e) {
                    }
                }
                return;
            }
            case 7: {
                CropPhotoBoothImageFragment fragment = (CropPhotoBoothImageFragment) this.target;
                CropPhotoBoothBinding binding = (CropPhotoBoothBinding) this.argument;
                int defaultCode = CropPhotoBoothImageFragment.defaultCode;
                AppCompatImageButton ibRatioLandscape = binding.ibRatioLandscape;
                // The landscape button and its label are marked as the selection before the
                // fragment's ratio is set to landscape.
                fragment.selectRatioButton(ibRatioLandscape);
                TextView tvLandscape = binding.tvLandscape;
                fragment.selectRatioText(tvLandscape);
                fragment.setRatio(Ratio.LANDSCAPE);
                return;
            }
            case 8: {
                CustomModel model = (CustomModel) this.target;
                CustomModelDetailFragment fragment = (CustomModelDetailFragment) this.argument;
                int defaultIndex3 = CustomModelDetailFragment.DEFAULT_INDEX3;
                String modelId = model.getModelId();
                String modelName = model.getModelName();
                String modelDescription = model.getModelDescription();
                // A null description is sent as an empty string. The id and name go into the
                // bundle exactly as returned, null included.
                String description = modelDescription == null ? "" : modelDescription;
                Bundle bundle = new Bundle();
                bundle.putString("EXTRAS_CUSTOM_MODEL_ID", modelId);
                bundle.putString("extras_custom_model_name", modelName);
                bundle.putString("extras_custom_model_description", description);
                bundle.putBoolean("extras_is_from_model_publish", true);
                PublishModelDialog dialog = new PublishModelDialog();
                dialog.setArguments(bundle);
                // The detail fragment is set as the dialog's listener before show().
                dialog.listener = fragment;
                // The tag is the Kotlin class's simple name, "PublishModelDialog".
                dialog.show(fragment.requireActivity().getSupportFragmentManager(),
                        Reflection.getOrCreateKotlinClass(PublishModelDialog.class).getSimpleName());
                return;
            }
            case 9: {
                Fragment fragment = (EditPromptFragment) this.target;
                TextView chip = (Chip) this.argument;
                int defaultValue = EditPromptFragment.DEFAULT_VALUE;
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                // The title is "Delete " followed by the chip text, e.g. "Delete Preset 2".
                builder.setTitle(new StringBuilder("Delete ").append((Object) chip.getText()).toString());
                builder.setMessage(R.string.delete_negative_preset_confirmation)
                        .setPositiveButton(R.string.delete,
                                new DialogClickListener(1, fragment, chip))
                        .setNegativeButton(R.string.cancel,
                                new FlagDialogClickListener(4));
                builder.setCancelable(true);
                AlertDialog dialog = builder.create();
                dialog.show();
                // Dialog buttons exist only after show(), so they are styled here. -1 is the
                // positive button, given the error color; -2 is the negative button, given the
                // primary color.
                Button button = dialog.getButton(-1);
                TextView negativeLabel = dialog.getButton(-2);
                Context context = fragment.requireContext();
                negativeLabel.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                button.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorError));
                return;
            }
            case 10: {
                TextView chip = (Chip) this.target;
                BaseFragment fragment = (GenerateFragment) this.argument;
                int defaultInt = GenerateFragment.DEFAULT_INT;
                CharSequence text = chip.getText();
                // The chip label ends with the one-based preset number
                int index = Integer.parseInt(text.subSequence(chip.getText().length() - 1, text.length()).toString()) - 1;
                ArrayList<NegativePromptPresets> list = ((GenerateViewModel) fragment.getViewModel()).packageManager.negativePresets.getValue();
                NegativePromptPresets presets;
                String presetText;
                // A null list or null entry leaves presetText null. The index must still be within
                // the list size, or get throws.
                if (list != null && (presets = list.get(index)) != null) {
                    presetText = presets.negativePromptText;
                } else {
                    presetText = null;
                }
                ((FragmentGenerateBinding) fragment.getBinding()).nameInput.setText(presetText);
                GenerateViewModel model = (GenerateViewModel) fragment.getViewModel();
                String presetString = String.valueOf(presetText);
                model.packageManager.negativePrompt.setValue(presetString);
                ((GenerateViewModel) fragment.getViewModel()).updatePromptText(String.valueOf(presetText));
                return;
            }
            case 11: {
                Fragment fragment = (InpaintingFragment) this.target;
                TextView chip = (Chip) this.argument;
                int value = InpaintingFragment.DEFAULT_VALUE;
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setTitle(new StringBuilder("Delete ").append((Object) chip.getText()).toString());
                builder.setMessage(R.string.delete_negative_preset_confirmation)
                        .setPositiveButton(R.string.delete,
                                new DialogClickListener5(0, fragment, chip))
                        .setNegativeButton(R.string.cancel,
                                new DialogCancelListener(4));
                builder.setCancelable(true);
                AlertDialog dialog = builder.create();
                dialog.show();
                // These run after show() for the same reason as the edit-prompt dialog: -1
                // (positive) gets the error color and -2 (negative) the primary color.
                Button button = dialog.getButton(-1);
                TextView negativeLabel = dialog.getButton(-2);
                Context context = fragment.requireContext();
                negativeLabel.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                button.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorError));
                return;
            }
            case 12: {
                ModelStoreDetailFragment fragment = (ModelStoreDetailFragment) this.target;
                PromptModelEntity model = (PromptModelEntity) this.argument;
                int defaultValue = ModelStoreDetailFragment.DEFAULT_VALUE;
                fragment.toggleFavorite(model);
                return;
            }
            case 13: {
                ResultFragment fragment = (ResultFragment) this.target;
                PopupWindow popupWindow = (PopupWindow) this.argument;
                int defaultValue = ResultFragment.DEFAULT_VALUE;
                // The downvote is stored on the fragment, then passed to the view model. The
                // feedback layout then fades and its icon switches to the bad-feedback drawable.
                // The popup holding the vote control closes last.
                UpvoteDownVoteResult result = fragment.voteResult = UpvoteDownVoteResult.DOWNVOTE;
                ((ExplorePreviewViewModel) fragment.getViewModel()).setResultVote(result);
                View view1 = ((MainContentBinding) fragment.getBinding()).layoutFeedback.getRoot();
                fragment.fadeOutView(view1);
                AppCompatImageView icon = ((MainContentBinding) fragment.getBinding()).layoutFeedback.iconView;
                Context context = ((MainContentBinding) fragment.getBinding()).getRoot().getContext();
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_feedback_bad));
                popupWindow.dismiss();
                return;
            }
            case 14: {
                SearchFragmentViewModel viewModel = (SearchFragmentViewModel) this.target;
                String model = (String) this.argument;
                // Only a search opened from the explore screen also pushes the query into the
                // explore manager. The title is set from any source screen.
                if (viewModel.sourceScreen == SourceScreen.EXPLORE) {
                    viewModel.exploreManager.searchQuery.setValue(model);
                }
                viewModel.titleLiveData.setValue(model);
                return;
            }
            default:
                ((View.OnClickListener) this.argument).onClick(view);
                ((Snackbar) this.target).dismiss();
                return;
        }
    }

    /**
     * Values are stored without checks. A mismatch between the type and the objects only shows up
     * as a ClassCastException when the view is clicked.
     */
    public ClickDispatcher(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

}

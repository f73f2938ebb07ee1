/*
 * Handles clicks for several screens through one listener whose integer action selects the
 * handler, casting the captured target and argument for that case. Cases either restyle or animate
 * bound views, forward the click to a listener or fragment, or fill a prompt field from a stored
 * negative prompt preset and push that text into the screen's view model. Any action other than 0
 * to 5 falls through to the local photo handler.
 */
package app.billing.listeners;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.quanevan.R;
import com.quanevan.billing.PlanPurchaseActivity;
import com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel;
import com.quanevan.models.MyUploads;
import com.quanevan.models.NegativePromptPresets;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.EditPromptFragment;
import com.quanevan.ui.fragment.InpaintingFragment;
import com.quanevan.ui.fragment.ModelStoreDetailFragment;
import com.quanevan.ui.viewModels.EditPromptViewModel;
import com.quanevan.ui.viewModels.InpaintingViewModel;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import app.listeners.ItemClickListener2;
import app.listeners.SharePostListener;

import app.databinding.PlanBinding;
import app.databinding.BaseContentBinding;
import app.databinding.CustomModelDetailBinding;

import app.ui.adapters.LeaderBoardAdapter;
import app.ui.adapters.LeaderBoardShowListener;
import androidx.core.content.ContextCompat;

/**
 * Shared click listener; the action index selects which screen's handler runs
 * with the captured target and argument.
 */
public final class BindingClickListener implements View.OnClickListener {

    /**
     * Picks the onClick branch and stays fixed for the life of the instance.
     */
    public final int action;

    public final Object target;
    public final Object argument;

    /**
     * Stores values as given; a type that does not match the action fails only on click, with
     * ClassCastException.
     */
    public BindingClickListener(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View v) {
        switch(action){
            case 0: {
                PlanBinding binding = (PlanBinding) target;
                PlanPurchaseActivity activity = (PlanPurchaseActivity) argument;
                // Marks the blue option as chosen with the blue stroke and returns the dark option
                // to the navy stroke.
                View view2 = binding.blueOption;
                view2.setBackground(ContextCompat.getDrawable(view2.getContext(), R.drawable.bg_rounded_blue500_stroke));
                View view3 = binding.darkOption;
                view3.setBackground(ContextCompat.getDrawable(view3.getContext(), R.drawable.bg_rounded_dark_navy_stroke));
                // The upgrade button takes the first weekly plan; with no weekly plans loaded the
                // button is left unchanged.
                if (!((PurchasePlanViewModel) activity.getViewModel()).weeklyPlans.isEmpty())
                    activity.updateNewUpgradeButton(((PurchasePlanViewModel) activity.getViewModel()).weeklyPlans.get(0));
                return;
            }
            case 1: {
                LeaderBoardAdapter.LeaderBoardViewHolder holder = (LeaderBoardAdapter.LeaderBoardViewHolder) target;
                UserEntity userEntity = (UserEntity) argument;
                View userWrapperInfo = holder.binding.leaderBoardUserWrapperInfo;
                ViewExtensionsKt.showView(userWrapperInfo);
                // The wrapper's current width is the start offset, so the panel begins just past
                // the right edge and moves to 0 over 500 ms, slowing as it arrives.
                float startX = holder.binding.leaderBoardUserWrapper.getWidth();
                // Slide the user info panel in from the right edge of the container
                ObjectAnimator animator = ObjectAnimator.ofFloat(holder.binding.leaderBoardUserWrapperInfo, "translationX", startX, 0.0F);
                animator.setDuration(500L);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.start();
                // LeaderBoardShowListener is given the holder and the clicked user.
                animator.addListener(new LeaderBoardShowListener(holder, userEntity));
                return;
            }
            case 2: {
                SharePostListener listener = (SharePostListener) target;
                UserEntity userEntity = (UserEntity) argument;
                if (listener != null) {
                    listener.onUserClicked(userEntity);
                    return;
                }
                return;
            }
            case 3: {
                Chip chip = (Chip) target;
                EditPromptFragment fragment = (EditPromptFragment) argument;
                int totalLength = chip.getText().length();
                CharSequence charSequence = chip.getText();
                // The chip label ends with the 1-based preset number
                int position = Integer.parseInt(charSequence.subSequence(totalLength - 1, charSequence.length()).toString()) - 1;
                String presSelected = null;
                ArrayList<NegativePromptPresets> value = ((EditPromptViewModel) fragment.getViewModel()).packageManager.negativePresetsLiveData.getValue();
                // If the presets are not loaded yet, or the entry at that index is null,
                // presSelected stays null.
                if (value != null) {
                    NegativePromptPresets presets = value.get(position);
                    if (presets != null) {
                        presSelected = presets.negativePromptText;
                    }
                }
                ((BaseContentBinding) fragment.getBinding()).nameInput.setText(presSelected);
                ((EditPromptViewModel) fragment.getViewModel()).setNegativePromptText(String.valueOf(presSelected));
                ((EditPromptViewModel) fragment.getViewModel()).appendNegativePrompt(String.valueOf(presSelected));
                return;
            }
            case 4: {
                Chip chip = (Chip) target;
                InpaintingFragment fragment = (InpaintingFragment) argument;
                int totalLength2 = chip.getText().length();
                CharSequence charSequence2 = chip.getText();
                // Same position rule as action 3: the last character of the chip text, minus one.
                int position2 = Integer.parseInt(charSequence2.subSequence(totalLength2 - 1, charSequence2.length()).toString()) - 1;
                String presSelected2 = null;
                ArrayList<NegativePromptPresets> value2 = ((InpaintingViewModel) fragment.getViewModel()).generatePackageManager.negativePresetsLiveData.getValue();
                if (value2 != null) {
                    NegativePromptPresets presets = value2.get(position2);
                    if (presets != null) {
                        presSelected2 = presets.negativePromptText;
                    }
                }
                ((CustomModelDetailBinding) fragment.getBinding()).descriptionEditText.setText(presSelected2);
                InpaintingViewModel viewModel3 = (InpaintingViewModel) fragment.getViewModel();
                viewModel3.generatePackageManager.promptTextLiveData.setValue(String.valueOf(presSelected2));
                ((InpaintingViewModel) fragment.getViewModel()).setPromptText(String.valueOf(presSelected2));
                return;
            }
            case 5: {
                ModelStoreDetailFragment fragment = (ModelStoreDetailFragment) target;
                PromptModelEntity model = (PromptModelEntity) argument;
                // The change to the favorite state is left to the fragment, which receives the
                // shown model.
                fragment.toggleFavorite(model);
                return;
            }
            default: {
                // Reached for any action other than 0 to 5; the whole upload item is forwarded,
                // unlike action 8 of ActionClickListener, which passes only its image.
                ItemClickListener2 itemClickListener = (ItemClickListener2) target;
                MyUploads imageToBeUploaded = (MyUploads) argument;
                itemClickListener.onLocalPhotoClicked(imageToBeUploaded);
                return;
            }
        }
    }
}

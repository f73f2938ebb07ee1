/*
 * Handles item clicks in the XP daily quests reward list. Every click first stores the clicked
 * RewardItems as the view model's selectedItem, then branches on the action id. Id 69 asks in an
 * AlertDialog whether to apply the badge. Id 70 with a cosmetic item shows
 * InUseBadgeAppliedDialogFragment, whose callback navigates to the user's profile, while 70 with
 * any other item, and ids 73 and 74, open the fragment's info dialog. Any other id does nothing
 * beyond storing the item.
 */
package com.quanevan.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quanevan.R;
import com.quanevan.models.xpQuests.RewardItems;
import com.quanevan.ui.viewModels.XpDailyQuestsViewModel;

import app.listeners.ItemClickListener;
import app.listeners.CancelDialogClickListener;
import app.navigation.ConfirmDialogClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class XpDailyQuestsBadgeListener implements ItemClickListener {
    public final XpDailyQuestsFragment fragment;

    public XpDailyQuestsBadgeListener(XpDailyQuestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(Integer position, Object model, Object action) {
      // A null model throws at once, before selectedItem is touched.
      Intrinsics.checkNotNullParameter(model, "model");
      // The cast runs before any branching, so a model that is not a RewardItems throws
      // ClassCastException even for ids that would be ignored.
      XpDailyQuestsFragment.viewModelOf(this.fragment).selectedItem = (RewardItems) model;
      // areEqual is null-safe, so a null action matches no branch and reaches the final return.
      if (Intrinsics.areEqual(action, Integer.valueOf(69))) {
         XpDailyQuestsFragment questsFragment = this.fragment;
         AlertDialog.Builder builder = new AlertDialog.Builder(questsFragment.requireContext());
         builder.setTitle(R.string.use_badge_for_extra_fair).setMessage(R.string.use_badge_description)
                 .setPositiveButton(R.string.apply_badge, new ConfirmDialogClickListener(questsFragment, 9))
                 .setNegativeButton(R.string.maybe_later, new CancelDialogClickListener(21));
         // The user has to pick one of the two buttons; tapping outside does not dismiss the
         // dialog.
         builder.setCancelable(false);
         AlertDialog alert = builder.create();
         alert.show();
         // AlertDialog creates its buttons during show, so these lookups must come after show or
         // they return null.
         TextView positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
         TextView negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
         // The buttons keep their text casing as written, with colorPrimary applied to both.
         positiveButton.setAllCaps(false);
         negativeButton.setAllCaps(false);
         Context context = questsFragment.requireContext();
         positiveButton.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
         negativeButton.setTextColor(ContextCompat.getColor(questsFragment.requireContext(), R.color.colorPrimary));
      } else {
         if (Intrinsics.areEqual(action, Integer.valueOf(70))) {
            if (XpDailyQuestsFragment.viewModelOf(this.fragment).selectedItem != null) {
               RewardItems selectedItem = XpDailyQuestsFragment.viewModelOf(this.fragment).selectedItem;
               // With action 70 and itemType "cosmetic", the applied dialog opens and the method
               // returns. With action 70 and any other type, or no selected item, control falls
               // through to showInfoDialog.
               if (Intrinsics.areEqual(selectedItem != null ? selectedItem.getItemType() : null, "cosmetic")) {
                  XpDailyQuestsFragment questsFragment = this.fragment;
                  RewardItems rewardItem = ((XpDailyQuestsViewModel) questsFragment.getViewModel()).selectedItem;
                  // The dialog's profile link opens the user's own profile, where the badge shows.
                  kotlin.jvm.functions.Function0<kotlin.Unit> onApplied = () -> {
                     app.navigation.XpDailyQuestsToUserProfileAction profileAction = new app.navigation.XpDailyQuestsToUserProfileAction();
                     com.quanevan.models.user.UserEntity user = ((XpDailyQuestsViewModel) questsFragment.getViewModel()).getProfileManager().getUserLiveData().getValue();
                     // With no loaded user, both arguments are null.
                     profileAction.arguments.put("username", user != null ? user.getUsername() : null);
                     profileAction.arguments.put("userid", user != null ? user.getUserId() : null);
                     androidx.navigation.fragment.NavHostFragment.findNavController(questsFragment).navigate(profileAction);
                     return kotlin.Unit.INSTANCE;
                  };
                  Bundle bundle = new Bundle();
                  bundle.putParcelable("extras_reward_item", rewardItem);
                  InUseBadgeAppliedDialogFragment dialogFragment = new InUseBadgeAppliedDialogFragment();
                  dialogFragment.setArguments(bundle);
                  dialogFragment.setCallback(onApplied);
                  // The dialog is shown on the activity's fragment manager and tagged with the
                  // class name.
                  dialogFragment.show(questsFragment.requireActivity().getSupportFragmentManager(),
                          InUseBadgeAppliedDialogFragment.class.getName());
                  // Returning here skips the info dialog at the end of the method.
                  return;
               }
            }
         } else if (!Intrinsics.areEqual(action, Integer.valueOf(73)) && !Intrinsics.areEqual(action, Integer.valueOf(74))) {
            // Only 73 and 74 get past this check to the info dialog; any other action returns.
            return;
         }

         XpDailyQuestsFragment.showInfoDialog(this.fragment);
      }
    }
}

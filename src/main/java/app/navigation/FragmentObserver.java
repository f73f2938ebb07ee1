/*
 * Applies LiveData values to one of five fragments, and the integer passed to the constructor
 * picks which branch of onChanged runs. Type 0 draws the account screen's plan, prompt count and
 * billing details from a UserEntity. Type 1 stores a following count and redraws the count text.
 * Type 2 refreshes creations from a ConsumableValue. Type 3 and every other value open a
 * shared-post screen from a SharePostDetails. The stored fragment and each observed value are cast
 * to the classes that the chosen branch expects, so a mismatched pair throws ClassCastException on
 * the first emission.
 */
package app.navigation;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.databinding.AccountBinding;
import app.textview.AppHelpers;
import app.textview.ConsumableValue;
import com.quanevan.R;
import com.quanevan.base.BaseFragment;
import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.AccountFragment;
import com.quanevan.ui.fragment.FollowFragment;
import com.quanevan.ui.fragment.MyCreationsFragment;
import com.quanevan.ui.fragment.NotificationListFragment;
import com.quanevan.ui.fragment.UserProfileFragment;
import com.quanevan.ui.viewModels.AccountViewModel;
import com.quanevan.ui.viewModels.FollowViewModel;
import com.quanevan.ui.viewModels.MyCreationsViewModel;
import com.quanevan.ui.viewModels.NotificationsListViewModel;
import com.quanevan.ui.viewModels.UserProfileViewModel;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.ViewExtensionsKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class FragmentObserver implements Observer {
    /**
     * Target of every update; it must be an instance of the fragment class that type selects, or
     * the cast at the top of that branch fails.
     */
    public final BaseFragment fragment;
    /**
     * Branch selector: 0 is account, 1 is follow, 2 is creations, 3 is notifications, and any
     * other value is user profile.
     */
    public final int type;

    public FragmentObserver(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                AccountFragment accountFragment = (AccountFragment) this.fragment;
                UserEntity userEntity = (UserEntity) value;
                int accountIndex = AccountFragment.baseIndex;
                // The null check comes after the cast, which accepts null, so a null fragment
                // fails here before any view is touched.
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                // A null user leaves the whole account screen as it was.
                if (userEntity != null) {
                    int tierLevel = userEntity.getTierLevel();
                    AppCompatTextView managePlanView = ((AccountBinding) accountFragment.getBinding()).tvManagePlan;
                    Intrinsics.checkNotNullExpressionValue(managePlanView, "binding.tvManagePlan");
                    // Only tier 0 hides the manage-plan link, so any other tier value shows it,
                    // including values the tier switch below does not handle.
                    if (tierLevel == 0) {
                        ViewExtensionsKt.hideView(managePlanView);
                    } else {
                        ViewExtensionsKt.showView(managePlanView);
                    }
                    // Only tier 2 gets TextMedium. For example, tier 1 or tier 0 gets TextRegular,
                    // and both prompt views share the chosen style.
                    int textStyle = tierLevel == 2 ? R.style.TextMedium : R.style.TextRegular;
                    ((AccountBinding) accountFragment.getBinding()).tvPromptsLeft.setTextAppearance(textStyle);
                    ((AccountBinding) accountFragment.getBinding()).tvPromptsPerDay.setTextAppearance(textStyle);
                    accountFragment.updateUpgradeVisibility();
                    ((AccountBinding) accountFragment.getBinding()).btnUpgrade.setBackgroundTintList(null);
                    int upgradeBackground;
                    // Any button type other than the three named ones falls back to the old
                    // background.
                    switch (AppHelpers.getUpgradeButtonType(userEntity)) {
                        case TYPE_ONE:
                            upgradeBackground = R.drawable.new_bg_upgrade_button_one;
                            break;
                        case TYPE_TWO:
                            upgradeBackground = R.drawable.new_bg_upgrade_button_two;
                            break;
                        case TYPE_THREE:
                            upgradeBackground = R.drawable.new_bg_upgrade_button_three;
                            break;
                        default:
                            upgradeBackground = R.drawable.new_bg_upgrade_button_old;
                            break;
                    }
                    ((AccountBinding) accountFragment.getBinding()).btnUpgrade.setBackgroundResource(upgradeBackground);
                    // Tiers other than 0, 1 and 2 skip this switch, so plan name, prompt texts and
                    // billing visibility keep whatever an earlier emission set.
                    switch (userEntity.getTierLevel()) {
                        case 0:
                            ((AccountBinding) accountFragment.getBinding()).tvPlanName.setText("FREE");
                            ((AccountBinding) accountFragment.getBinding()).tvPromptsPerDay.setText(accountFragment.getString(R.string.per_day, Integer.valueOf(userEntity.getPlanPrompts())));
                            ((AccountBinding) accountFragment.getBinding()).tvPlanName.setTextColor(ContextCompat.getColor(accountFragment.requireActivity(), R.color.colorPrimary));
                            // The remaining count is read from the profile manager's current
                            // value, not from the observed user, and a null value is shown as "0".
                            Integer freePromptsLeft = ((AccountViewModel) accountFragment.getViewModel()).profileManager.getPromptsRemaining().getValue();
                            ((AccountBinding) accountFragment.getBinding()).tvPromptsLeft.setText(String.valueOf(freePromptsLeft != null ? freePromptsLeft.intValue() : 0));
                            ((AccountBinding) accountFragment.getBinding()).tvPlanName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                            // The free tier hides both the billing label and the billing date,
                            // which the paid tiers show again.
                            AppCompatTextView freeBillingLabel = ((AccountBinding) accountFragment.getBinding()).labelNextBillingDate;
                            Intrinsics.checkNotNullExpressionValue(freeBillingLabel, "binding.labelNextBillingDate");
                            ViewExtensionsKt.hideView(freeBillingLabel);
                            AppCompatTextView freeBillingDate = ((AccountBinding) accountFragment.getBinding()).tvNextBillingDate;
                            Intrinsics.checkNotNullExpressionValue(freeBillingDate, "binding.tvNextBillingDate");
                            ViewExtensionsKt.hideView(freeBillingDate);
                            break;
                        case 1:
                            // areEqual against Boolean.TRUE treats a null trial flag the same as
                            // false.
                            if (Intrinsics.areEqual(userEntity.isInFreeTrial(), Boolean.TRUE)) {
                                ((AccountBinding) accountFragment.getBinding()).tvPlanName.setText(userEntity.getPlanName() + " (FREE TRIAL)");
                            } else {
                                ((AccountBinding) accountFragment.getBinding()).tvPlanName.setText(userEntity.getPlanName());
                            }
                            ((AccountBinding) accountFragment.getBinding()).tvPromptsPerDay.setText(accountFragment.getString(R.string.per_day, Integer.valueOf(userEntity.getPlanPrompts())));
                            ((AccountBinding) accountFragment.getBinding()).tvPlanName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                            ((AccountBinding) accountFragment.getBinding()).tvPlanName.setTextColor(ContextCompat.getColor(accountFragment.requireActivity(), R.color.colorPrimary));
                            Integer basicPromptsLeft = ((AccountViewModel) accountFragment.getViewModel()).profileManager.getPromptsRemaining().getValue();
                            ((AccountBinding) accountFragment.getBinding()).tvPromptsLeft.setText(String.valueOf(basicPromptsLeft != null ? basicPromptsLeft.intValue() : 0));
                            AppCompatTextView basicBillingLabel = ((AccountBinding) accountFragment.getBinding()).labelNextBillingDate;
                            Intrinsics.checkNotNullExpressionValue(basicBillingLabel, "binding.labelNextBillingDate");
                            ViewExtensionsKt.showView(basicBillingLabel);
                            AppCompatTextView basicBillingDate = ((AccountBinding) accountFragment.getBinding()).tvNextBillingDate;
                            Intrinsics.checkNotNullExpressionValue(basicBillingDate, "binding.tvNextBillingDate");
                            ViewExtensionsKt.showView(basicBillingDate);
                            break;
                        case 2:
                            // A paid trial gets the suffix and no icon. Otherwise the name is
                            // styled by button type and gets a crown icon.
                            if (Intrinsics.areEqual(userEntity.isInFreeTrial(), Boolean.TRUE)) {
                                ((AccountBinding) accountFragment.getBinding()).tvPlanName.setText(userEntity.getPlanName() + " (FREE TRIAL)");
                                ((AccountBinding) accountFragment.getBinding()).tvPlanName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                            } else {
                                AppCompatTextView planNameView = ((AccountBinding) accountFragment.getBinding()).tvPlanName;
                                planNameView.setText(userEntity.getPlanName());
                                switch (AppHelpers.getUpgradeButtonType(userEntity)) {
                                    case TYPE_ONE:
                                        // If measuring or building the shader throws, the catch
                                        // leaves the switch and the name keeps its plain paint.
                                        // The crown step below still runs.
                                        try {
                                            Paint paint = planNameView.getPaint();
                                            Intrinsics.checkNotNullExpressionValue(paint, "paint");
                                            float measureText = paint.measureText(planNameView.getText().toString());
                                            // The gradient runs diagonally from the origin to
                                            // (text width, text size) and clamps past both ends.
                                            // For example, text 200 px wide at size 40 spans (0,0)
                                            // to (200,40).
                                            paint.setShader(new LinearGradient(0.0f, 0.0f, measureText, planNameView.getTextSize(), new int[]{Color.parseColor("#FFEB0583"), Color.parseColor("#FFF018E5")}, null, Shader.TileMode.CLAMP));
                                            break;
                                        } catch (Exception e) {
                                            break;
                                        }
                                    case TYPE_TWO:
                                        try {
                                            Paint paint = planNameView.getPaint();
                                            Intrinsics.checkNotNullExpressionValue(paint, "paint");
                                            float measureText = paint.measureText(planNameView.getText().toString());
                                            // Unlike TYPE_ONE, this gradient ends at y 0, so the
                                            // colors change only from left to right across the
                                            // measured width.
                                            paint.setShader(new LinearGradient(0.0f, 0.0f, measureText, 0.0f, new int[]{Color.parseColor("#FF3274E6"), Color.parseColor("#FF14B3C4")}, null, Shader.TileMode.CLAMP));
                                            break;
                                        } catch (Exception e) {
                                            break;
                                        }
                                    case TYPE_THREE:
                                        ViewExtensionsKt.applyBlueToPinkGradient(planNameView);
                                        break;
                                    default:
                                        planNameView.setTextColor(planNameView.getResources().getColor(R.color.proplancolor));
                                        break;
                                }
                                // The crown is chosen from the user held by the profile manager,
                                // which can differ from the observed user. When that value is
                                // null, no icon is set and any earlier icon stays.
                                UserEntity currentUser = ((AccountViewModel) accountFragment.getViewModel()).profileManager.getUserLiveData().getValue();
                                if (currentUser != null) {
                                    int crownIcon;
                                    switch (AppHelpers.getUpgradeButtonType(currentUser)) {
                                        case TYPE_ONE:
                                            crownIcon = R.drawable.ic_crown_one;
                                            break;
                                        case TYPE_TWO:
                                            crownIcon = R.drawable.ic_crown_two;
                                            break;
                                        case TYPE_THREE:
                                            crownIcon = R.drawable.ic_crown_three;
                                            break;
                                        default:
                                            crownIcon = R.drawable.ic_crown;
                                            break;
                                    }
                                    ((AccountBinding) accountFragment.getBinding()).tvPlanName.setCompoundDrawablesRelativeWithIntrinsicBounds(crownIcon, 0, 0, 0);
                                }
                            }
                            ((AccountBinding) accountFragment.getBinding()).tvPromptsPerDay.setText(accountFragment.getString(R.string.per_day, Integer.valueOf(userEntity.getPlanPrompts())));
                            Integer proPromptsLeft = ((AccountViewModel) accountFragment.getViewModel()).profileManager.getPromptsRemaining().getValue();
                            ((AccountBinding) accountFragment.getBinding()).tvPromptsLeft.setText(String.valueOf(proPromptsLeft != null ? proPromptsLeft.intValue() : 0));
                            ((AccountBinding) accountFragment.getBinding()).tvPlanName.setTextColor(ContextCompat.getColor(accountFragment.requireActivity(), R.color.proplancolor));
                            AppCompatTextView proBillingLabel = ((AccountBinding) accountFragment.getBinding()).labelNextBillingDate;
                            Intrinsics.checkNotNullExpressionValue(proBillingLabel, "binding.labelNextBillingDate");
                            ViewExtensionsKt.showView(proBillingLabel);
                            AppCompatTextView proBillingDate = ((AccountBinding) accountFragment.getBinding()).tvNextBillingDate;
                            Intrinsics.checkNotNullExpressionValue(proBillingDate, "binding.tvNextBillingDate");
                            ViewExtensionsKt.showView(proBillingDate);
                            // Only tier 2 hides the refresh countdown; the other tiers leave its
                            // visibility unchanged.
                            View refreshCountdownGroup = ((AccountBinding) accountFragment.getBinding()).groupRefreshCountdown;
                            Intrinsics.checkNotNullExpressionValue(refreshCountdownGroup, "binding.groupRefreshCountdown");
                            ViewExtensionsKt.hideView(refreshCountdownGroup);
                            break;
                    }
                    ((AccountBinding) accountFragment.getBinding()).tvNextBillingDate.setText(!TextUtils.isEmpty(userEntity.getValid_until()) ? AppHelpers.formatDisplayDate(userEntity.getValid_until()) : "N/A");
                    TextView billingLabel = ((AccountBinding) accountFragment.getBinding()).labelNextBillingDate;
                    Integer nextCycleSubscriptionTypeId = userEntity.getNextCycleSubscriptionTypeId();
                    // Only a next-cycle subscription type id of exactly 0 selects the end-date
                    // label. For example, null or 3 selects next_billing_date.
                    billingLabel.setText(accountFragment.getString((nextCycleSubscriptionTypeId != null && nextCycleSubscriptionTypeId.intValue() == 0) ? R.string.subscription_end_date : R.string.next_billing_date));
                    return;
                }
                return;
            case 1:
                FollowFragment followFragment = (FollowFragment) this.fragment;
                // The value is the new following total, and a null emission is ignored.
                Integer num = (Integer) value;
                int followFlags = FollowFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(followFragment, "this$0");
                if (num != null) {
                    int intValue = num.intValue();
                    UserEntity followUser = ((FollowViewModel) followFragment.getViewModel()).userEntity;
                    // When the view model has no user, the count is not stored, but
                    // updateCountsText still runs.
                    if (followUser != null) {
                        followUser.setTotalFollowing(intValue);
                    }
                    followFragment.updateCountsText();
                    return;
                }
                return;
            case 2:
                MyCreationsFragment myCreationsFragment = (MyCreationsFragment) this.fragment;
                ConsumableValue consumableValue = (ConsumableValue) value;
                int creationsIndex = MyCreationsFragment.baseIndex;
                Intrinsics.checkNotNullParameter(myCreationsFragment, "this$0");
                // A null wrapper is ignored. take() is called only on a non-null wrapper.
                if (consumableValue != null) {
                    // Only content equal to Boolean true triggers a refresh of the creations.
                    // Null or false content does nothing, and non-Boolean content throws
                    // ClassCastException.
                    Object contentIfNotHandled = consumableValue.take();
                    Boolean bool = (Boolean) contentIfNotHandled;
                    if (bool != null && bool.booleanValue()) {
                        ((MyCreationsViewModel) myCreationsFragment.getViewModel()).refreshCreations(true, false);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                NotificationListFragment notificationListFragment = (NotificationListFragment) this.fragment;
                SharePostDetails sharePostDetails = (SharePostDetails) value;
                int notificationsIndex = NotificationListFragment.baseIndex;
                Intrinsics.checkNotNullParameter(notificationListFragment, "this$0");
                ((NotificationsListViewModel) notificationListFragment.getViewModel()).isLoading = false;
                if (sharePostDetails != null) {
                    try {
                        NotificationToPreviewArgs notificationToPreviewArgs = new NotificationToPreviewArgs();
                        SourceScreen sourceScreen = SourceScreen.GENERATE;
                        if (sourceScreen == null) {
                            throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
                        }
                        // The destination reads its arguments by these string keys, so the keys
                        // must match what it expects.
                        notificationToPreviewArgs.argsMap.put("SOURCE_SCREEN", sourceScreen);
                        notificationToPreviewArgs.argsMap.put("PromptEntity", sharePostDetails.getPrompt());
                        notificationToPreviewArgs.argsMap.put("userEntity", sharePostDetails.getUser());
                        // Any exception while building the arguments or navigating is swallowed,
                        // and the screen stays where it is.
                        NavHostFragment.findNavController(notificationListFragment).navigate(notificationToPreviewArgs);
                    } catch (Exception e) {
                    }
                    ((NotificationsListViewModel) notificationListFragment.getViewModel()).getPackageManager().resetSharedPrompt();
                    return;
                }
                return;
            default:
                // Reached for any type other than 0 to 3.
                UserProfileFragment userProfileFragment = (UserProfileFragment) this.fragment;
                SharePostDetails profilePostDetails = (SharePostDetails) value;
                int profileIndex = UserProfileFragment.baseIndex;
                Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                if (profilePostDetails != null) {
                    try {
                        ProfileToSharedPromptArgs profileToSharedPromptArgs = new ProfileToSharedPromptArgs();
                        profileToSharedPromptArgs.arguments.put("PromptEntity", profilePostDetails.getPrompt());
                        profileToSharedPromptArgs.arguments.put("userEntity", profilePostDetails.getUser());
                        // The source screen is set through a setter, while the other arguments go
                        // straight into the arguments map.
                        profileToSharedPromptArgs.setSourceScreen(SourceScreen.GENERATE);
                        profileToSharedPromptArgs.arguments.put("eventPath", "profile_creations_details");
                        NavHostFragment.findNavController(userProfileFragment).navigate(profileToSharedPromptArgs);
                        ((UserProfileViewModel) userProfileFragment.getViewModel()).getGeneratePackageManager().resetSharedPrompt();
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
        }
    }
}

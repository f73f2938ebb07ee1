/*
 * Restyles the onboarding screen's next button, skip link and extra texts whenever the pager
 * settles on a page. The choice depends on the flow the view model is in and on the current user's
 * tier and flags. The first page is left alone, the last page gets a flow-specific call to action,
 * and every page in between gets a next or continue label. User data is read from the profile
 * manager's current value at the moment of the callback.
 */
package app.listeners;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;
import com.quanevan.base.AppConstants;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.activity.OnBoardingActivity;
import com.quanevan.ui.viewModels.OnboardingViewModel;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.material.button.MaterialButton;

import app.databinding.OnboardingBindingBase;
import app.textview.AppHelpers;

import java.util.HashMap;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingPageListener extends ViewPager2.OnPageChangeCallback {
    public final OnBoardingActivity activity;

    public OnBoardingPageListener(OnBoardingActivity onBoardingActivity) {
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // The page count comes from the view model's id array. With four ids the last position is
        // 3.
        int lastPosition = OnBoardingActivity.accessViewModel(this.activity).currentIds.length - 1;
        // Checked before the last-page test, so with a single id (last position 0) the last-page
        // styling never runs.
        if (position == 0) {
            // Returning here leaves the first page's button and links as the layout or an earlier
            // callback set them.
            return;
        }
        if (position == lastPosition) {
            // Each case returns on its own, so no flow reaches the middle-page logic.
            switch (OnBoardingActivity.accessViewModel(this.activity).action) {
                case FRESH_INSTALL: {
                    // With no current user yet, this flow changes nothing on the last page.
                    UserEntity currentUser = OnBoardingActivity.accessViewModel(this.activity).profileManager.getCurrentUser().getValue();
                    if (currentUser != null) {
                        TextView nextButton = OnBoardingActivity.accessBinding(this.activity).btnNext;
                        // reading the field makes sure the helper class is initialised
                        HashMap<String, String> currencySymbols = AppHelpers.CURRENCY_SYMBOLS;
                        // Joy-enabled users see continue and have the skip link removed through
                        // hideView. Others see start creating with the skip link made invisible.
                        nextButton.setText(AppHelpers.isJoyEnabled(currentUser) ? this.activity.getString(R.string.continue_) : this.activity.getString(R.string.start_creating));
                        if (AppHelpers.isJoyEnabled(currentUser)) {
                            AppCompatTextView skipView = ((OnboardingBindingBase) this.activity.getBinding()).tvSkip;
                            // The check throws here if the binding lacks the view, rather than
                            // passing null on to hideView.
                            Intrinsics.checkNotNullExpressionValue(skipView, "binding.tvSkip");
                            ViewExtensionsKt.hideView(skipView);
                            return;
                        }
                        View hiddenSkipView = ((OnboardingBindingBase) this.activity.getBinding()).tvSkip;
                        Intrinsics.checkNotNullExpressionValue(hiddenSkipView, "binding.tvSkip");
                        // Invisible rather than gone, so the link keeps its space in the layout.
                        hiddenSkipView.setVisibility(View.INVISIBLE);
                    }
                    return;
                }
                case MAGIC_EDIT: {
                    UserEntity currentUser = ((OnboardingViewModel) this.activity.getViewModel()).profileManager.getCurrentUser().getValue();
                    // A null user counts as not free, so it gets the start-editing look.
                    boolean isFreeTier = currentUser != null && currentUser.getTierLevel() == 0;
                    MaterialButton materialButton = ((OnboardingBindingBase) this.activity.getBinding()).btnNext;
                    // Both outcomes drop the button icon. Only tier 0 gets the warning colour and
                    // the upgrade prompt.
                    if (!isFreeTier) {
                        materialButton.setBackgroundTintList(ContextCompat.getColorStateList(this.activity, R.color.colorPrimary));
                        ((OnboardingBindingBase) this.activity.getBinding()).btnNext.setText(this.activity.getString(R.string.start_editing));
                        materialButton.setIcon(null);
                        return;
                    }
                    materialButton.setBackgroundTintList(ContextCompat.getColorStateList(this.activity, R.color.colorWarning));
                    materialButton.setIcon(null);
                    materialButton.setText(this.activity.getString(R.string.upgrade_to_edit));
                    return;
                }
                case CUSTOM_MODEL: {
                    // The price text is shown before it is filled and shown again after, so it
                    // ends visible whichever tier branch runs.
                    AppCompatTextView priceView = OnBoardingActivity.accessBinding(this.activity).tvCustomModelPrice;
                    Intrinsics.checkNotNullExpressionValue(priceView, "binding.tvCustomModelPrice");
                    ViewExtensionsKt.showView(priceView);
                    TextView textView = ((OnboardingBindingBase) this.activity.getBinding()).tvCustomModelPrice;
                    UserEntity currentUser = ((OnboardingViewModel) this.activity.getViewModel()).profileManager.getCurrentUser().getValue();
                    String priceText;
                    // Tier 2 users are shown the per-training price formatted with PRICE_LABEL.
                    // Every other tier, and a missing user, gets the pro-users invitation.
                    if (!(currentUser != null && currentUser.getTierLevel() == 2)) {
                        priceText = this.activity.getString(R.string.join_thousand_of_pro_users);
                    } else if (((OnboardingViewModel) this.activity.getViewModel()).hasFreeTrainingLeft()) {
                        priceText = this.activity.getString(R.string.each_custom_to_train_first_time, AppConstants.PRICE_LABEL);
                    } else {
                        priceText = this.activity.getString(R.string.each_custom_to_train_first_time, AppConstants.PRICE_LABEL);
                    }
                    textView.setText(priceText);
                    AppCompatTextView shownPriceView = ((OnboardingBindingBase) this.activity.getBinding()).tvCustomModelPrice;
                    Intrinsics.checkNotNullExpressionValue(shownPriceView, "binding.tvCustomModelPrice");
                    ViewExtensionsKt.showView(shownPriceView);
                    // The user is read again for the button. Tier 2 with free training left gets
                    // train for free, tier 2 without gets train model, and everyone else gets
                    // start training, all in blue with no icon.
                    UserEntity user = ((OnboardingViewModel) this.activity.getViewModel()).profileManager.getCurrentUser().getValue();
                    if (!(user != null && user.getTierLevel() == 2)) {
                        MaterialButton startButton = ((OnboardingBindingBase) this.activity.getBinding()).btnNext;
                        startButton.setBackgroundTintList(ContextCompat.getColorStateList(this.activity, R.color.blue_500));
                        startButton.setIcon(null);
                        startButton.setText(this.activity.getString(R.string.start_training));
                        return;
                    } else if (((OnboardingViewModel) this.activity.getViewModel()).hasFreeTrainingLeft()) {
                        MaterialButton freeButton = ((OnboardingBindingBase) this.activity.getBinding()).btnNext;
                        freeButton.setBackgroundTintList(ContextCompat.getColorStateList(this.activity, R.color.blue_500));
                        freeButton.setIcon(null);
                        freeButton.setText(this.activity.getString(R.string.train_for_free));
                        return;
                    } else {
                        MaterialButton trainButton = ((OnboardingBindingBase) this.activity.getBinding()).btnNext;
                        trainButton.setBackgroundTintList(ContextCompat.getColorStateList(this.activity, R.color.blue_500));
                        trainButton.setIcon(null);
                        trainButton.setText(this.activity.getString(R.string.train_model));
                        return;
                    }
                }
                case ADD_FROM_MY_UPLOADS: {
                    View skipView = OnBoardingActivity.accessBinding(this.activity).tvSkip;
                    Intrinsics.checkNotNullExpressionValue(skipView, "binding.tvSkip");
                    skipView.setVisibility(View.INVISIBLE);
                    OnBoardingActivity.accessBinding(this.activity).btnNext.setText(this.activity.getString(R.string.label_got_it));
                    TextView linkView = OnBoardingActivity.accessBinding(this.activity).tvTutorialLink;
                    // setPaintFlags replaces the text's paint flags with just the underline flag.
                    // Clicks on the link then go to an OnBoardingNextClickListener of type 2.
                    linkView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                    linkView.setOnClickListener(new OnBoardingNextClickListener(this.activity, 2));
                    return;
                }
                // The three question-driven flows share one last-page treatment: start creating
                // plus the optional banner.
                case PROFESSION:
                case FUN:
                case OTHER: {
                    OnBoardingActivity.accessBinding(this.activity).btnNext.setText(this.activity.getString(R.string.start_creating));
                    AppCompatTextView bannerView = OnBoardingActivity.accessBinding(this.activity).tvOptional;
                    // tvOptional is nullable on the binding, so the banner is shown only where the
                    // layout has one.
                    if (bannerView != null) {
                        ViewExtensionsKt.showView(bannerView);
                    }
                    return;
                }
                // Other flows keep whatever the button showed before.
                default:
                    return;
            }
        } else {
            // Middle pages. With a user, joy-enabled users see continue and the rest see next.
            // Without a user the label is left as it was.
            UserEntity currentUser = OnBoardingActivity.accessViewModel(this.activity).profileManager.getCurrentUser().getValue();
            if (currentUser != null) {
                TextView nextButton = OnBoardingActivity.accessBinding(this.activity).btnNext;
                // reading the field makes sure the helper class is initialised
                HashMap<String, String> currencySymbols = AppHelpers.CURRENCY_SYMBOLS;
                nextButton.setText(AppHelpers.isJoyEnabled(currentUser) ? this.activity.getString(R.string.continue_) : this.activity.getString(R.string.next));
            }
            // Runs after the user check so that these three flows always end on continue, whatever
            // the joy flag.
            switch (OnBoardingActivity.accessViewModel(this.activity).action) {
                case PROFESSION:
                case FUN:
                case OTHER:
                    OnBoardingActivity.accessBinding(this.activity).btnNext.setText(this.activity.getString(R.string.continue_));
                    break;
                default:
                    break;
            }
        }
    }
}

/*
 * LiveData observer for PlanPurchaseActivity whose kind picks one of two reactions. Kind 0 turns a
 * restore result into a success or error toast. Any other kind handles the current-plan signal.
 * When that value is true and the view model is not external, it writes a cancellation or
 * downgrade note into three text views, shows them, and puts both upgrade buttons into a disabled
 * "current plan" state. Null values are ignored in both branches, and a false value only records
 * isCurrentPlanFlow.
 */
package app.billing.listeners;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.quanevan.R;
import com.quanevan.base.BaseActivity;
import com.quanevan.billing.PlanPurchaseActivity;
import com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.ToastType;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.material.button.MaterialButton;

import app.databinding.MainScreenBinding;

import app.textview.AppHelpers;

public final class PlanStateObserver implements Observer {
    /**
     * 0 selects the restore-result toast. Every other value selects the current-plan handling.
     */
    public final int kind;
    public final PlanPurchaseActivity activity;

    public PlanStateObserver(PlanPurchaseActivity planPurchaseActivity, int i) {
        this.kind = i;
        this.activity = planPurchaseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PlanPurchaseActivity planPurchaseActivity = this.activity;
                Boolean bool = (Boolean) obj;
                // A null emission shows no toast.
                if (bool != null) {
                    String string;
                    ToastType toastType;
                    // true gives the success text and style, and false gives the error text and
                    // style.
                    if (bool.booleanValue()) {
                        string = planPurchaseActivity.getString(R.string.restore_success);
                        toastType = ToastType.SUCCESS;
                    } else {
                        string = planPurchaseActivity.getString(R.string.restore_error);
                        toastType = ToastType.ERROR;
                    }
                    planPurchaseActivity.showLongToast(string, null, toastType);
                    return;
                }
                return;
            default:
                String str;
                PlanPurchaseActivity planPurchaseActivity2 = this.activity;
                Boolean bool2 = (Boolean) obj;
                // A null current-plan value leaves the activity and the views unchanged.
                if (bool2 != null) {
                    boolean booleanValue = bool2.booleanValue();
                    // External flows skip everything below, including the isCurrentPlanFlow
                    // update.
                    if (!((PurchasePlanViewModel) planPurchaseActivity2.getViewModel()).isExternal) {
                        // Recorded for both true and false, but only true goes on to change the
                        // views.
                        planPurchaseActivity2.isCurrentPlanFlow = booleanValue;
                        if (booleanValue) {
                            UserEntity userProfile = ((PurchasePlanViewModel) planPurchaseActivity2.getViewModel()).getUserProfile();
                            boolean z = false;
                            // A missing profile and a missing next-cycle id both give null here,
                            // which selects the downgrade note.
                            Integer nextCycleSubscriptionTypeId = userProfile != null ? userProfile.getNextCycleSubscriptionTypeId() : null;
                            // Only a next-cycle type id of exactly 0 selects the cancellation
                            // note. An id of 2 or a null id falls through to the downgrade text.
                            if (nextCycleSubscriptionTypeId != null && nextCycleSubscriptionTypeId.intValue() == 0) {
                                z = true;
                            }
                            // z can only be true when the id was read from a non-null profile, so
                            // the profile getters below never run on a null profile.
                            if (z) {
                                TextView textView = ((MainScreenBinding) planPurchaseActivity2.getBinding()).valueText;
                                Object[] objArr = new Object[2];
                                objArr[0] = userProfile.getPlanName();
                                // The formatted valid-until date fills the second placeholder.
                                // When there is no date, the literal "N/A" is used.
                                if (userProfile.getValid_until() != null) {
                                    str = AppHelpers.formatDisplayDate(userProfile.getValid_until());
                                } else {
                                    str = "N/A";
                                }
                                objArr[1] = str;
                                // The same two arguments, plan name and date or "N/A", fill
                                // cancel_subscription_note for all three targets: value text,
                                // price text and the tab's plan change note.
                                textView.setText(planPurchaseActivity2.getString(R.string.cancel_subscription_note, objArr));
                                TextView textView2 = ((MainScreenBinding) planPurchaseActivity2.getBinding()).priceText;
                                Object[] objArr2 = new Object[2];
                                objArr2[0] = userProfile.getPlanName();
                                // Same plan name and date fallback as the value text, rebuilt
                                // inline.
                                objArr2[1] = userProfile.getValid_until() != null ? AppHelpers.formatDisplayDate(userProfile.getValid_until()) : "N/A";
                                textView2.setText(planPurchaseActivity2.getString(R.string.cancel_subscription_note, objArr2));
                                TextView textView3 = ((MainScreenBinding) planPurchaseActivity2.getBinding()).tabBinding.tvPlanChangeNoteNew;
                                Object[] objArr3 = new Object[2];
                                objArr3[0] = userProfile.getPlanName();
                                // The third copy uses the same arguments, so all three notes read
                                // identically.
                                objArr3[1] = userProfile.getValid_until() != null ? AppHelpers.formatDisplayDate(userProfile.getValid_until()) : "N/A";
                                textView3.setText(planPurchaseActivity2.getString(R.string.cancel_subscription_note, objArr3));
                            } else {
                                ((MainScreenBinding) planPurchaseActivity2.getBinding()).valueText.setText(planPurchaseActivity2.getString(R.string.downgrade_subscription_note));
                                ((MainScreenBinding) planPurchaseActivity2.getBinding()).priceText.setText(planPurchaseActivity2.getString(R.string.downgrade_subscription_note));
                                ((MainScreenBinding) planPurchaseActivity2.getBinding()).tabBinding.tvPlanChangeNoteNew.setText(planPurchaseActivity2.getString(R.string.downgrade_subscription_note));
                            }
                            // Both the cancellation and downgrade branches reach this point, so
                            // all three notes are made visible whichever text they received.
                            AppCompatTextView appCompatTextView = ((MainScreenBinding) planPurchaseActivity2.getBinding()).valueText;
                            ViewExtensionsKt.showView(appCompatTextView);
                            AppCompatTextView appCompatTextView2 = ((MainScreenBinding) planPurchaseActivity2.getBinding()).priceText;
                            ViewExtensionsKt.showView(appCompatTextView2);
                            AppCompatTextView appCompatTextView3 = ((MainScreenBinding) planPurchaseActivity2.getBinding()).tabBinding.tvPlanChangeNoteNew;
                            ViewExtensionsKt.showView(appCompatTextView3);
                            ((MainScreenBinding) planPurchaseActivity2.getBinding()).actionButton.setText(planPurchaseActivity2.getString(R.string.current_plan));
                            ((MainScreenBinding) planPurchaseActivity2.getBinding()).actionButton.setBackground(planPurchaseActivity2.getDrawable(R.drawable.bg_blue_400));
                            // The action button keeps the "current plan" label and blue background
                            // set just above, but is disabled so it cannot be clicked.
                            MaterialButton materialButton = ((MainScreenBinding) planPurchaseActivity2.getBinding()).actionButton;
                            ViewExtensionsKt.disableView(materialButton);
                            // Hiding this group is part of the current-plan layout, applied in
                            // both note branches.
                            Group group = ((MainScreenBinding) planPurchaseActivity2.getBinding()).group;
                            ViewExtensionsKt.hideView(group);
                            ((MainScreenBinding) planPurchaseActivity2.getBinding()).tabBinding.btnUpgradePlanNew.setText(planPurchaseActivity2.getString(R.string.current_plan));
                            ((MainScreenBinding) planPurchaseActivity2.getBinding()).tabBinding.btnUpgradePlanNew.setBackground(planPurchaseActivity2.getDrawable(R.drawable.bg_blue_400));
                            // The tab's upgrade button mirrors the main action button: same label,
                            // same background and disabled too.
                            MaterialButton materialButton2 = ((MainScreenBinding) planPurchaseActivity2.getBinding()).tabBinding.btnUpgradePlanNew;
                            ViewExtensionsKt.disableView(materialButton2);
                            // Also records the disabled state on the activity itself, separate
                            // from the view state set above.
                            planPurchaseActivity2.setUpgradeButtonDisabled(true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

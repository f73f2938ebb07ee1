/*
 * Keeps the views of the account screen as public final fields, filled once by the constructor
 * from views that a subclass passes in, so callers read them straight off the binding. Three extra
 * fields hold the same upgrade button, plan name view and plan limit view as btnUpgradePlan,
 * tvCurrentPlan and tvPlanLimit, so code written against either name reaches one view. No
 * observable fields are registered with the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout fragment_account, shared by its configuration variants.
 */
public abstract class AccountBinding extends ViewDataBinding {

    public final AppCompatTextView accountSettings;

    public final MaterialButton btnUpgradePlan;

    /**
     * Each Group field is a ConstraintLayout Group, so a visibility change made on it applies to
     * every view the layout lists under that group, not to one view only.
     */
    public final Group groupManagePlan;

    public final Group groupNeedHelp;

    public final Group groupPlan;

    public final Group groupRefreshCountdown;

    public final AppCompatTextView labelNextBillingDate;

    /**
     * Binding of the included toolbar layout, a binding in its own right rather than a single
     * view.
     */
    public final LayoutToolbarBinding layoutToolbar;

    public final AppCompatTextView tvAppVersion;

    public final AppCompatTextView tvBlockedUsers;

    public final AppCompatTextView tvContactUs;

    public final AppCompatTextView tvCurrentPlan;

    public final AppCompatTextView tvDeleteMyAccount;

    public final AppCompatTextView tvEditProfile;

    public final AppCompatTextView tvFaq;

    public final AppCompatTextView tvJoinDiscord;

    public final AppCompatTextView tvLikeUsRateUs;

    public final AppCompatTextView tvLogout;

    public final AppCompatTextView tvManageNotification;

    public final AppCompatTextView tvManagePlan;

    public final AppCompatTextView tvNeedHelp;

    public final AppCompatTextView tvNextBillingDate;

    public final AppCompatTextView tvPlanLimit;

    public final AppCompatTextView tvPrivacyPolicy;

    public final AppCompatTextView tvPromptsLeft;

    public final AppCompatTextView tvRefreshCountdown;

    public final AppCompatTextView tvShareBelnovo;

    public final AppCompatTextView tvTermsAndCondition;

    public final AppCompatTextView tvVisitTutorials;

    public final FrameLayout toolbarContainer;

    /** The upgrade button (btn_upgrade_plan), as the account observers name it. */
    public final MaterialButton btnUpgrade;

    /** The current plan name (tv_current_plan), as the account observers name it. */
    public final AppCompatTextView tvPlanName;

    /** The plan limit, prompts per day (tv_plan_limit), as the account observers name it. */
    public final AppCompatTextView tvPromptsPerDay;

    /**
     * Takes every view in the order of the field declarations; a subclass that maps the layout
     * must pass them in that order, because views of the same type, such as the many
     * AppCompatTextView parameters, would be accepted in the wrong place without a compile error.
     */
    public AccountBinding(Object bindingComponent, View root, AppCompatTextView accountSettings, MaterialButton btnUpgradePlan, Group groupManagePlan, Group groupNeedHelp, Group groupPlan, Group groupRefreshCountdown, AppCompatTextView labelNextBillingDate, LayoutToolbarBinding layoutToolbar, AppCompatTextView tvAppVersion, AppCompatTextView tvBlockedUsers, AppCompatTextView tvContactUs, AppCompatTextView tvCurrentPlan, AppCompatTextView tvDeleteMyAccount, AppCompatTextView tvEditProfile, AppCompatTextView tvFaq, AppCompatTextView tvJoinDiscord, AppCompatTextView tvLikeUsRateUs, AppCompatTextView tvLogout, AppCompatTextView tvManageNotification, AppCompatTextView tvManagePlan, AppCompatTextView tvNeedHelp, AppCompatTextView tvNextBillingDate, AppCompatTextView tvPlanLimit, AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvPromptsLeft, AppCompatTextView tvRefreshCountdown, AppCompatTextView tvShareBelnovo, AppCompatTextView tvTermsAndCondition, AppCompatTextView tvVisitTutorials, FrameLayout toolbarContainer) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no change
        // listeners are set up for it.
        super(bindingComponent, root, 0);
        this.accountSettings = accountSettings;
        this.btnUpgradePlan = btnUpgradePlan;
        this.groupManagePlan = groupManagePlan;
        this.groupNeedHelp = groupNeedHelp;
        this.groupPlan = groupPlan;
        this.groupRefreshCountdown = groupRefreshCountdown;
        this.labelNextBillingDate = labelNextBillingDate;
        this.layoutToolbar = layoutToolbar;
        this.tvAppVersion = tvAppVersion;
        this.tvBlockedUsers = tvBlockedUsers;
        this.tvContactUs = tvContactUs;
        this.tvCurrentPlan = tvCurrentPlan;
        this.tvDeleteMyAccount = tvDeleteMyAccount;
        this.tvEditProfile = tvEditProfile;
        this.tvFaq = tvFaq;
        this.tvJoinDiscord = tvJoinDiscord;
        this.tvLikeUsRateUs = tvLikeUsRateUs;
        this.tvLogout = tvLogout;
        this.tvManageNotification = tvManageNotification;
        this.tvManagePlan = tvManagePlan;
        this.tvNeedHelp = tvNeedHelp;
        this.tvNextBillingDate = tvNextBillingDate;
        this.tvPlanLimit = tvPlanLimit;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvPromptsLeft = tvPromptsLeft;
        this.tvRefreshCountdown = tvRefreshCountdown;
        this.tvShareBelnovo = tvShareBelnovo;
        this.tvTermsAndCondition = tvTermsAndCondition;
        this.tvVisitTutorials = tvVisitTutorials;
        this.toolbarContainer = toolbarContainer;
        // The aliases come from the same parameters as btnUpgradePlan, tvCurrentPlan and
        // tvPlanLimit, so each pair refers to one view object and text or visibility set through
        // either name lands on the same view.
        this.btnUpgrade = btnUpgradePlan;
        this.tvPlanName = tvCurrentPlan;
        this.tvPromptsPerDay = tvPlanLimit;
    }
}

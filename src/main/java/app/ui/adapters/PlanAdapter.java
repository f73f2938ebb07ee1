/*
 * Fills a RecyclerView of subscription plan cards from two lists, monthly and weekly, with the
 * public subsType string choosing which list is counted, bound and looked up. Row 0 of the chosen
 * list is drawn as the highlighted Pro card and every later row as a plain Starter card, and
 * PlanViewHolder.applyPlanStyle switches the shared highlight styling. Prices, trial text and
 * introductory-offer text come from Subscriptions, and every saving percentage is measured against
 * the first weekly plan. subsType must be assigned before the list is laid out, since getItemCount
 * calls equals on it. weeklySubs must be non-empty once subsType is set, because binding reads its
 * first element before any bounds check.
 */
package app.ui.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.quanevan.billing.PlanPurchaseActivity;
import com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel;
import com.quanevan.models.user.Subscriptions;
import com.quanevan.utils.ViewExtensionsKt;
import com.quanevan.utils.ViewType;

import java.util.List;

import androidx.core.content.ContextCompat;
import app.databinding.PlanItemBinding;

/**
 * Keeps no per-row state of its own; each bind rewrites the holder's text, icons and visibility
 * from the lists, trialUsed and subsType.
 */
public final class PlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of strings and drawables for binding and for applyPlanStyle; it is the purchase
     * activity passed to the constructor.
     */
    public final Context context;

    /**
     * When true, free-trial offers are ignored and rows fall through to the offer or plain-price
     * layouts even if a plan reports a trial.
     */
    public final boolean trialUsed;

    /**
     * Plans shown when subsType equals the MONTHLY value; index 0 becomes the Pro card.
     */
    public final List<Subscriptions> monthlySubs;

    /**
     * Plans shown for any other subsType; index 0 is both the weekly Pro card and the price base
     * for saving percentages in either mode.
     */
    public final List<Subscriptions> weeklySubs;

    /**
     * Chooses the list by string comparison with PurchasePlanViewModel.SUBSCRIPTION_TYPE values;
     * null makes onBindViewHolder and getSubscription do nothing. Assigning it does not refresh
     * the list by itself, since nothing here calls a notify method.
     */
    public String subsType;

    /**
     * Stores the list references as given, so later changes to those lists show up on the next
     * bind or count.
     */
    public PlanAdapter(PlanPurchaseActivity context, List<Subscriptions> monthlySubs, List<Subscriptions> weeklySubs, boolean trialUsed) {
        this.context = context;
        this.monthlySubs = monthlySubs;
        this.weeklySubs = weeklySubs;
        this.trialUsed = trialUsed;
    }


    /**
     * Both arms of the conditional inflate list_item_purchase_plan into a PlanViewHolder, so the
     * view type, always OLD_PLAN_UI from getItemViewType, does not change the result;
     * attachToParent is false because RecyclerView adds the item view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (viewType == ViewType.OLD_PLAN_UI.getValue()) ? new PlanViewHolder((PlanItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_purchase_plan, parent, false)) : new PlanViewHolder((PlanItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_purchase_plan, parent, false));
    }

    /**
     * Picks the list from subsType, then one of three pricing layouts per row: free trial when the
     * plan offers one and trialUsed is false, else introductory offer when available, else plain
     * price. Every path that draws a row sets the visibility of both tvTitleTen and tvTitleEight,
     * so a recycled holder does not keep those from another row; the early returns leave the
     * holder untouched.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PlanViewHolder instances.
        PlanViewHolder planHolder = (PlanViewHolder) holder;

        // With no type chosen yet, the row is left unbound.
        if (this.subsType == null) return;

        // the first weekly plan is the base for the savings percentages
        Subscriptions weeklySub = this.weeklySubs.get(0);

        // Both locals are assigned on every path that reaches applyPlanStyle at the end of each
        // branch; the monthly Starter path styles itself and returns first.
        PlanItemBinding itemBinding;
        boolean selected;

        // Only an exact match with the MONTHLY value takes this branch; any other string,
        // including WEEKLY, uses the weekly list below.
        if (this.subsType.equals(PurchasePlanViewModel.SUBSCRIPTION_TYPE.MONTHLY.getValue())) {

            // Guards against a row index left over from the other list, e.g. position 3 after
            // switching to a monthly list of 2 items.
            if ((this.monthlySubs.isEmpty()) || (position >= this.monthlySubs.size())) return;

            Subscriptions sub = this.monthlySubs.get(position);

            // Default unit suffix; the trial path replaces it with the "then ... /month" line.
            planHolder.binding.tvTitleSeven.setText("/month");

            if (position == 0) {
                planHolder.binding.tvTitleTwo.setText("Pro");

                // A trial is shown only when the plan offers one and trialUsed is false; otherwise
                // the offer check below decides.
                if (sub.isFreeTrialsAvailable() && !this.trialUsed) {
                    String string = planHolder.binding.tvTitleFive.getContext().getString(R.string.label_unlock_all_features);
                    planHolder.binding.tvTitleFive.setText(string);
                    String str = "then " + sub.formattedActualPriceWithCurrencyCode() + "/month";

                    planHolder.binding.tvTitleNine.setText(planHolder.binding.tvTitleNine.getContext().getString(R.string.three_day_trial));

                    planHolder.binding.tvTitleSeven.setText(str);

                    AppCompatTextView appCompatTextView2 = planHolder.binding.tvTitleTen;
                    ViewExtensionsKt.hideView(appCompatTextView2);

                    double weeklyActualPriceForWeekly = sub.getWeeklyActualPriceForMonthlyInLong();
                    double weeklyActualPriceForWeeklyViaWeeklySub = weeklySub.getWeeklyActualPriceForWeeklyInLong();

                    // Saving of the monthly plan's per-week price against the first weekly plan's:
                    // with 3 and 7, 300 / 7 = 42.857, 100 - 42.857 = 57.14, shown as "Save 58%"
                    // after Math.ceil. A zero base gives infinity or NaN, which the int cast turns
                    // into Integer.MIN_VALUE or 0.
                    double perc = 100 - ((weeklyActualPriceForWeekly * 100) / weeklyActualPriceForWeeklyViaWeeklySub);

                    planHolder.binding.tvTitleEight.setText("Save " + (int) Math.ceil(perc) + '%');

                    AppCompatTextView appCompatTextView3 = planHolder.binding.tvTitleEight;
                    ViewExtensionsKt.showView(appCompatTextView3);
                } else {
                    if (sub.isIntroductoryOfferAvailable()) {
                        // The first weekly plan's regular per-week price is struck through as the
                        // reference, next to this monthly plan's offered per-week price.
                        String priceString = weeklySub.getWeeklyActualPriceForWeeklyWithCurrencyCode();
                        SpannableString spannableString = new SpannableString(priceString);
                        spannableString.setSpan(new StrikethroughSpan(), 0, priceString.length(), 0);
                        planHolder.binding.tvTitleTen.setText(spannableString);

                        AppCompatTextView appCompatTextView2 = planHolder.binding.tvTitleTen;
                        ViewExtensionsKt.showView(appCompatTextView2);
                        planHolder.binding.tvTitleNine.setText(sub.getWeeklyOfferedPriceForMonthlyWithCurrencyCode());

                        double weeklyOfferedPriceForWeekly = sub.getWeeklyOfferedPriceForMonthlyInLong();
                        double weeklyActualPriceForWeeklyViaWeeklySub = weeklySub.getWeeklyActualPriceForWeeklyInLong();

                        // Same formula as the trial case but with the offered per-week price, so
                        // the shown saving includes the introductory discount.
                        double perc = 100 - ((weeklyOfferedPriceForWeekly * 100) / weeklyActualPriceForWeeklyViaWeeklySub);

                        planHolder.binding.tvTitleEight.setText("Save " + (int) Math.ceil(perc) + '%');

                        AppCompatTextView appCompatTextView3 = planHolder.binding.tvTitleEight;
                        ViewExtensionsKt.showView(appCompatTextView3);
                        // tvTitleSeven keeps the "/month" suffix set above on this path.
                        planHolder.binding.tvTitleFive.setText("Just " + sub.formattedOfferedPriceWithCurrencyCode() + " for " + sub.getOfferValidity() + " months, then " + sub.formattedActualPriceWithCurrencyCode() + "/month");
                    } else {
                        planHolder.binding.tvTitleSeven.setText("/month");
                        String description = planHolder.binding.tvTitleFive.getContext().getString(R.string.label_unlock_all_our_features_with_pro);
                        planHolder.binding.tvTitleFive.setText(description + " Just " + sub.formattedActualPriceWithCurrencyCode() + " per month");

                        double weeklyActualPriceForWeekly = sub.getWeeklyActualPriceForMonthlyInLong();
                        double weeklyActualPriceForWeeklyViaWeeklySub = weeklySub.getWeeklyActualPriceForWeeklyInLong();

                        double perc = 100 - ((weeklyActualPriceForWeekly * 100) / weeklyActualPriceForWeeklyViaWeeklySub);

                        planHolder.binding.tvTitleEight.setText("Save " + (int) Math.ceil(perc) + '%');

                        AppCompatTextView appCompatTextView = planHolder.binding.tvTitleEight;
                        ViewExtensionsKt.showView(appCompatTextView);
                        planHolder.binding.tvTitleNine.setText(String.valueOf(sub.formattedActualPriceWithCurrencyCode()));

                        AppCompatTextView appCompatTextView2 = planHolder.binding.tvTitleTen;
                        ViewExtensionsKt.hideView(appCompatTextView2);
                    }
                }

                // Set after the pricing branches so all three Pro variants share the same headline
                // and icon.
                planHolder.binding.tvTitleThree.setText(this.context.getText(R.string.generate_unlimited_creations));

                planHolder.binding.ivIconOne.setImageResource(R.drawable.ic_pro_account);
                itemBinding = planHolder.binding;

                // Pro is the highlighted card; its styling runs once, after the monthly branch
                // closes.
                selected = true;
            } else {
                // Every monthly row after index 0 is drawn as Starter.
                planHolder.binding.tvTitleTwo.setText("Starter");
                planHolder.binding.tvTitleThree.setText(this.context.getString(R.string.generate_small) + ' ' + this.context.getString(R.string._25_prompts_day));
                planHolder.binding.tvTitleFive.setText(sub.getPrompts() + " prompts/day. You won’t have access to model training and 4k downloads.");

                planHolder.binding.ivIconOne.setImageResource(R.drawable.ic_starter_account);

                PlanItemBinding binding = planHolder.binding;
                boolean selected2 = false;
                // Styling is applied before pricing; applyPlanStyle touches only the divider, the
                // icons and tvTitleOne, tvTitleFour and tvTitleSix, so the price fields set
                // afterwards are not overwritten.
                planHolder.applyPlanStyle(binding, selected2);

                if (sub.isFreeTrialsAvailable() && !this.trialUsed) {
                    String priceString = "then " + sub.formattedActualPriceWithCurrencyCode() + "/month";
                    planHolder.binding.tvTitleNine.setText(planHolder.binding.tvTitleNine.getContext().getString(R.string.three_day_trial));

                    planHolder.binding.tvTitleSeven.setText(priceString);

                    AppCompatTextView appCompatTextView2 = planHolder.binding.tvTitleTen;
                    ViewExtensionsKt.hideView(appCompatTextView2);

                    double monthlyActualPriceForWeekly = sub.getWeeklyActualPriceForMonthlyInLong();
                    double weeklyActualPriceForWeeklyViaWeeklySub = weeklySub.getWeeklyActualPriceForWeeklyInLong();

                    // Saving uses this Starter plan's per-week price against the first weekly
                    // plan, e.g. 4 against 5 gives 100 - 80 = 20, "Save 20%".
                    double perc = 100 - ((monthlyActualPriceForWeekly * 100) / weeklyActualPriceForWeeklyViaWeeklySub);
                    // Rounding up shows any fractional saving as the next whole percent, e.g. 19.2
                    // becomes 20, while a negative result such as -10.5 becomes -10.
                    perc = Math.ceil(perc);

                    planHolder.binding.tvTitleEight.setText("Save " + (int) perc + '%');

                    AppCompatTextView appCompatTextView3 = planHolder.binding.tvTitleEight;
                    ViewExtensionsKt.showView(appCompatTextView3);
                } else if (!sub.isIntroductoryOfferAvailable()) {
                    planHolder.binding.tvTitleSeven.setText("/month");

                    double monthlyActualPriceForWeekly = sub.getWeeklyActualPriceForMonthlyInLong();
                    double weeklyActualPriceForWeeklyViaWeeklySub = weeklySub.getWeeklyActualPriceForWeeklyInLong();

                    double perc = 100 - ((monthlyActualPriceForWeekly * 100) / weeklyActualPriceForWeeklyViaWeeklySub);
                    perc = Math.ceil(perc);
                    planHolder.binding.tvTitleEight.setText("Save " + (int) perc + '%');

                    AppCompatTextView appCompatTextView3 = planHolder.binding.tvTitleEight;
                    ViewExtensionsKt.showView(appCompatTextView3);

                    planHolder.binding.tvTitleNine.setText(sub.formattedActualPriceWithCurrencyCode());

                    AppCompatTextView appCompatTextView = planHolder.binding.tvTitleTen;
                    ViewExtensionsKt.hideView(appCompatTextView);
                } else {
                    // The suffix switches to "/week" because tvTitleNine shows the offered
                    // per-week price on this path.
                    planHolder.binding.tvTitleSeven.setText("/week");

                    String priceString = weeklySub.getWeeklyActualPriceForWeeklyWithCurrencyCode();
                    SpannableString spannableString = new SpannableString(priceString);
                    spannableString.setSpan(new StrikethroughSpan(), 0, priceString.length(), 0);
                    planHolder.binding.tvTitleTen.setText(spannableString);

                    AppCompatTextView appCompatTextView = planHolder.binding.tvTitleTen;
                    ViewExtensionsKt.showView(appCompatTextView);

                    planHolder.binding.tvTitleNine.setText(sub.getWeeklyOfferedPriceForMonthlyWithCurrencyCode());

                    double monthlyOfferedPriceForWeekly = sub.getWeeklyOfferedPriceForMonthlyInLong();
                    double weeklyActualPriceForWeeklyViaWeeklySub = weeklySub.getWeeklyActualPriceForWeeklyInLong();

                    double perc = 100 - ((monthlyOfferedPriceForWeekly * 100) / weeklyActualPriceForWeeklyViaWeeklySub);
                    perc = Math.ceil(perc);
                    planHolder.binding.tvTitleEight.setText("Save " + (int) perc + '%');

                    AppCompatTextView appCompatTextView2 = planHolder.binding.tvTitleEight;
                    ViewExtensionsKt.showView(appCompatTextView2);
                }

                // The return is needed: itemBinding and selected are not assigned on the Starter
                // path and styling was already applied, so the shared call below only runs for the
                // Pro row.
                return;
            }
            planHolder.applyPlanStyle(itemBinding, selected);
        } else {

            // Same bounds guard as the monthly branch, applied to weeklySubs.
            if ((this.weeklySubs.isEmpty()) || (position >= this.weeklySubs.size())) return;

            Subscriptions sub = this.weeklySubs.get(position);

            // Default unit suffix; the Pro trial path replaces it with the "then ... /week" line.
            planHolder.binding.tvTitleSeven.setText("/week");

            // Row 0 here is the same element as weeklySub, so any comparison against weeklySub on
            // this row compares the plan with itself.
            if (position == 0) {
                planHolder.binding.tvTitleTwo.setText("Pro");
                planHolder.binding.tvTitleThree.setText(this.context.getText(R.string.generate_unlimited_creations));

                // The trial path falls through to the shared hiding of tvTitleTen and tvTitleEight
                // below, so a weekly Pro trial shows no saving.
                if (sub.isFreeTrialsAvailable() && !this.trialUsed) {
                    String string = planHolder.binding.tvTitleFive.getContext().getString(R.string.label_unlock_all_features);
                    planHolder.binding.tvTitleFive.setText(string);
                    String str = "then " + sub.formattedActualPriceWithCurrencyCode() + "/week";

                    planHolder.binding.tvTitleNine.setText(planHolder.binding.tvTitleNine.getContext().getString(R.string.three_day_trial));

                    planHolder.binding.tvTitleSeven.setText(str);
                } else {
                    if (sub.isIntroductoryOfferAvailable()) {
                        // This plan's own actual price is struck through, with its offered price
                        // placed beside it.
                        String priceString = sub.formattedActualPriceWithCurrencyCode();
                        SpannableString spannableString = new SpannableString(priceString);
                        spannableString.setSpan(new StrikethroughSpan(), 0, priceString.length(), 0);
                        planHolder.binding.tvTitleTen.setText(spannableString);

                        AppCompatTextView appCompatTextView2 = planHolder.binding.tvTitleTen;
                        ViewExtensionsKt.showView(appCompatTextView2);
                        planHolder.binding.tvTitleNine.setText(sub.formattedOfferedPriceWithCurrencyCode());

                        double weeklyOfferedPriceForWeekly = weeklySub.getWeeklyOfferedPriceForWeeklyInLong();
                        double weeklyActualPriceForWeeklyViaWeeklySub = weeklySub.getWeeklyActualPriceForWeeklyInLong();

                        // sub and weeklySub are the same plan at row 0, so this is the offer's
                        // discount on its own regular price, e.g. offered 2 against actual 5 gives
                        // "Save 60%".
                        double perc = 100 - ((weeklyOfferedPriceForWeekly * 100) / weeklyActualPriceForWeeklyViaWeeklySub);

                        planHolder.binding.tvTitleEight.setText("Save " + (int) Math.ceil(perc) + '%');

                        AppCompatTextView appCompatTextView3 = planHolder.binding.tvTitleEight;
                        ViewExtensionsKt.showView(appCompatTextView3);
                        // priceString still holds the actual price, so the text names the regular
                        // price that applies after the offer period.
                        planHolder.binding.tvTitleFive.setText("Offer valid for " + sub.getOfferValidity() + " weeks, then " + priceString + "/week");
                        planHolder.binding.ivIconOne.setImageResource(R.drawable.ic_pro_account);
                        selected = true;
                        itemBinding = planHolder.binding;
                        planHolder.applyPlanStyle(itemBinding, selected);

                        // Returns after styling itself so the shared code below does not hide the
                        // struck price and saving just shown.
                        return;
                    } else {
                        // Plain-price Pro row; the saving and struck price are hidden below.
                        planHolder.binding.tvTitleNine.setText(sub.formattedActualPriceWithCurrencyCode());
                        planHolder.binding.tvTitleFive.setText(planHolder.binding.tvTitleFive.getContext().getString(R.string.label_unlock_all_our_features_with_pro));
                    }
                }

                // Reached only by the trial and plain-price Pro paths.
                AppCompatTextView appCompatTextView2 = planHolder.binding.tvTitleTen;
                ViewExtensionsKt.hideView(appCompatTextView2);

                AppCompatTextView appCompatTextView3 = planHolder.binding.tvTitleEight;
                ViewExtensionsKt.hideView(appCompatTextView3);

                planHolder.binding.ivIconOne.setImageResource(R.drawable.ic_pro_account);
                itemBinding = planHolder.binding;

                selected = true;
            } else {
                // Every weekly row after index 0 is drawn as Starter.
                planHolder.binding.tvTitleTwo.setText("Starter");
                planHolder.binding.tvTitleThree.setText(this.context.getString(R.string.generate_small) + ' ' + this.context.getString(R.string._25_prompts_day));
                planHolder.binding.tvTitleFive.setText(sub.getPrompts() + " prompts/day. You won’t have access to model training and 4k downloads.");

                planHolder.binding.ivIconOne.setImageResource(R.drawable.ic_starter_account);

                // Trial Starter rows hide both the struck price and the saving label.
                if (sub.isFreeTrialsAvailable() && !this.trialUsed) {
                    String priceString = "then " + sub.formattedActualPriceWithCurrencyCode() + "/month";
                    planHolder.binding.tvTitleNine.setText(planHolder.binding.tvTitleNine.getContext().getString(R.string.three_day_trial));

                    planHolder.binding.tvTitleSeven.setText(priceString);

                    AppCompatTextView appCompatTextView2 = planHolder.binding.tvTitleTen;
                    ViewExtensionsKt.hideView(appCompatTextView2);

                    AppCompatTextView appCompatTextView3 = planHolder.binding.tvTitleEight;
                    ViewExtensionsKt.hideView(appCompatTextView3);
                } else if (!sub.isIntroductoryOfferAvailable()) {
                    // The saving and struck base price are computed and set, but both views end
                    // hidden on this path, leaving only the plain price in tvTitleNine.
                    double weeklyActualPriceForWeekly = sub.getWeeklyActualPriceForWeeklyInLong();
                    double weeklyActualPriceForWeeklyViaWeeklySub = weeklySub.getWeeklyActualPriceForWeeklyInLong();

                    double perc = 100 - ((weeklyActualPriceForWeekly * 100) / weeklyActualPriceForWeeklyViaWeeklySub);

                    planHolder.binding.tvTitleEight.setText("Save " + (int) Math.ceil(perc) + '%');

                    AppCompatTextView appCompatTextView3 = planHolder.binding.tvTitleEight;
                    ViewExtensionsKt.hideView(appCompatTextView3);

                    String priceString = weeklySub.getWeeklyActualPriceForWeeklyWithCurrencyCode();
                    SpannableString spannableString = new SpannableString(priceString);
                    spannableString.setSpan(new StrikethroughSpan(), 0, priceString.length(), 0);
                    planHolder.binding.tvTitleTen.setText(spannableString);

                    AppCompatTextView appCompatTextView4 = planHolder.binding.tvTitleTen;
                    ViewExtensionsKt.hideView(appCompatTextView4);

                    planHolder.binding.tvTitleNine.setText(sub.formattedActualPriceWithCurrencyCode());

                } else {
                    // Offer path: this plan's actual price is struck through beside its offered
                    // price.
                    String priceString = sub.formattedActualPriceWithCurrencyCode();
                    SpannableString spannableString = new SpannableString(priceString);
                    spannableString.setSpan(new StrikethroughSpan(), 0, priceString.length(), 0);
                    planHolder.binding.tvTitleTen.setText(spannableString);

                    AppCompatTextView appCompatTextView3 = planHolder.binding.tvTitleTen;
                    ViewExtensionsKt.showView(appCompatTextView3);
                    planHolder.binding.tvTitleNine.setText(sub.formattedOfferedPriceWithCurrencyCode());

                    // The saving shown comes from the first weekly plan's offered and actual
                    // prices, not from this row's plan.
                    double weeklyOfferedPriceForWeekly = weeklySub.getWeeklyOfferedPriceForWeeklyInLong();
                    double weeklyActualPriceForWeeklyViaWeeklySub = weeklySub.getWeeklyActualPriceForWeeklyInLong();

                    double perc = 100 - ((weeklyOfferedPriceForWeekly * 100) / weeklyActualPriceForWeeklyViaWeeklySub);

                    planHolder.binding.tvTitleEight.setText("Save " + (int) Math.ceil(perc) + '%');

                    AppCompatTextView appCompatTextView5 = planHolder.binding.tvTitleEight;
                    ViewExtensionsKt.showView(appCompatTextView5);
                }

                // Starter rows are unhighlighted; styling is applied once below.
                itemBinding = planHolder.binding;

                selected = false;
            }
            // Shared styling call for every weekly path except the Pro offer row, which styled
            // itself and returned.
            planHolder.applyPlanStyle(itemBinding, selected);
        }
    }

    /**
     * Counts the weekly list only for an exact WEEKLY match and the monthly list otherwise, while
     * binding uses the monthly list only for an exact MONTHLY match; subsType must be non-null
     * here because equals is called on it.
     */
    @Override
    public int getItemCount() {
        return ((this.subsType.equals(PurchasePlanViewModel.SUBSCRIPTION_TYPE.WEEKLY.getValue())) ? weeklySubs : monthlySubs).size();
    }

    /**
     * Returns the plan behind a row using the same list choice as onBindViewHolder, or null when
     * no type is set or the position is past the end, e.g. position 2 of a one-item list.
     */
    public final Subscriptions getSubscription(int position) {
        if (this.subsType == null) return null;

        if (this.subsType.equals(PurchasePlanViewModel.SUBSCRIPTION_TYPE.MONTHLY.getValue())) {
            return (monthlySubs.isEmpty() || (position >= monthlySubs.size())) ? null : monthlySubs.get(position);
        } else {
            return (weeklySubs.isEmpty() || (position >= weeklySubs.size())) ? null : weeklySubs.get(position);
        }
    }

    /**
     * Every row reports OLD_PLAN_UI, and onCreateViewHolder builds the same holder whatever value
     * it receives.
     */
    @Override
    public int getItemViewType(int position) {
        return ViewType.OLD_PLAN_UI.getValue();
    }

    /**
     * Non-static inner class so applyPlanStyle can reach the adapter's context through
     * PlanAdapter.this.
     */
    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding for the row layout; onBindViewHolder writes all row content through
         * it.
         */
        public final PlanItemBinding binding;

        public PlanViewHolder(PlanItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Switches a card between highlighted and plain looks through each view's selected state,
         * which state-list drawables and color lists in the layout can react to. Every call in
         * this adapter passes the holder's own binding as the argument.
         */
        public final void applyPlanStyle(PlanItemBinding binding, boolean isSelected) {
            if (isSelected) {
                // The color is cleared before the gradient drawable replaces the background.
                binding.viewDivider.setBackgroundColor(0);
                binding.viewDivider.setBackground(ContextCompat.getDrawable(PlanAdapter.this.context, R.drawable.gradient_view_color));
                binding.ivIconTwo.setSelected(true);
                binding.ivIconThree.setSelected(true);
                binding.ivIconFour.setSelected(true);
                binding.ivIconEleven.setSelected(true);
                binding.ivIconSix.setSelected(true);
                binding.ivIconFive.setSelected(true);
                binding.ivIconSeven.setSelected(true);
                binding.ivIconEight.setSelected(true);
                binding.ivIconNine.setSelected(true);
                binding.ivIconTen.setSelected(true);
                binding.tvTitleOne.setSelected(false);
                binding.tvTitleFour.setSelected(false);
                // tvTitleSix is shown only on the highlighted card.
                AppCompatTextView appCompatTextView = binding.tvTitleSix;
                ViewExtensionsKt.showView(appCompatTextView);

                binding.tvTitleFour.setText(ContextCompat.getString(binding.tvTitleFour.getContext(), R.string.train_your_own_model));
            } else {
                // The gradient is removed first, then a solid purple_500 color becomes the plain
                // divider.
                binding.viewDivider.setBackground(null);
                binding.viewDivider.setBackgroundColor(ContextCompat.getColor(PlanAdapter.this.context, R.color.purple_500));
                // Plain cards differ from highlighted ones in ivIconTwo and ivIconNine being
                // unselected; the other eight icons stay selected in both states.
                binding.ivIconTwo.setSelected(false);
                binding.ivIconThree.setSelected(true);
                binding.ivIconFour.setSelected(true);
                binding.ivIconEleven.setSelected(true);
                binding.ivIconSix.setSelected(true);
                binding.ivIconFive.setSelected(true);
                binding.ivIconSeven.setSelected(true);
                binding.ivIconEight.setSelected(true);
                binding.ivIconNine.setSelected(false);
                binding.ivIconTen.setSelected(true);

                AppCompatTextView appCompatTextView = binding.tvTitleSix;
                ViewExtensionsKt.hideView(appCompatTextView);
                // tvTitleOne and tvTitleFour flip opposite to the icons: selected on plain cards
                // and unselected on highlighted ones.
                binding.tvTitleOne.setSelected(true);
                binding.tvTitleFour.setSelected(true);

                // Plain cards get the non-Pro wording for the model-training line.
                binding.tvTitleFour.setText(ContextCompat.getString(binding.tvTitleFour.getContext(), R.string.train_your_own_model_not_pro));
            }
        }
    }
}

/*
 * One click handler class shared by several controls of PlanPurchaseActivity. The kind value fixed
 * at construction chooses the action: back navigation, starting a plan change, opening the terms
 * or privacy page, or closing with a success result. Each case returns straight after its action.
 */
package app.billing.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.quanevan.R;
import com.quanevan.billing.PlanPurchaseActivity;
import com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel;

public final class PlanClickListener implements View.OnClickListener {
    /**
     * 0 goes back, 1 starts a plan change, 2 and 3 open the terms URL, 4 and 5 finish with a
     * result, and any other value opens the privacy URL.
     */
    public final int kind;
    public final PlanPurchaseActivity activity;

    public PlanClickListener(PlanPurchaseActivity planPurchaseActivity, int i) {
        this.kind = i;
        this.activity = planPurchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ComponentActivity componentActivity = this.activity;
                // Goes through the dispatcher so registered back callbacks receive the event
                // instead of the activity being finished directly.
                componentActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // Passes the activity itself along with its isFromPopup flag to the view model.
                PlanPurchaseActivity planPurchaseActivity = this.activity;
                ((PurchasePlanViewModel) planPurchaseActivity.getViewModel()).startPlanChange(planPurchaseActivity, planPurchaseActivity.isFromPopup);
                return;
            case 2:
                PlanPurchaseActivity planPurchaseActivity2 = this.activity;
                // The URL comes from a string resource, so it can be changed without touching this
                // code.
                String string = planPurchaseActivity2.getString(R.string.terms_of_services_url);
                planPurchaseActivity2.openUrl(string);
                return;
            case 3:
                PlanPurchaseActivity planPurchaseActivity3 = this.activity;
                String string2 = planPurchaseActivity3.getString(R.string.terms_of_services_url);
                planPurchaseActivity3.openUrl(string2);
                return;
            case 4:
                Activity activity = this.activity;
                // -1 is Activity.RESULT_OK. The empty Intent carries no extras back to the caller.
                activity.setResult(-1, new Intent());
                activity.finish();
                return;
            case 5:
                Activity activity2 = this.activity;
                activity2.setResult(-1, new Intent());
                activity2.finish();
                return;
            // The default case covers every kind outside 0 to 5, so an unexpected kind opens the
            // privacy policy rather than doing nothing.
            default:
                PlanPurchaseActivity planPurchaseActivity4 = this.activity;
                String string3 = planPurchaseActivity4.getString(R.string.privacy_policy_url);
                planPurchaseActivity4.openUrl(string3);
                return;
        }
    }
}

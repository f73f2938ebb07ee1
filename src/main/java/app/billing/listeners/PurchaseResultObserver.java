/*
 * Observer for PlanPurchaseActivity that reacts, depending on kind, either to a purchase
 * verification result or to a flag that asks for the plan dialog. On a verified purchase it plays
 * a confetti burst, disables the purchase controls, shows a thanks toast and schedules
 * FinishActivityRunnable to run three seconds later. On a failed verification it shows an error
 * toast and re-enables the same three controls.
 */
package app.billing.listeners;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.quanevan.R;
import com.quanevan.base.BaseActivity;
import com.quanevan.billing.PlanPurchaseActivity;
import com.quanevan.models.user.Subscriptions;
import com.quanevan.utils.ToastType;

import app.databinding.MainScreenBinding;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import kotlin.collections.CollectionsKt;
import nl.dionsegijn.konfetti.core.Rotation;
import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.core.models.Size;
import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;

public final class PurchaseResultObserver implements Observer {
    /**
     * 0 selects the verification Pair handling. Any other value selects the dialog flag handling.
     */
    public final int kind;
    public final PlanPurchaseActivity activity;

    public PurchaseResultObserver(PlanPurchaseActivity planPurchaseActivity, int i) {
        this.kind = i;
        this.activity = planPurchaseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (Integer.valueOf(kind).intValue()) {
            case 0:
                PlanPurchaseActivity planPurchaseActivity = this.activity;
                Pair pair = (Pair) obj;
                // A null Pair causes no toast and no change to the controls.
                if (pair != null) {
                    // The Pair's first value is the verified flag, and its second is the purchased
                    // subscription, which may be null.
                    boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
                    Subscriptions subscriptions = (Subscriptions) pair.getSecond();
                    if (booleanValue) {
                        KonfettiView konfettiView = ((MainScreenBinding) planPurchaseActivity.getBinding()).confettiView;
                        // Four packed colour ints used for the particles.
                        List colors = CollectionsKt.listOf(new Integer[]{16572810, 16740973, 16003181, 11832815});
                        // Emits for 100 ms, with at most 100 particles released in that window.
                        Emitter timing = new Emitter(100L, TimeUnit.MILLISECONDS);
                        EmitterConfig timingConfig = timing.max(100);
                        // Relative placement: half the view width across and 30% of its height
                        // down.
                        Position.Relative placement = new Position.Relative(0.5, 0.3);
                        // Fires in every direction (angle 0, spread 360) at speeds from 0 up to
                        // 30, with damping 0.9. Particles are small, medium or large squares and
                        // circles, each living 2000 ms with fade-out enabled and no start delay.
                        konfettiView.start(new Party(0, 360, 0.0F, 30.0F, 0.9F, CollectionsKt.listOf(new Size[]{Size.Companion.getSMALL(), Size.Companion.getMEDIUM(), Size.Companion.getLARGE()}), colors, CollectionsKt.listOf(new Shape[]{Shape.Square.INSTANCE, Shape.Circle.INSTANCE}), 2000L, true, placement, 0, new Rotation(), timingConfig));
                        ((MainScreenBinding) planPurchaseActivity.getBinding()).titleText.setEnabled(false);
                        ((MainScreenBinding) planPurchaseActivity.getBinding()).actionButton.setEnabled(false);
                        ((MainScreenBinding) planPurchaseActivity.getBinding()).tabBinding.btnUpgradePlanNew.setEnabled(false);
                        // Uses the subscription's display name when there is one, and otherwise
                        // the literal "New" as the plan name in the thanks text.
                        planPurchaseActivity.showLongToast((subscriptions != null ? subscriptions.getDisplayName() : null) != null ? planPurchaseActivity.getString(R.string.thanks_for_choosing_plan, subscriptions.getDisplayName()) : planPurchaseActivity.getString(R.string.thanks_for_choosing_plan, "New"), null, ToastType.SUCCESS);
                        // The no-argument Handler binds to the calling thread's looper and runs
                        // the runnable after 3000 ms.
                        new Handler().postDelayed(new FinishActivityRunnable(planPurchaseActivity), 3000L);
                        return;
                    }
                    // The three controls that a verified purchase would disable are re-enabled
                    // here after the error toast.
                    planPurchaseActivity.showLongToast(planPurchaseActivity.getString(R.string.payment_verification_fail), null, ToastType.ERROR);
                    ((MainScreenBinding) planPurchaseActivity.getBinding()).titleText.setEnabled(true);
                    ((MainScreenBinding) planPurchaseActivity.getBinding()).actionButton.setEnabled(true);
                    ((MainScreenBinding) planPurchaseActivity.getBinding()).tabBinding.btnUpgradePlanNew.setEnabled(true);
                    return;
                }
                return;
            default:
                PlanPurchaseActivity planPurchaseActivity2 = this.activity;
                Boolean bool = (Boolean) obj;
                // The value is unboxed without a null check, so this kind needs non-null values. A
                // false value does nothing.
                if (bool.booleanValue()) {
                    planPurchaseActivity2.showPlanDialog();
                    return;
                }
                return;
        }
    }
}

/*
 * LiveData observer for two screens, with id choosing the branch. Id 0 shows or dismisses a
 * full-screen progress dialog for a bottom-sheet fragment, storing it in the fragment's
 * loadingDialog. Any other id reacts to a plan-change flag on the plan purchase screen. A true
 * flag shows the change note in three views, hides plan details and prices, and disables both
 * upgrade buttons. A false flag enables or disables the upgrade button by comparing the loaded
 * plan's tier with the view model's currentTierLevel.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.quanevan.R;
import com.quanevan.base.BaseBottomSheetDialogFragment;
import com.quanevan.billing.PlanPurchaseActivity;
import com.quanevan.billing.newpurchaseflow.PurchasePlanViewModel;
import com.quanevan.models.user.Subscriptions;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.material.button.MaterialButton;

import app.databinding.PlanBinding;
import app.databinding.MainScreenBinding;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final  class  ProgressObserver implements Observer {
	public final Object target;
	public final int id;

	/**
	 * Target and value are cast according to id, so a mismatched id throws ClassCastException
	 * before any UI work.
	 */
	@Override
	public void onChanged(Object value) {
		switch (this.id) {
		   case 0:
						BaseBottomSheetDialogFragment  baseBottomSheetDialogFragment =(BaseBottomSheetDialogFragment)this.target;
		
						Boolean it=(Boolean)value;
						int defaultValue= BaseBottomSheetDialogFragment.DEFAULT_VALUE;
						Intrinsics.checkNotNullParameter(baseBottomSheetDialogFragment, "this$0");
						// A null value throws here, before any dialog work, as does a null target
						// on the line above.
						Intrinsics.checkNotNullExpressionValue(it, "it");
						// True on a live activity replaces any existing loadingDialog with a new
						// one. True on a finishing activity falls through to the break and does
						// nothing. False dismisses.
						if (it.booleanValue()) {
							// requireActivity() throws IllegalStateException when the fragment is
							// detached, so this branch must only fire while the fragment is
							// attached.
							if (!baseBottomSheetDialogFragment.requireActivity().isFinishing()) {
								baseBottomSheetDialogFragment.dismissDialog();
								// The dialog is built on the host activity rather than on the
								// bottom sheet, and is kept in loadingDialog so that dismissDialog
								// can close it later.
								baseBottomSheetDialogFragment.loadingDialog= new Dialog(baseBottomSheetDialogFragment.requireActivity());
								Dialog loadingDialog= baseBottomSheetDialogFragment.loadingDialog;
								if (loadingDialog!= null) {
									loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
								}
		
								View view= LayoutInflater.from(baseBottomSheetDialogFragment.requireActivity()).inflate(R.layout.layout_progressbar, null);
								Intrinsics.checkNotNullExpressionValue(view, "from(requireActivity()).…layout_progressbar, null)");
								loadingDialog= baseBottomSheetDialogFragment.loadingDialog;
								if (loadingDialog!= null) {
									loadingDialog.setContentView(view);
								}
		
								ViewExtensionsKt.showView(view);
								loadingDialog= baseBottomSheetDialogFragment.loadingDialog;
								if (loadingDialog!= null) {
									// Back presses and outside taps can't close it, so only a
									// false value removes it.
									loadingDialog.setCancelable(false);
								}
		
								loadingDialog= baseBottomSheetDialogFragment.loadingDialog;
								Window window= loadingDialog!= null ? loadingDialog.getWindow() : null;
								// Styling runs only when the dialog has a window. A transparent
								// background, zero dim and centered gravity leave only the
								// progress layout showing.
								if (window!= null) {
									loadingDialog= baseBottomSheetDialogFragment.loadingDialog;
									if (loadingDialog!= null) {
										 window= loadingDialog.getWindow();
										if (window!= null) {
											FragmentActivity activity= baseBottomSheetDialogFragment.requireActivity();
											window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, android.R.color.transparent)));
										}
									}
		
									loadingDialog= baseBottomSheetDialogFragment.loadingDialog;
									if (loadingDialog!= null) {
										window= loadingDialog.getWindow();
										if (window!= null) {
											window.setDimAmount(0.0F);
										}
									}
		
									loadingDialog= baseBottomSheetDialogFragment.loadingDialog;
									if (loadingDialog!= null) {
										window= loadingDialog.getWindow();
										if (window!= null) {
											window.setGravity(Gravity.CENTER);
										}
									}
								}
		
								loadingDialog= baseBottomSheetDialogFragment.loadingDialog;
								if (loadingDialog!= null) {
									loadingDialog.show();
								}
								return;
							} 
		
						}
		            else   baseBottomSheetDialogFragment.dismissDialog();
					break;
		
		   default:
		    PlanPurchaseActivity  point =(PlanPurchaseActivity)this.target;
		    Boolean bool =(Boolean)value;
				Intrinsics.checkNotNullParameter(point, "this$0");
				// A null value changes nothing: isCurrentPlanFlow keeps its previous value and no
				// view is touched.
				if (bool != null) {
					boolean isChange=bool.booleanValue();
					// Recorded before either branch runs, so the flag matches the latest value
					// whatever the UI path.
					point.isCurrentPlanFlow= isChange;
					if (isChange) {
		
						((MainScreenBinding)point.getBinding()).tvPlanChangeNote.setTextColor(ContextCompat.getColor(point, R.color.colorNoteRed));
						TextView  noteView=((MainScreenBinding)point.getBinding()).tvPlanChangeNote;
						String noteText;
						// With a profile, the note is formatted with the subscription platform as
						// its only argument, which may itself be null. Without a profile, the
						// resource text is used unformatted.
						if (((PurchasePlanViewModel)point.getViewModel()).getUserProfile() != null) {
							Object[] args = new Object[1];
							UserEntity userProfile = ((PurchasePlanViewModel)point.getViewModel()).getUserProfile();
							args[0]= userProfile!= null ? userProfile.getSubscriptionPlatform() : null;
							noteText = point.getString(R.string.plan_change_notes, args);
						} else {
							noteText = point.getString(R.string.plan_change_notes);
						}
		
						noteView.setText(noteText);
						AppCompatTextView textView =((MainScreenBinding)point.getBinding()).tvPlanChangeNote;
						Intrinsics.checkNotNullExpressionValue(textView, "binding.tvPlanChangeNote");
						ViewExtensionsKt.showView((View)textView);
						((MainScreenBinding)point.getBinding()).tvPlanChangeNoteNew.setText(((MainScreenBinding)point.getBinding()).tvPlanChangeNote.getText().toString());
						AppCompatTextView newNoteView= ((MainScreenBinding)point.getBinding()).tvPlanChangeNoteNew;
						Intrinsics.checkNotNullExpressionValue(newNoteView, "binding.tvPlanChangeNoteNew");
						ViewExtensionsKt.showView((View)newNoteView);
						PlanBinding popupBinding= ((MainScreenBinding)point.getBinding()).layoutConversionPopupThree;
						popupBinding.tvPlanChangeNoteNew.setText(((MainScreenBinding)point.getBinding()).tvPlanChangeNote.getText().toString());
						AppCompatTextView popupNoteView= popupBinding.tvPlanChangeNoteNew;
						Intrinsics.checkNotNullExpressionValue(popupNoteView, "tvPlanChangeNoteNew");
						ViewExtensionsKt.showView((View)popupNoteView);
						Group planInformation=((MainScreenBinding)point.getBinding()).groupPlanInformation;
						Intrinsics.checkNotNullExpressionValue(planInformation, "binding.groupPlanInformation");
						ViewExtensionsKt.hideView((View)planInformation);
						// The button is disabled here and again below through disableView, so both
						// upgrade buttons end up styled and unclickable.
						point.setUpgradeButtonDisabled(true);
		
						UserEntity currentProfile= ((PurchasePlanViewModel)point.getViewModel()).getUserProfile();
						// Prices and week labels, on the screen and in the popup, stay visible
						// only when the platform is exactly "android". A missing profile or a null
						// platform compares unequal and hides them.
						if (!Intrinsics.areEqual(currentProfile!= null ? currentProfile.getSubscriptionPlatform() : null, "android")) {
							AppCompatTextView priceView= ((MainScreenBinding)point.getBinding()).tvPrice;
							Intrinsics.checkNotNullExpressionValue(priceView, "binding.tvPrice");
							ViewExtensionsKt.hideView((View)priceView);
							AppCompatTextView labelWeekView= ((MainScreenBinding)point.getBinding()).tvLabelWeek;
							Intrinsics.checkNotNullExpressionValue(labelWeekView, "binding.tvLabelWeek");
							ViewExtensionsKt.hideView((View)labelWeekView);
							AppCompatTextView popupPriceView= ((MainScreenBinding)point.getBinding()).layoutConversionPopupThree.tvPrice;
							Intrinsics.checkNotNullExpressionValue(popupPriceView, "binding.layoutConversionPopupThree.tvPrice");
							ViewExtensionsKt.hideView((View)popupPriceView);
							AppCompatTextView popupLabelWeekView= ((MainScreenBinding)point.getBinding()).layoutConversionPopupThree.tvLabelWeek;
							Intrinsics.checkNotNullExpressionValue(popupLabelWeekView, "binding.layoutConversionPopupThree.tvLabelWeek");
							ViewExtensionsKt.hideView((View)popupLabelWeekView);
						}
		
						((MainScreenBinding)point.getBinding()).btnUpgradePlanNew.setBackground(point.getDrawable(R.drawable.bg_blue_400));
						// Both upgrade buttons, main and popup, get the same background and are
						// disabled the same way.
						MaterialButton upgradeButton= ((MainScreenBinding)point.getBinding()).btnUpgradePlanNew;
						Intrinsics.checkNotNullExpressionValue(upgradeButton, "binding.btnUpgradePlanNew");
						ViewExtensionsKt.disableView((View)upgradeButton);
						((MainScreenBinding)point.getBinding()).layoutConversionPopupThree.btnUpgradePlanNew.setBackground(point.getDrawable(R.drawable.bg_blue_400));
						MaterialButton popupUpgradeButton= ((MainScreenBinding)point.getBinding()).layoutConversionPopupThree.btnUpgradePlanNew;
						Intrinsics.checkNotNullExpressionValue(popupUpgradeButton, "binding.layoutConversion…upThree.btnUpgradePlanNew");
						ViewExtensionsKt.disableView((View)popupUpgradeButton);
						return;
		
					}

					// Outside a plan change, the upgrade button is disabled when the loaded plan's
					// tier equals currentTierLevel (the user already has that plan). With no plan
					// loaded, or another tier, it is enabled.
					Subscriptions currentPlan= (Subscriptions)((PurchasePlanViewModel)point.getViewModel()).currentPlanLiveData.getValue();
					if (currentPlan!= null) {
						// Example: a loaded tier of 2 with currentTierLevel 2 disables the button,
						// while tier 3 falls through to enable it.
						if (currentPlan.getTierLevel()== ((PurchasePlanViewModel)point.getViewModel()).currentTierLevel) {
							point.setUpgradeButtonDisabled(true);
							return;
						}
		
					}

					point.setUpgradeButtonDisabled(false);
					return;
		
				}
		
				break;
		}
	}

	public ProgressObserver(Object target, int id) {
		super();
		this.id = id;
		this.target = target;
	}

}

/*
 * Click listener shared by four targets, with id choosing the branch. Id 0 calls
 * hideGenerationReady(true) on a BaseActivity. Id 1 forwards the click to a comment's profile
 * image. Id 2 hides two views in a result row. Any other id starts a one-time purchase through the
 * Play Billing library for the product held by a checkout dialog's view model. Target must have
 * the type its id expects.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.quanevan.base.BaseActivity;
import com.quanevan.billing.newpurchaseflow.BillingClientWrapper;
import com.quanevan.ui.adapters.ImagePackageAdapter;
import com.quanevan.ui.fragment.payment.OnetimePaymentCheckoutDialog;
import com.quanevan.ui.viewModels.payment.PaymentCheckoutDialogViewModel;
import com.quanevan.utils.ViewExtensionsKt;

import app.ui.adapters.CommentsExpandAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

public final  class  UserNameClickListener implements View.OnClickListener {
	public final Object target;
	public final int id;

@Override
public void onClick(View view) {
		switch(this.id) {
    			case 0:
    				BaseActivity  activity= (BaseActivity)this.target;
    				Intrinsics.checkNotNullParameter(activity, "this$0");
    				activity.hideGenerationReady(true);
    				break;
    			case 1:
    				CommentsExpandAdapter.CommentViewHolder commentViewHolder= (CommentsExpandAdapter.CommentViewHolder)this.target;
    				Intrinsics.checkNotNullParameter(commentViewHolder, "this$0");
    				// Forwards the click to the profile image, so tapping the user name acts the same
    				// as tapping that view.
    				commentViewHolder.binding.ivProfileImage.performClick();
    				break;
    			case 2:
    				ImagePackageAdapter.ResultViewHolder  resultViewHolder =(ImagePackageAdapter.ResultViewHolder)this.target;
    				int resultViewType= ImagePackageAdapter.ResultViewHolder.DEFAULT_VIEW_TYPE;
    				Intrinsics.checkNotNullParameter(resultViewHolder, "this$0");
    				// The cross icon and the trending-search panel are hidden together; this
    				// listener never shows them again.
    				AppCompatImageView crossIcon=resultViewHolder.binding.ivCrossCircle;
    				Intrinsics.checkNotNullExpressionValue(crossIcon, "binding.ivCrossCircle");
    				ViewExtensionsKt.hideView(crossIcon);
    				ConstraintLayout trendingSearches= resultViewHolder.binding.clPublishTrendingSearches;
    				Intrinsics.checkNotNullExpressionValue(trendingSearches, "binding.clPublishTrendingSearches");
    				ViewExtensionsKt.hideView(trendingSearches);
    				break;

   // Catches every id other than 0 to 2, so any other target with such an id fails the cast with
   // ClassCastException.
   default:
    				OnetimePaymentCheckoutDialog  onetimePaymentCheckoutDialog =(OnetimePaymentCheckoutDialog)this.target;
    				int dialogDefaultValue= OnetimePaymentCheckoutDialog.DEFAULT_VALUE;
    				Intrinsics.checkNotNullParameter(onetimePaymentCheckoutDialog, "this$0");
    				PaymentCheckoutDialogViewModel viewModel;
    
    				viewModel= (PaymentCheckoutDialogViewModel)onetimePaymentCheckoutDialog.getViewModel();
    				// The activity is fetched before the product check, so a detached dialog
    				// throws IllegalStateException even when no product is loaded.
    				FragmentActivity point3= onetimePaymentCheckoutDialog.requireActivity();
    				Intrinsics.checkNotNullExpressionValue(point3, "requireActivity()");
    				ProductDetails productDetails= viewModel.customModelProduct;
    
    				// With no product loaded in the view model the click does nothing. The product
    				// is read again on each click.
    				if (productDetails!= null) {
    					BillingClientWrapper billingClientWrapper= viewModel.billingClientWrapper;
    					productDetails.getOneTimePurchaseOfferDetails();
    					// The flow params carry a single-entry list holding one
    					// ProductDetailsParams built only from the product.
    					BillingFlowParams.Builder billingFlowParams = BillingFlowParams.newBuilder();
    					BillingFlowParams.ProductDetailsParams.Builder productParams = BillingFlowParams.ProductDetailsParams.newBuilder();
    					productParams.setProductDetails(productDetails);
    					List productParamsList = CollectionsKt.listOf(productParams.build());
    					billingFlowParams.setProductDetailsParamsList(new ArrayList<>(productParamsList));
    					// launchBillingFlow shows the purchase screen over the activity. Its
    					// BillingResult is not read here; the outcome of the purchase arrives
    					// through the listener the billing client was built with.
    					billingClientWrapper.getBillingClient().launchBillingFlow(point3, billingFlowParams.build());
    				}
    				break;
    		}
 
	}

	public UserNameClickListener(Object target, int id) {
		super();
		this.id= id;
		this.target= target;
	}

}

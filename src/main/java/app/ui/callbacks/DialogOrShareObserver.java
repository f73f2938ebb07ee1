/*
 * LiveData observer for two kinds of screen, with id choosing the branch. Id 0 shows or dismisses
 * a progress dialog on a BaseActivity according to a Boolean. Any other id reads a Triple of image
 * Uri, share-mode flag and text, and starts an ACTION_SEND share of that PNG from a BaseFragment.
 * The dialog branch relies on the activity's dialog field and its dismissDialog(), so both must
 * stay in step.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Observer;

import com.quanevan.R;
import com.quanevan.base.BaseActivity;
import com.quanevan.base.BaseFragment;
import com.quanevan.utils.ViewExtensionsKt;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Triple;

public final  class  DialogOrShareObserver implements Observer {
	public final Object target;
	public final int id;

@Override
public void onChanged(Object value) {
    		BaseFragment  fragment;
		switch (this.id) {
    			case 0:
    				BaseActivity activity= (BaseActivity)this.target;
    				Boolean it= (Boolean)value;
    				int defaultValue= BaseActivity.DEFAULT_VALUE;
    				Intrinsics.checkNotNullParameter(activity, "this$0");
    				Intrinsics.checkNotNullExpressionValue(it, "it");
    				// True shows the dialog and false dismisses it. While the activity is
    				// finishing, a true value does nothing at all, so no new dialog is attached to
    				// a window that is going away.
    				if (it.booleanValue()) {
    					if (!activity.isFinishing()) {
    						// Any earlier dialog is dismissed first, so activity.dialog holds at most
    						// one progress dialog.
    						activity.dismissDialog();
    						// The dialog is kept on the activity so that dismissDialog can close
    						// it on a later false value. Each step below reads activity.dialog
    						// again and skips if it is null.
    						activity.dialog= new Dialog(activity);
    						Dialog dialog= activity.dialog;
    						if (dialog!= null) {
    							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    						}

    						View view= LayoutInflater.from(activity).inflate(R.layout.layout_progressbar, null);
    						Intrinsics.checkNotNullExpressionValue(view, "from(this).inflate(R.lay…layout_progressbar, null)");
    						dialog= activity.dialog;
    						if (dialog!= null) {
    							dialog.setContentView(view);
    						}

    						ViewExtensionsKt.showView(view);
    						dialog= activity.dialog;
    						if (dialog!= null) {
    							// Back presses and outside taps can't close the dialog, so only a
    							// false value removes it.
    							dialog.setCancelable(false);
    						}

    						dialog= activity.dialog;
    						// Styling runs only when the dialog has a window. A transparent
    						// background and zero dim leave just the centered progress layout
    						// visible.
    						Window dialogWindow= dialog!= null ? dialog.getWindow() : null;
    						if (dialogWindow!= null) {
    							dialog= activity.dialog;
    							Window window;
    							if (dialog!= null) {
    								window= dialog.getWindow();
    								if (window!= null) {
    									window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, android.R.color.transparent)));
    								}
    							}

    							dialog= activity.dialog;
    							if (dialog!= null) {
    								window= dialog.getWindow();
    								if (window!= null) {
    									window.setDimAmount(0.0F);
    								}
    							}

    							dialog= activity.dialog;
    							if (dialog!= null) {
    								window= dialog.getWindow();
    								if (window!= null) {
    									window.setGravity(Gravity.CENTER);
    								}
    							}
    						}

    						dialog= activity.dialog;
    						if (dialog!= null) {
    							dialog.show();
    						}
    					}
    				} else {
    					activity.dismissDialog();
    				}
    				return;
			default:
				fragment= (BaseFragment)this.target;
				Triple  bitmapImageDetails=(Triple)value;
				int fragmentDefaultValue= BaseFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Intent intent = null;

				// A null Triple does nothing. Otherwise component1 is the image Uri, component2
				// picks the mode and component3 is the text, which may be null.
				if (bitmapImageDetails!= null) {
					Uri imageUri = (Uri) bitmapImageDetails.component1();
					boolean isShareLink = (Boolean) bitmapImageDetails.component2();
					String linkOrShareText = (String) bitmapImageDetails.component3();

					// Share-link mode prefixes the checkout string: text "abc" gives the checkout
					// string, a space, then "abc". Null or empty text gets the fixed store address
					// in its place.
					if (isShareLink) {
						ArrayList uris=new ArrayList<>();
						uris.add(imageUri);
						intent =new Intent(Intent.ACTION_SEND);
						if(linkOrShareText==null){linkOrShareText="";}
						if(linkOrShareText!=null && linkOrShareText.length()==0){

							intent.putExtra(Intent.EXTRA_TEXT,fragment.requireContext().getString(R.string.checkout_my_masterpiece)+" https://play.google.com/store/apps/details?id=com.quanevan");
						}else{
							intent.putExtra(Intent.EXTRA_TEXT,fragment.requireContext().getString(R.string.checkout_my_masterpiece)+" "+linkOrShareText);
						}
						intent.putExtra(Intent.EXTRA_STREAM,imageUri);
						// The read and write grants let the receiving app open the content Uri.
						// setDataAndType also sets the Uri as the intent data, with type
						// image/png.
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
						intent.setDataAndType(imageUri,"image/png");
						// The chooser is started from the fragment. If no activity can handle it,
						// the exception is swallowed and nothing is shown.
						try {
							fragment.startActivity(Intent.createChooser(intent, "Share"));
						} catch (ActivityNotFoundException exception) {
						}
						return;
					} else {
						// Plain mode sends the text as given, or the store address alone when it
						// is empty, with no checkout prefix. It adds FLAG_ACTIVITY_NEW_TASK and
						// only a read grant, and setType leaves the Uri solely in EXTRA_STREAM.
						intent =new Intent(Intent.ACTION_SEND);
						if(linkOrShareText==null){linkOrShareText="";}
						if(linkOrShareText!=null && linkOrShareText.length()==0){

							intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.quanevan");
						}else{
							intent.putExtra(Intent.EXTRA_TEXT, linkOrShareText);
						}
						intent.putExtra(Intent.EXTRA_STREAM,imageUri);
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setType("image/png");
					}

					// Unlike the share-link path, this start has no chooser and no try, so
					// ActivityNotFoundException reaches the observer's caller.
					fragment.requireContext().startActivity(intent);
				}
				return;
		}
	}

	public DialogOrShareObserver(Object target, int id) {
		super();
		this.id= id;
		this.target= target;
	}

}

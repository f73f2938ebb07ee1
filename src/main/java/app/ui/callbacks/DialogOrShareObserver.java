package app.ui.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

/**
 * With id 0, target is a BaseActivity and value is a Boolean that shows or hides the progress
 * dialog. With any other id, target is a BaseFragment and value is a Triple of image Uri,
 * share-link flag and text.
 */
public final  class  DialogOrShareObserver implements Observer {
	public final Object target;
	public final int id;

@Override
public void onChanged(Object value) {
    		BaseFragment  baseFragment2;
		switch (this.id) {
    			case 0:
    				BaseActivity point= (BaseActivity)this.target;
    				Boolean it= (Boolean)value;
    				int defaultValue= BaseActivity.DEFAULT_VALUE;
    				Intrinsics.checkNotNullParameter(point, "this$0");
    				Intrinsics.checkNotNullExpressionValue(it, "it");
    				if (it.booleanValue()) {
    					// No dialog is shown on a finishing activity, because showing one there
    					// can fail with a bad window token.
    					if (!point.isFinishing()) {
    						// Any earlier dialog is dismissed first, so point.dialog holds at most
    						// one progress dialog.
    						point.dismissDialog();
    						point.dialog= new Dialog(point);
    						Dialog point2= point.dialog;
    						if (point2!= null) {
    							point2.requestWindowFeature(1);
    						}

    						View view= LayoutInflater.from(point).inflate(R.layout.layout_progressbar, null);
    						Intrinsics.checkNotNullExpressionValue(view, "from(this).inflate(R.lay…layout_progressbar, null)");
    						Dialog point3= point.dialog;
    						if (point3!= null) {
    							point3.setContentView(view);
    						}

    						ViewExtensionsKt.showView(view);
    						Dialog point4= point.dialog;
    						if (point4!= null) {
    							// Back press and outside taps cannot close it; only a false value,
    							// through dismissDialog, does.
    							point4.setCancelable(false);
    						}

    						Dialog point5= point.dialog;
    						Window dialogWindow= point5!= null ? point5.getWindow() : null;
    						if (dialogWindow!= null) {
    							point5= point.dialog;
    							Window point6;
    							if (point5!= null) {
    								point6= point5.getWindow();
    								if (point6!= null) {
    									point6.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(point, 17170445)));
    								}
    							}

    							point5= point.dialog;
    							if (point5!= null) {
    								point6= point5.getWindow();
    								if (point6!= null) {
    									// Zero dim leaves the screen behind the spinner
    									// undarkened.
    									point6.setDimAmount(0.0F);
    								}
    							}

    							point5= point.dialog;
    							if (point5!= null) {
    								point6= point5.getWindow();
    								if (point6!= null) {
    									point6.setGravity(17);
    								}
    							}
    						}

    						point5= point.dialog;
    						if (point5!= null) {
    							point5.show();
    						}
    					}
    				} else {
    					point.dismissDialog();
    				}
    				return;
			default:
				baseFragment2= (BaseFragment)this.target;
				Triple  bitmapImageDetails=(Triple)value;
				int fragmentDefaultValue= BaseFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(baseFragment2, "this$0");
				Intent intent = null;
				int FLAG_GRANT_WRITE_URI_PERMISSION = 2;
				int FLAG_GRANT_READ_URI_PERMISSION = 1;
				int FLAG_ACTIVITY_NEW_TASK = 268435456;

				// A null Triple does nothing.
				if (bitmapImageDetails!= null) {
					Uri imageUri = (Uri) bitmapImageDetails.component1();
					// Unboxing throws NullPointerException if the second component is null.
					boolean isShareLink = (Boolean) bitmapImageDetails.component2();
					String linkOrShareText = (String) bitmapImageDetails.component3();

					if (isShareLink) {
						ArrayList uris=new ArrayList<>();
						uris.add(imageUri);
						intent =new Intent(Intent.ACTION_SEND);
						// Null text is treated as empty; empty text falls back to the store link.
						if(linkOrShareText==null){linkOrShareText="";}
						if(linkOrShareText!=null && linkOrShareText.length()==0){

							// In the share-link branch the localized message always comes first,
							// followed by the link or the supplied text.
							intent.putExtra(Intent.EXTRA_TEXT,baseFragment2.requireContext().getString(R.string.checkout_my_masterpiece)+" https://play.google.com/store/apps/details?id=com.quanevan");
						}else{
							intent.putExtra(Intent.EXTRA_TEXT,baseFragment2.requireContext().getString(R.string.checkout_my_masterpiece)+" "+linkOrShareText);
						}
						intent.putExtra(Intent.EXTRA_STREAM,imageUri);
						intent.addFlags(FLAG_GRANT_READ_URI_PERMISSION);
						intent.addFlags(FLAG_GRANT_WRITE_URI_PERMISSION);
						// The Uri is set as the intent data as well as the stream extra, so the
						// URI grant flags apply to it.
						intent.setDataAndType(imageUri,"image/png");
						try {
							// With no app able to handle the share, the ActivityNotFoundException
							// is swallowed and the chooser simply does not open.
							baseFragment2.startActivity(Intent.createChooser(intent, "Share"));
						} catch (ActivityNotFoundException exception) {
						}
						return;
					} else {
						intent =new Intent(Intent.ACTION_SEND);
						if(linkOrShareText==null){linkOrShareText="";}
						if(linkOrShareText!=null && linkOrShareText.length()==0){

							intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.quanevan");
						}else{
							intent.putExtra(Intent.EXTRA_TEXT, linkOrShareText);
						}
						intent.putExtra(Intent.EXTRA_STREAM,imageUri);
						intent.addFlags(FLAG_GRANT_READ_URI_PERMISSION);
						intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
						intent.setType("image/png");
					}

					baseFragment2.requireContext().startActivity(intent);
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

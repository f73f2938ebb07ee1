/*
 * PopupWindow dismiss listener whose popupId picks a branch. Ids 1 and 4 and every id outside 0 to
 * 4 log "dismiss" under the tag "popup"; ids 0, 2 and 3 log nothing. Each branch only reads a
 * static value from a screen or adapter class.
 */
package app.ui.callbacks;

import android.util.Log;
import android.widget.PopupWindow;

import com.quanevan.base.BaseFragment;
import com.quanevan.ui.activity.SaveToCollectionActivity;
import com.quanevan.ui.fragment.GenerateFragment;
import com.quanevan.ui.fragment.ModelStoreFragment;
import com.quanevan.ui.fragment.PublishedCustomModelsFragment;

import app.ui.adapters.XpIntroAdapter;

public final  class  PopupDismissListener implements PopupWindow.OnDismissListener {
	public final int popupId;

	@Override
	public void onDismiss() {
		switch (this.popupId) {
		case 0:
			int fragmentDefault= BaseFragment.DEFAULT_INDEX;
			break;
		case 1:
			int collectionDefault= SaveToCollectionActivity.DEFAULT_VALUE;
			Log.d("popup", "dismiss");
			break;
		case 2:
			int viewType= XpIntroAdapter.XpIntroViewHolder.defaultViewType;
			break;
		case 3:
			int generateDefault= GenerateFragment.DEFAULT_VALUE;
			break;
		case 4:
			int storeDefault= ModelStoreFragment.DEFAULT_VALUE;
			Log.d("popup", "dismiss");
			break;
		// Catches every id other than 0 to 4, negatives included, and logs like ids 1 and 4.
		default:
			int initialPosition= PublishedCustomModelsFragment.INITIAL_POSITION;
			Log.d("popup", "dismiss");
			break;
		}

	}

	public PopupDismissListener(int popupId) {
		super();
		this.popupId= popupId;
	}

}

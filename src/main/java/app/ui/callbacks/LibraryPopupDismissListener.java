/*
 * PopupWindow dismiss listener whose popupId picks a branch. Ids 1 and 2 and every other id except
 * 0 log "dismiss" under the tag "popup"; id 0 logs nothing.
 */
package app.ui.callbacks;

import android.util.Log;
import android.widget.PopupWindow;

import com.quanevan.base.BaseFragment;
import com.quanevan.ui.fragment.MyLibraryFragment;
import com.quanevan.ui.fragment.MyModelsEditInfoFragment;
import com.quanevan.ui.fragment.MyModelsFragment;

public final  class  LibraryPopupDismissListener implements PopupWindow.OnDismissListener {
	public final int popupId;

	@Override
	public void onDismiss() {
		switch (this.popupId) {
		case 0:
			int fragmentDefault= BaseFragment.DEFAULT_INDEX;
			break;
		case 1:
			int libraryDefault= MyLibraryFragment.DEFAULT_VALUE;
			Log.d("popup", "dismiss");
			break;
		case 2:
			int editInfoIndex= MyModelsEditInfoFragment.DEFAULT_INDEX;
			Log.d("popup", "dismiss");
			break;
		// Catches every id other than 0, 1 and 2, negatives included.
		default:
			int modelsDefault= MyModelsFragment.defaultInt;
			Log.d("popup", "dismiss");
			break;
		}

	}

	public LibraryPopupDismissListener(int popupId) {
		super();
		this.popupId= popupId;
	}

}

/*
 * Handles a tap on a resolution option in the download sheet. While the download manager reports
 * PREPARING, the tap only shows a toast and changes nothing. Otherwise it marks the chosen option
 * as the only selected one in the view model's list, re-emits that list so the UI redraws, and
 * closes the sheet.
 */
package app.navigation;

import app.listeners.ItemClickListener;
import com.quanevan.R;
import com.quanevan.base.BaseBottomSheetDialogFragment;
import com.quanevan.models.ResolutionScale;
import com.quanevan.ui.fragment.DownloadFragment;
import com.quanevan.ui.viewModels.DownloadViewModel;
import com.quanevan.utils.DownloadStatus;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResolutionSelectListener implements ItemClickListener {

    public final DownloadFragment fragment;

    public ResolutionSelectListener(DownloadFragment downloadFragment) {
        this.fragment = downloadFragment;
    }

    @Override
    public final void onItemClick(Integer position, Object obj, Object extra) {
        Intrinsics.checkNotNullParameter(obj, "model");
        ResolutionScale resolutionScale = (ResolutionScale) obj;
        DownloadFragment downloadFragment = this.fragment;
        int defaultState = DownloadFragment.DEFAULT_VALUE;
        // Checked before any selection change, so a tap during preparation leaves both the list
        // and the sheet untouched.
        if (((DownloadViewModel) downloadFragment.getViewModel()).packageManager.packageStatus.getValue() == DownloadStatus.PREPARING) {
            DownloadFragment preparingFragment = this.fragment;
            BaseBottomSheetDialogFragment.showToast(preparingFragment, preparingFragment.getString(R.string.a_download_is_preparing));
            return;
        }
        DownloadViewModel downloadViewModel = (DownloadViewModel) this.fragment.getViewModel();
        ArrayList<ResolutionScale> scales = (ArrayList<ResolutionScale>) downloadViewModel.resolutionScales.getValue();
        if (scales != null) {
            for (ResolutionScale scale : scales) {
                // Matching is by id, not by object identity. If two entries share the chosen id,
                // both end up selected.
                scale.setSelected(scale.getResolutionScaleId() == resolutionScale.getResolutionScaleId());
            }
        }
        // Re-post the same list so observers pick up the new selection
        MutableLiveData resolutionScales = downloadViewModel.resolutionScales;
        // postValue with the same list still delivers it to observers on the main thread. A null
        // list is posted as null, and the sheet is still dismissed.
        resolutionScales.postValue(resolutionScales.getValue());
        this.fragment.dismissDialog();
    }
}

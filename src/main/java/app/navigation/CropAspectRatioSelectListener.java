/*
 * Handles taps on the crop screen's aspect-ratio list, and only for action 65. A paid ratio opens
 * the plan purchase screen instead of cropping. Otherwise the tapped ratio is mapped to a Ratio,
 * and the view model records the id of the first image ratio with the same Ratio. The crop overlay
 * is then reshaped to that Ratio, the adapter highlights the tapped item, and the resolution label
 * shows the item's width and height.
 */
package app.navigation;

import com.quanevan.R;
import com.quanevan.models.AspectRatio;
import com.quanevan.ui.fragment.CropImageFragment;
import com.quanevan.ui.viewModels.CropImageViewModel;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.Ratio;

import com.steelkiwi.cropiwa.CropIwaView;
import app.databinding.FragmentCropImageBinding;
import app.listeners.ItemClickListener;
import app.ui.adapters.CropAspectRatioAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class CropAspectRatioSelectListener implements ItemClickListener {
    public final CropImageFragment fragment;

    public CropAspectRatioSelectListener(CropImageFragment cropImageFragment) {
        this.fragment = cropImageFragment;
    }

    @Override
    public final void onItemClick(Integer position, Object model, Object action) {
        // The model must be a non-null AspectRatio; a null model throws before any work, and any
        // action other than 65 is ignored.
        Intrinsics.checkNotNullParameter(model, "model");
        AspectRatio aspectRatio = (AspectRatio) model;
        if (Intrinsics.areEqual(action, 65)) {
            if (aspectRatio.isPaid()) {
                this.fragment.openPlanPurchase(true);
                return;
            }
            CropImageFragment fragment = this.fragment;
            // The match below compares Ratio constants, not raw sizes, so entries whose dimensions
            // map to the same Ratio count as equal.
            Ratio ratio = Ratio.RatioLookup.findByDimensions(aspectRatio.getWidth(), aspectRatio.getHeight());
            int zeroInt = CropImageFragment.ZERO_INT;
            CropImageViewModel vm = (CropImageViewModel) fragment.getViewModel();
            Intrinsics.checkNotNullParameter(ratio, "ratio");
            Iterable<AspectRatio> aspectRatios = vm.announcementManager.getAspectRatiosForMedia(MediaType.IMAGE);
            AspectRatio ratio1 = null;
            // The search stops at the first match; with no list or no match, selectedIndex becomes
            // null.
            if (aspectRatios != null) {
                Iterator<AspectRatio> it = aspectRatios.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AspectRatio next = it.next();
                    if (Ratio.RatioLookup.findByDimensions(next.getWidth(), next.getHeight()) == ratio) {
                        ratio1 = next;
                        break;
                    }
                }
            }

            vm.selectedIndex = ratio1 == null ? null : ratio1.getAspectRatioId();
            CropIwaView imageCropperView = ((FragmentCropImageBinding) fragment.getBinding()).cropIwaView;
            // The overlay takes the Ratio's own width and height, and apply() puts the new setting
            // into effect.
            imageCropperView.configureOverlay().setAspectRatio(new com.steelkiwi.cropiwa.AspectRatio(ratio.getWidth(), ratio.getHeight()));
            imageCropperView.configureOverlay().apply();
            Number aspectId = aspectRatio.getAspectRatioId();
            // A tapped ratio with no id leaves the adapter's highlight unchanged.
            if (aspectId != null) {
                CropImageFragment fragment1 = this.fragment;
                int intValue = aspectId.intValue();
                CropAspectRatioAdapter adapter = fragment1.aspectRatioCropperAdapter;
                // The fragment must have created the adapter beforehand; if it is still null,
                // Kotlin's uninitialized-property exception is thrown.
                if (adapter != null) {
                    adapter.selectedRatioId = intValue;
                    adapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("aspectRatioCropperAdapter");
                    throw null;
                }
            }
            ((FragmentCropImageBinding) this.fragment.getBinding()).cropperOptions.emptyText
                    .setText(this.fragment.getString(R.string.label_resolution_pixels, Integer.valueOf(aspectRatio.getWidth()), Integer.valueOf(aspectRatio.getHeight())));
        }
    }
}

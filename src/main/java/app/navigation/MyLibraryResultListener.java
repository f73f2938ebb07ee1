package app.navigation;

import android.os.Bundle;

import com.quanevan.ui.fragment.MyLibraryFragment;
import androidx.fragment.app.FragmentResultListener;

/**
 * Forwards a fragment result to the child fragments under a fixed request key.
 */
public final class MyLibraryResultListener implements FragmentResultListener {

    public final int resultId;
    public final MyLibraryFragment fragment;

    public MyLibraryResultListener(MyLibraryFragment fragment, int resultId) {
        this.resultId = resultId;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // 0 maps to IMAGES_CROP_PHOTOBOOTH, 1 to CUSTOM_MODEL_UPDATED_DETAIL, any other value to
        // PUBLISH_NOW_CLICKED. The incoming key str is ignored and the same bundle is passed on.
        switch (this.resultId) {
            case 0:
                this.fragment.getChildFragmentManager().a0(bundle, "IMAGES_CROP_PHOTOBOOTH");
                return;
            case 1:
                this.fragment.getChildFragmentManager().a0(bundle, "CUSTOM_MODEL_UPDATED_DETAIL");
                return;
            default:
                this.fragment.getChildFragmentManager().a0(bundle, "PUBLISH_NOW_CLICKED");
                return;
        }
    }

}

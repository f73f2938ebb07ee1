/*
 * Relays a result that reaches the library fragment down to its child fragment manager. The
 * outgoing key is chosen from resultId: 0 gives IMAGES_CROP_PHOTOBOOTH, 1 gives
 * CUSTOM_MODEL_UPDATED_DETAIL, and any other value gives PUBLISH_NOW_CLICKED.
 */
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
        switch (this.resultId) {
            case 0:
                this.fragment.getChildFragmentManager().setFragmentResult("IMAGES_CROP_PHOTOBOOTH", bundle);
                return;
            case 1:
                this.fragment.getChildFragmentManager().setFragmentResult("CUSTOM_MODEL_UPDATED_DETAIL", bundle);
                return;
            default:
                this.fragment.getChildFragmentManager().setFragmentResult("PUBLISH_NOW_CLICKED", bundle);
                return;
        }
    }

}

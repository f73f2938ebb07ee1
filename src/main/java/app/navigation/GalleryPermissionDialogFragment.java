package app.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.R;
import com.quanevan.ui.viewModels.GalleryPermissionsViewModel;

/**
 * Shown by My Uploads when access to the photos was refused: fragment_gallery_permission explains
 * why the gallery needs it. "Give access to photos" opens this app's system settings, where the
 * access can still be granted; "do this later" and the close icon only dismiss the dialog.
 */
public final class GalleryPermissionDialogFragment extends BaseHiltDialogFragment2<ViewDataBinding, GalleryPermissionsViewModel> {

    @Override
    public int getLayoutId3() {
        return R.layout.fragment_gallery_permission;
    }

    @Override
    public GalleryPermissionsViewModel createViewModel() {
        return new ViewModelProvider(this).get(GalleryPermissionsViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_give_access_to_photos).setOnClickListener(v -> {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
            startActivity(intent);
            dismiss();
        });
        view.findViewById(R.id.tv_do_this_later).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}

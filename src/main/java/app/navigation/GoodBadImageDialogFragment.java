/*
 * Shows a non-cancelable dialog that describes which images may be uploaded, using the upload
 * configs held by its view model's announcementManager. onViewCreated reads those configs once. It
 * writes the allowed MIME types into the title and the maximum file size into the subtitle, then
 * attaches click listeners to the action button and the icon. The view model is scoped to this
 * dialog, and the layout comes from R.layout.dialog_good_bad_images.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActionRowBinding;
import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.models.ImageUploadConfigs;
import com.quanevan.ui.viewModels.GoodBadImageDialogVM;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class GoodBadImageDialogFragment extends BaseHiltDialogFragment2<ActionRowBinding, GoodBadImageDialogVM> {
    public static final int initialValue;

    static {
        initialValue = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Back presses and outside taps cannot dismiss the dialog, so it closes only through code.
        setCancelable(false);
        // The configs may be null; both text fields below are then still set, with null content.
        ImageUploadConfigs configs = ((GoodBadImageDialogVM) getViewModel()).announcementManager.getUploadConfigs();
        TextView titleText = ((ActionRowBinding) getBinding()).titleText;
        ArrayList<String> supportedMimeTypes;
        String mimeTypes;
        // Joined MIME types without the "image/" prefix, upper-cased
        if (configs != null && (supportedMimeTypes = configs.getSupportedMimeTypes()) != null) {
            // A limit of -1 means the list is never truncated, so the "..." marker is never used.
            // For example, ["image/png", "image/jpeg"] becomes "image/png, image/jpeg", then "png,
            // jpeg", then "PNG, JPEG". Locale.ROOT keeps the upper-casing the same on every device
            // locale.
            mimeTypes = StringsKt.replace(CollectionsKt.joinToString(supportedMimeTypes, ", ", "", "", -1, "...", null), "image/", "", false)
                    .toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(mimeTypes, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        } else {
            mimeTypes = null;
        }
        // Null configs or a null type list leave the title empty.
        titleText.setText(mimeTypes);
        ((ActionRowBinding) getBinding()).subtitleText
                .setText(getString(R.string.max_file_size,
                configs != null ? Long.valueOf(configs.getMaxFileSizeMb()) : null));
        ((ActionRowBinding) getBinding()).actionButton.setOnClickListener(new FragmentClickListener3(this, 14));
        ((ActionRowBinding) getBinding()).actionIcon.setOnClickListener(new ViewClickDispatcher(this, 15));
    }

    @Override
    public final GoodBadImageDialogVM createViewModel() {
        // Keyed to this dialog, so the view model lives and dies with it rather than with the host
        // activity.
        return (GoodBadImageDialogVM) new ViewModelProvider(this).get(GoodBadImageDialogVM.class);
    }

    @Override
    public final int getLayoutId3() {
        return R.layout.dialog_good_bad_images;
    }
}

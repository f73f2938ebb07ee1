package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.quanevan.R;
import com.quanevan.base.BaseActivity;
import com.quanevan.ui.activity.HomeActivity;
import com.quanevan.utils.ToastType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppClickListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;

    public RateAppClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultIndex = HomeActivity.DEFAULT_INDEX;
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        // The dialog is dismissed first, so it closes whether or not a store app is found.
        dialogInterface.dismiss();
        String packageName = homeActivity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The market scheme resolves only when an installed app handles it.
        intent.setData(Uri.parse("market://details?id=" + packageName));
        List<ResolveInfo> queryIntentActivities = homeActivity.getPackageManager().queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "packageManager.queryIntentActivities(intent, 0)");
        // Handlers are checked before starting anything. With none found, a could-not-open toast
        // replaces the chooser.
        if (queryIntentActivities.size() > 0) {
            homeActivity.startActivity(Intent.createChooser(intent, homeActivity.getString(R.string.open_with)));
        } else {
            homeActivity.showLongToast(homeActivity.getString(R.string.could_not_open_link), null, ToastType.NORMAL);
        }
    }
}

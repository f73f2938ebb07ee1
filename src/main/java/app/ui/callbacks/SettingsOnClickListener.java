/*
 * Dialog button listener that opens the system app-details settings screen for this app's own
 * package, whichever button was pressed.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.quanevan.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final  class  SettingsOnClickListener implements DialogInterface.OnClickListener {
	public final BaseActivity activity;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Context context= this.activity;
		int defaultValue= BaseActivity.DEFAULT_VALUE;
		Intrinsics.checkNotNullParameter(context, "this$0");
		Intent intent= new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
		// Builds "package:" followed by the package name, the data form the app-details settings
		// action uses to pick which app to show.
		Uri uri= Uri.fromParts("package", context.getPackageName(), null);
		Intrinsics.checkNotNullExpressionValue(uri, "fromParts(\"package\", packageName, null)");
		intent.setData(uri);
		// Started from the stored activity, not from the dialog, so no new-task flag is needed;
		// the dialog itself is left for the framework to close.
		context.startActivity(intent);
	}

	public SettingsOnClickListener(BaseActivity activity) {
		super();
		this.activity= activity;
	}

}

/*
 * Notification dialog that gives the base class its view model and layout. In onViewCreated it
 * then makes itself non-cancelable and attaches click listeners to a label and a button from the
 * binding.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.fragment.FragmentClickListener;
import com.quanevan.ui.viewModels.NotificationDialogViewModel;

import app.databinding.ButtonTextBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationDialogFragment extends HiltNotificationDialogFragmentBase {

	public static final int defaultType = 0;

	@Override
	public final BaseViewModel createViewModel() {
		// The provider is scoped to this fragment, so it returns the same instance while the
		// fragment's store lives and recreation does not build a new one.
		return (NotificationDialogViewModel) new ViewModelProvider(this).get(NotificationDialogViewModel.class);
	}

	@Override
	public final int getLayoutId3() {
		return R.layout.dialog_notification;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// Back presses and touches outside no longer dismiss the dialog. The listeners attached
		// next handle the label and the button.
		setCancelable(false);

		((ButtonTextBinding) getBinding()).label.setOnClickListener(new FragmentClickListener(this, 24));
		((ButtonTextBinding) getBinding()).button.setOnClickListener(new FragmentClickListener3(this, 23));
	}
}

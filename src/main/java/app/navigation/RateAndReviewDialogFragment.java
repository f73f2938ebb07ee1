/*
 * Shows a frameless rating dialog at a fixed width that neither the back key nor an outside touch
 * can dismiss. Once the view exists, its title, rating bar and action button are connected to
 * listener objects. The view model is scoped to this fragment, and the layout id reaches the base
 * class through getLayoutId3.
 */
package app.navigation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.fragment.FragmentClickListener;
import com.quanevan.ui.viewModels.RateAndReviewDialogViewModel;

import app.databinding.ScrollRatingBinding;

public final class RateAndReviewDialogFragment extends HiltRateAndReviewDialogFragmentBase {
    public static final int INITIAL_VALUE = 0;

    @NonNull
    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(RateAndReviewDialogViewModel.class);
    }

    @Override
    public int getLayoutId3() {
        return R.layout.fragment_rating;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than onViewCreated.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyDialogStyle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setCancelable(false);
        final int width = getResources().getDimensionPixelSize(R.dimen.rating_popup_width);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window;
        WindowManager.LayoutParams attributes = null;
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            attributes = window.getAttributes();
        }
        // Starts from the current window attributes so that writing them back changes only width
        // and height.
        params.copyFrom(attributes);

        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The layout change and the outside-touch rule apply only when a dialog exists, and the
        // layout only when it also has a window.
        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            Window window1 = dialog1.getWindow();
            if (window1 != null) {
                window1.setAttributes(params);
            }
            dialog1.setCanceledOnTouchOutside(false);
        }

        ((ScrollRatingBinding) getBinding()).titleView.setOnClickListener(new FragmentClickListener(this, 27));

        ((ScrollRatingBinding) getBinding()).ratingBar.setOnRatingBarChangeListener(new RatingChangeListener());

        ((ScrollRatingBinding) getBinding()).actionButton.setOnClickListener(new ViewClickDispatcher(this, 27));
    }
}

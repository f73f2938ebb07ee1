/*
 * Base for bottom sheets that pair a data-binding layout with a BaseViewModel. onCreate builds the
 * view model through createViewModel and registers it as an observer of the fragment lifecycle;
 * onDestroy removes it again. onCreateView nests the subclass layout inside fragment_base, whose
 * image, label and container views serve the in-sheet toast. onResume feeds the view model's
 * loadingState to one ProgressObserver. Helpers close a loading dialog and open
 * PlanPurchaseActivity.
 */
package com.quanevan.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.textview.ViewAnimations;
import app.databinding.ContentBindingBase;

import app.listeners.ItemClickListener;

import com.quanevan.R;
import com.quanevan.billing.PlanPurchaseActivity;
import com.quanevan.utils.ToastType;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.callbacks.ProgressObserver;

public abstract class BaseBottomSheetDialogFragment<B extends ViewDataBinding, V extends BaseViewModel> extends BottomSheetDialogFragment implements ItemClickListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * binding and fragmentBinding stay null until onCreateView runs, and viewModel stays null
     * until onCreate runs.
     */
    public B binding;
    public V viewModel;
    public Dialog loadingDialog;
    public ContentBindingBase fragmentBinding;
    /**
     * Created together with the fragment, so this same instance is reused across view recreations
     * and resumes.
     */
    private final ProgressObserver progressObserver = new ProgressObserver(this, 0);

    public BaseBottomSheetDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the dialog is built, which a DialogFragment does after onCreate. It
        // shows the sheet without a title, using BottomSheetDialogStyle.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
        // Assigned before getViewModel is called on the next line, so the observer added there is
        // this new instance. onDestroy removes that same instance.
        viewModel = createViewModel();
        getLifecycle().addObserver(getViewModel());
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // fragment_base holds the messages of showToast; the getLayoutId layout goes into its
        // content_frame, so the returned root is fragment_base, as in BaseFragment.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false, null);
        // a sheet is as tall as its content: content_frame wraps it (full screens fill it)
        fragmentBinding.getRoot().findViewById(R.id.content_frame).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // attachToParent is true, so the subclass view goes into content_frame. The returned
        // binding belongs to the subclass layout, not to fragment_base.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), fragmentBinding.getRoot().findViewById(R.id.content_frame), true, null);
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop when the view is
        // destroyed even if the fragment lives on.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        return fragmentBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the one ProgressObserver is registered once per view (observing
        // it again with the same view lifecycle adds nothing).
        getViewModel().loadingState.observe(getViewLifecycleOwner(), progressObserver);
    }

    /**
     * Called once per onCreate. The object it returns becomes viewModel and is added as a
     * lifecycle observer.
     */
    public abstract V createViewModel();

    @NonNull
    public final B getBinding() {
        return binding;
    }

    /**
     * Empty by default, so subclasses override it to handle clicks.
     */
    @Override
    public void onItemClick(Integer id, @NonNull Object model, Object extra) {
    }

    /**
     * Layout inflated into the content_frame of fragment_base.
     */
    public abstract int getLayoutId();

    @NonNull
    public final ContentBindingBase getFragmentBinding() {
        return fragmentBinding;
    }

    /**
     * Instance form of the static showToast, for calls made inside a sheet or through a sheet
     * reference.
     */
    public final void showToast(String message) {
        showToast(this, message);
    }

    /**
     * Does nothing while the fragment has no fragmentBinding, for example before the first
     * onCreateView. Otherwise it sets the icon according to toastType, puts the message into the
     * label and passes 1000L to playFadeInOut on the container.
     */
    public static void showToast(BaseBottomSheetDialogFragment fragment, String message) {
        ToastType toastType = ToastType.NORMAL;
        if (fragment.fragmentBinding != null) {
            switch (toastType) {
                case NORMAL:
                default:
                    ViewExtensionsKt.hideView(fragment.getFragmentBinding().image);
                    break;
                case ERROR:
                    fragment.getFragmentBinding().image.setImageResource(R.drawable.ic_error);
                    break;
                case WARNING:
                    fragment.getFragmentBinding().image.setImageResource(R.drawable.ic_warning);
                    break;
                case SUCCESS:
                    AppCompatImageView icSuccess = fragment.getFragmentBinding().image;
                    ViewExtensionsKt.showView(icSuccess);
                    icSuccess.setImageResource(R.drawable.ic_success);
                    break;
                case LOCKED:
                    AppCompatImageView lockedSuccess = fragment.getFragmentBinding().image;
                    ViewExtensionsKt.showView(lockedSuccess);
                    lockedSuccess.setImageResource(R.drawable.ic_lock);
                    break;
            }
            fragment.getFragmentBinding().label.setText(message);

            ViewAnimations.playFadeInOut(fragment.getFragmentBinding().container, 1000L);
        }
    }

    public final V getViewModel() {
        return viewModel;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the addObserver call from onCreate. Because this method is final, subclasses
        // cannot skip the removal.
        getLifecycle().removeObserver(getViewModel());
    }

    public final void dismissDialog() {
        // requireActivity throws IllegalStateException when the sheet is not attached. While the
        // activity is finishing, the dialog is left as it is.
        if (!requireActivity().isFinishing()) {
            // Only a dialog that is showing is dismissed and cleared. A dialog that exists but is
            // hidden stays in the field.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
            }
        }
    }

    public final void openPlanPurchase(boolean isFromNotification) {
        // Starts PlanPurchaseActivity with the extra type set to 1, then applies the slide-up
        // enter and exit animations.
        Intent planPurchaseIntent = new Intent(requireActivity(), PlanPurchaseActivity.class);
        planPurchaseIntent.putExtra("type", 1);
        startActivity(planPurchaseIntent);
        requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

}

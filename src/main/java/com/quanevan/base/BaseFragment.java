/*
 * Base fragment for screens that place their own data-bound layout inside a shared shell layout,
 * which also holds an in-layout toast area. The subclass supplies the layout id and the view
 * model. The view model is created in onCreate, observed as a lifecycle observer until onDestroy,
 * and its fragmentEvents and viewEvents streams are forwarded to observers built from this
 * fragment. The view is built in onCreateView, after which getBinding and baseBinding are
 * non-null. The view must exist before the toast and snackbar helpers can work.
 */
package com.quanevan.base;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import listeners.ItemActionListener;

import com.quanevan.R;
import com.quanevan.utils.ToastType;
import com.google.android.material.snackbar.Snackbar;

import contextutil.ContextPermissions;

import activityutil.ActivityPermissions;

import java.util.Objects;

import observers.FragmentActionObserver;
import observers.FragmentEventObserver;

import app.databinding.ContentBindingBase;

import extensions.ToastDisplay;
import extensions.ViewVisibility;

import navigation.NavigationHost;

/**
 * Generic over the content binding type and the view model type, so getBinding and getViewModel
 * return the subclass's concrete types.
 */
abstract public class BaseFragment<B extends ViewDataBinding, V extends BaseViewModel> extends Fragment implements ItemActionListener {
    public static final int DEFAULT_FLAGS = 0b0;
    /**
     * Assigned only in onCreateView, so it is null before the view exists.
     */
    public B contentBinding;
    public V viewModel;
    public ContentBindingBase baseBinding;
    /**
     * Cleared by dismissDialog only when it was showing at the time of the call.
     */
    public Dialog dialog;

    public static void showSnackbar(BaseFragment<?, ?> fragment, String message) {
        // Anchors to the content binding root, so calling this before onCreateView fails on a null
        // binding.
        Snackbar snackbar = Snackbar.make(fragment.getBinding().getRoot(), message, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must be created first, because the two calls below register it and
        // observe it.
        viewModel = createViewModel();
        setHasOptionsMenu(false);
        getLifecycle().addObserver(getViewModel());
        // Observed with the fragment's own lifecycle, so these events are delivered across view
        // recreation.
        getViewModel().fragmentEvents.observe(this, new FragmentEventObserver(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        baseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false, null);
        // Attached to the shell's content_frame, so the content root becomes a child of the shell
        // and only the shell root is returned.
        contentBinding = DataBindingUtil.inflate(
                inflater,
                getLayoutId(),
                baseBinding.getRoot().findViewById(R.id.content_frame),
                true,
                null
        );
        // Both the shell and content bindings are given the view lifecycle owner here.
        baseBinding.setLifecycleOwner(getViewLifecycleOwner());
        contentBinding.setLifecycleOwner(getViewLifecycleOwner());
        return baseBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().c();
        // Tied to the view lifecycle owner, so this observation stops when the view is destroyed
        // and is registered again on each new view.
        getViewModel().viewEvents.observe(
                getViewLifecycleOwner(), new FragmentActionObserver(this, 1));
    }

    public abstract int getLayoutId();

    abstract public V createViewModel();

    @Override
    public void onItemAction(Integer code, Object model, Object data) {
        // no default action
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addObserver call in onCreate, so the view model stops receiving this
        // fragment's lifecycle events.
        getLifecycle().removeObserver(getViewModel());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Empties the bundle after the superclass has written to it, so the outState passed on by
        // this method holds no entries.
        outState.clear();
    }

    public final B getBinding() {
        return contentBinding;
    }

    public final V getViewModel() {
        return viewModel;
    }

    public final boolean hasMediaPermission() {
        // On API 33 and above this checks READ_MEDIA_IMAGES, and below that it checks
        // READ_EXTERNAL_STORAGE.
        return ContextPermissions.checkPermission(requireContext(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean checkOrRequestStoragePermission() {
        // From API 29 this returns true without any check or request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        boolean hasPermission = ContextPermissions.checkPermission(
                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
            ActivityPermissions.requestPermissions(
                    requireActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11
            );
        }
        // Returns the state checked before the request, so this call still returns false even if
        // the user grants the permission later.
        return hasPermission;
    }


    public final void showToast(String toast, ErrorOrFailResponse errWrapper,
                             ToastType toastType) {
        // Returns without effect until onCreateView has built the shell.
        if (null == baseBinding) {
            return;
        }
        if (null == toastType) {
            toastType = ToastType.NORMAL;
        }
        switch (toastType) {
            case SUCCESS:
                AppCompatImageView ivToast = baseBinding.ivToast;
                ViewVisibility.show(ivToast);
                ivToast.setImageResource(R.drawable.ic_success);
                break;
            case ERROR:
                ivToast = baseBinding.ivToast;
                ViewVisibility.show(ivToast);
                ivToast.setImageResource(R.drawable.ic_error);
                break;
            case LOCKED:
                ivToast = baseBinding.ivToast;
                ViewVisibility.show(ivToast);
                ivToast.setImageResource(R.drawable.ic_lock);
                break;
            case WARNING:
                ivToast = baseBinding.ivToast;
                ViewVisibility.show(ivToast);
                ivToast.setImageResource(R.drawable.ic_warning);
                break;
            default:
                ViewVisibility.hide(baseBinding.ivToast);
                break;
        }

        boolean responseShown = false;
        if (null != errWrapper) {
            Integer apiResponseCode = errWrapper.getCode();
            // A 410 code replaces the icon chosen by the switch above. For example, ERROR with
            // code 410 ends up showing ic_backend_error.
            if (null != apiResponseCode && 410 == apiResponseCode) {
                baseBinding.ivToast.setImageResource(R.drawable.ic_backend_error);
            }
            // Any non-null errWrapper supplies the text, so the toast argument is ignored in that
            // case.
            baseBinding.tvToast.setText(errWrapper.getMsg());
            responseShown = true;
        }
        if (!responseShown) {
            baseBinding.tvToast.setText(toast);
        }
        ConstraintLayout container = baseBinding.containerToast;
        ToastDisplay.show(container);
    }

    // Bits in defaultsMask select the default for toast (1), errWrapper (2) and toastType (4)
    public static void showToastWithDefaults(BaseFragment fragment, String toast, ErrorOrFailResponse errWrapper,
                                             ToastType toastType, int defaultsMask) {
        // Example: a mask of 6 keeps the toast text, passes a null errWrapper and uses NORMAL,
        // which hides the icon.
        fragment.showToast((defaultsMask & 1) != 0 ? "" : toast,
                (defaultsMask & 2) != 0 ? null : errWrapper,
                (defaultsMask & 4) != 0 ? ToastType.NORMAL : toastType);
    }

    public final void dismissDialog() {
        // The dialog is dismissed only while the activity is not finishing and the dialog is
        // showing. Otherwise the reference is kept.
        if (!(requireActivity()).isFinishing()) {
            if (null != dialog) {
                Boolean dismiss = null;
                if (null == dialog) {
                    dismiss = null;
                } else {
                    dismiss = dialog.isShowing();
                }
                Objects.requireNonNull(dismiss);
                if (dismiss) {
                    if (null != dialog) {
                        dialog.dismiss();
                    }
                    dialog = null;
                }

            }
        }
    }

    public final void navigateUp() {
        // Any exception from lookup or navigation is swallowed, so this is a no-op when no
        // navigation controller is found.
        try {
            NavigationHost.findNavController(this).navigateUp();
        } catch (Exception e) {
            // navigation failures are ignored
        }
    }
}

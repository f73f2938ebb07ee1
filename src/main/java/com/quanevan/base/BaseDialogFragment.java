/*
 * Base for plain dialog fragments built on a data-binding layout and a BaseViewModel. onCreate
 * applies DialogStyle without a title and creates the view model through createViewModel.
 * onCreateView inflates getLayoutId3 directly, without a wrapper layout, and ties the binding to
 * the view lifecycle. Unlike the bottom sheet base, it does not register the view model as a
 * lifecycle observer, and it shows messages with a system Toast.
 */
package com.quanevan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.listeners.ItemClickListener;

import com.quanevan.R;

public abstract class BaseDialogFragment<B extends ViewDataBinding, V extends BaseViewModel> extends DialogFragment implements ItemClickListener {
    public B binding;
    public V viewModel;

    public abstract V createViewModel();

    /**
     * @return layout resource id
     */
    @LayoutRes
    public abstract int getLayoutId3();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
        viewModel = createViewModel();
    }

    /**
     * Final and empty, so subclasses cannot react to onItemClick.
     */
    @Override
    public final void onItemClick(Integer id, @NonNull Object model, Object extra) {

    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the dialog adds the returned root to its own window.
        binding = DataBindingUtil.inflate(inflater, getLayoutId3(), container, false, null);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        return getBinding().getRoot();
    }

    @NonNull
    public final B getBinding() {
        return binding;
    }

    public final V getViewModel() {
        return viewModel;
    }

    /**
     * Null messages are skipped. The toast uses getActivity() as its context, so the fragment
     * needs to be attached.
     */
    public final void showToastMessage(String message) {
        if (message != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }
}

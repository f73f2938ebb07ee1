package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base of layout fragment_select_model_type: the model-type choice: the Flux and the legacy option, each with its tick icon.
 */
public abstract class FragmentSelectModelTypeBinding extends ViewDataBinding {

    public final FrameLayout flflux;

    public final AppCompatImageView ivFlux;

    public final FrameLayout flLegacy;

    public final AppCompatImageView ivLegacy;

    public FragmentSelectModelTypeBinding(Object bindingComponent, View root, FrameLayout flflux, AppCompatImageView ivFlux, FrameLayout flLegacy, AppCompatImageView ivLegacy) {
        super(bindingComponent, root, 0);
        this.flflux = flflux;
        this.ivFlux = ivFlux;
        this.flLegacy = flLegacy;
        this.ivLegacy = ivLegacy;
    }
}

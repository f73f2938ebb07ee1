package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase2 extends ViewDataBinding {

    public BindingBase2(
            Object bindingComponent,
            View root
    ) {
        // 0 local fields, so this binding tracks no observable values.
        super(bindingComponent, root, 0);
    }

}

/*
 * Abstract binding base with no view fields and no observed local fields. Its inflate helper
 * always inflates layout_unsupported_model through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class BaseViewBinding extends ViewDataBinding {

    public static final int localFieldCount = 0;

    public BaseViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);

    }

    /**
     * The returned binding type is inferred from the call site.
     */
    public static BaseViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.quanevan.R.layout.layout_unsupported_model, root, attachToRoot);
    }

}

/*
 * Abstract binding base that holds one AppCompatTextView, plus a static inflate helper. The helper
 * inflates layout_popup_add_photo2 through DataBindingUtil and returns its binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPopupAddPhoto2Binding extends ViewDataBinding  {

    public static final int NO_ID = 0;

    public final AppCompatTextView textView;

    public LayoutPopupAddPhoto2Binding(Object bindingComponent, View viewRoot, AppCompatTextView
        textView) {
        super(bindingComponent, viewRoot, 0);
        this.textView = textView;
    }

    /**
     * If attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
     * layout parameters, and it may be null.
     */
    public static LayoutPopupAddPhoto2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.quanevan.R.layout.layout_popup_add_photo2, root, attachToRoot);
    }

}

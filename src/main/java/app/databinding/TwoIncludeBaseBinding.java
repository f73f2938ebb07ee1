/*
 * Abstract base that holds a header and a footer included binding, set once by the subclass
 * constructor, and registers two observable local field slots with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoIncludeBaseBinding extends ViewDataBinding {
    public final CaptionItemBinding footerBinding;
    public final CaptionBaseBinding headerBinding;

    public TwoIncludeBaseBinding(final Object o, final View view, final CaptionBaseBinding headerBinding, final CaptionItemBinding footerBinding) {
        super(o, view, 2);
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }
}

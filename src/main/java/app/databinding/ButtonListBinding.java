/*
 * Abstract holder that fixes a layout's button, list, empty text, footer row and the footer's
 * included binding at construction; the 1 passed up reserves one observed local field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatTextView emptyText;
    public final LinearLayout footer;
    public final LayoutXpEarnedProfileIntroBinding footerInclude;
    public final RecyclerView itemList;

    /**
     * Arguments arrive in a different order than the fields are declared, so subclasses must
     * follow this parameter order.
     */
    public ButtonListBinding(Object bindingComponent, View root, MaterialButton actionButton, RecyclerView itemList, AppCompatTextView emptyText, LinearLayout footer, LayoutXpEarnedProfileIntroBinding footerInclude) {
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.footer = footer;
        this.footerInclude = footerInclude;
    }
}

/*
 * Abstract binding base that holds a RecyclerView and a title AppCompatTextView, assigned once in
 * the constructor. The super call passes 0, so no observable local fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutMostLikedCreationsBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    public LayoutMostLikedCreationsBinding(Object _bindingComponent, View _root,
                                   RecyclerView _recyclerView, AppCompatTextView _titleText) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = _recyclerView;
        this.titleText = _titleText;
    }

}

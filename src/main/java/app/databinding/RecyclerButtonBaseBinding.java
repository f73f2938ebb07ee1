/*
 * Abstract holder for an action button, a title text, a list and a footer text, each passed in by
 * a subclass constructor and kept as a final field. Passing 0 to ViewDataBinding means no local
 * fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerButtonBaseBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnAction;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final AppCompatTextView tvFooter;

    /**
     * Both text views share a type, so swapping the tvTitle and tvFooter arguments compiles but
     * wires the wrong views.
     */
    public RecyclerButtonBaseBinding(@Nullable Object component, @NonNull View root
        , MaterialButton btnAction
        , AppCompatTextView tvTitle
        , RecyclerView rvItems
        , AppCompatTextView tvFooter
    ) {
        super(component, root, 0);
        this.btnAction = btnAction;
        this.tvTitle = tvTitle;
        this.rvItems = rvItems;
        this.tvFooter = tvFooter;
    }
}

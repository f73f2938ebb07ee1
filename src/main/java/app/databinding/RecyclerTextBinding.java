/*
 * Holds a list and three text views for a layout, each set once from the constructor; no flags or
 * variables are kept here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * After the root come the list, the title and the subtitle, then the plain TextView that
     * becomes emptyText.
     */
    public RecyclerTextBinding(Object obj, View view, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextView textView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.emptyText = textView;
    }

}

/*
 * Declares the abstract binding type for a users-list section: a button, a LinearLayoutCompat
 * container, a RecyclerView, and title and subtitle texts, each stored once as a public final
 * field by the constructor. Passing 0 as the local field count to ViewDataBinding means no
 * observable fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class UsersListBinding extends ViewDataBinding {

    public UsersListBinding(Object component, View root, MaterialButton button,
                               LinearLayoutCompat container, RecyclerView list, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(component, root, 0);

        this.button = button;
        this.container = container;
        this.list = list;
        this.titleView = titleView;
        this.subtitleView = subtitleView;

    }

    public final MaterialButton button;
    public final LinearLayoutCompat container;
    public final RecyclerView list;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

}

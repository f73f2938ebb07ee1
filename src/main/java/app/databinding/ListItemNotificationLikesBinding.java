/*
 * Abstract binding for a notification likes list item that holds seven view references. The
 * constructor passes the component and root to ViewDataBinding and then stores each view in a
 * public final field. Both inflate overloads go through ViewDataBinding.inflateInternal with the
 * list_item_notification_likes layout and a null component. They differ only in whether the
 * inflated root is attached to the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public abstract class ListItemNotificationLikesBinding extends ViewDataBinding {
    public final AppCompatTextView textPrimary;
    public final AppCompatImageView imageAvatar;
    public final AppCompatImageView imageIcon;
    public final View divider;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textSubtitle;
    public final AppCompatTextView textTime;

    public ListItemNotificationLikesBinding(Object _bindingComponent, View _root, AppCompatTextView textPrimary2, AppCompatImageView imageAvatar2, AppCompatImageView imageIcon2, View divider2, AppCompatTextView textTitle2, AppCompatTextView textSubtitle2, AppCompatTextView textTime2) {
        // The third argument is the count of observable local fields. It is zero here, so the base
        // class tracks no field listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.textPrimary = textPrimary2;
        this.imageAvatar = imageAvatar2;
        this.imageIcon = imageIcon2;
        this.divider = divider2;
        this.textTitle = textTitle2;
        this.textSubtitle = textSubtitle2;
        this.textTime = textTime2;
    }

    public static ListItemNotificationLikesBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // reading the default component initializes the binding utility class and its mapper
        DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Attaching is hard-coded to false. The caller must add the returned binding's root to a
        // parent itself, which suits adapters that inflate list rows.
        return (ListItemNotificationLikesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_notification_likes, root, false, null);
    }

    /**
     * The same as the two-argument form, except that attachToParent chooses whether the inflated
     * view is added to root.
     */
    public static ListItemNotificationLikesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return (ListItemNotificationLikesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_notification_likes, root, attachToParent, null);
    }
}

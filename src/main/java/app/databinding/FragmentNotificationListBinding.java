/*
 * Holds the views of a list screen: a swipe-to-refresh list, a back image, and an empty state made
 * of an image, a button and a Group. The constructor stores each argument as given, and subclasses
 * supply them from the inflated layout.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout fragment_notification_list, shared by its configuration variants.
 */
public abstract class FragmentNotificationListBinding extends ViewDataBinding {

    public final MaterialButton btnStartExploring;

    /**
     * A ConstraintLayout Group applies its visibility to all the views it references, so the whole
     * empty state can be shown or hidden in one call.
     */
    public final Group groupEmptyNotification;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivEmptyNotification;

    public final ConstraintLayout rootLayout;

    public final RecyclerView rvNotifications;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * ivBack and ivEmptyNotification share a type, so only their argument position keeps them
     * apart.
     */
    public FragmentNotificationListBinding(Object bindingComponent, View root, MaterialButton btnStartExploring, Group groupEmptyNotification, AppCompatImageView ivBack, AppCompatImageView ivEmptyNotification, ConstraintLayout rootLayout, RecyclerView rvNotifications, SwipeRefreshLayout swipeRefreshLayout) {
        // Reserves no local observable-field slots.
        super(bindingComponent, root, 0);
        this.btnStartExploring = btnStartExploring;
        this.groupEmptyNotification = groupEmptyNotification;
        this.ivBack = ivBack;
        this.ivEmptyNotification = ivEmptyNotification;
        this.rootLayout = rootLayout;
        this.rvNotifications = rvNotifications;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}

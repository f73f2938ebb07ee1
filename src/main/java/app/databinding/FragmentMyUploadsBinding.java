/*
 * Holds the views and nested bindings of a screen with a collapsing app bar, two lists inside a
 * swipe-to-refresh wrapper, and an empty-state container. The constructor only stores each
 * argument in the field of the same name, and subclasses supply the values from the inflated
 * layout. Four of the fourteen arguments are bindings rather than views: header, feedHeader,
 * feedFooter and bottomSheet.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentMyUploadsBinding extends ViewDataBinding {

    /**
     * feedHeader and feedFooter share the type ActionDialogBinding, and postsList and
     * communityList share the type RecyclerView. Swapping either pair at a call site still
     * compiles but puts a view in the wrong field.
     */
    public FragmentMyUploadsBinding(Object component, View root,
                                 AppBarLayout appBar, MaterialButton retryButton, BulkDownloadMcBinding header, CollapsingToolbarLayout collapsingToolbar,
                                 AppCompatImageView coverImage, AppCompatTextView titleText, LinearLayoutCompat emptyContainer, ActionDialogBinding feedHeader,
                                 ActionDialogBinding feedFooter, RecyclerView postsList, RecyclerView communityList, SwipeRefreshLayout swipeRefresh, LayoutToolbarBinding bottomSheet,
                                 AppCompatTextView footerText) {
        // Reserves four local observable-field slots, the same as the number of nested bindings
        // passed in.
        super(component, root, 4);

        this.appBar = appBar;
        this.retryButton = retryButton;
        this.header = header;
        this.collapsingToolbar = collapsingToolbar;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.emptyContainer = emptyContainer;
        this.feedHeader = feedHeader;
        this.feedFooter = feedFooter;
        this.postsList = postsList;
        this.communityList = communityList;
        this.swipeRefresh = swipeRefresh;
        this.bottomSheet = bottomSheet;
        this.footerText = footerText;

    }

    /**
     * Every field is final and set only in the constructor, so each one refers to the same view or
     * binding for the binding's whole life.
     */
    public final AppBarLayout appBar;
    public final MaterialButton retryButton;
    public final BulkDownloadMcBinding header;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppCompatImageView coverImage;
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat emptyContainer;
    public final ActionDialogBinding feedHeader;
    public final ActionDialogBinding feedFooter;
    public final RecyclerView postsList;
    public final RecyclerView communityList;
    public final SwipeRefreshLayout swipeRefresh;
    public final LayoutToolbarBinding bottomSheet;
    public final AppCompatTextView footerText;

}

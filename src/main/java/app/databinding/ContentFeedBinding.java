/*
 * Holds typed references to the views of a comments-style content layout for a generated subclass
 * to fill. A subclass maps the inflated tree, casts each slot to the matching type and passes it
 * to this constructor. The constructor stores each reference in a public final field and registers
 * one local observable slot with ViewDataBinding. No binding logic lives here; subclasses must
 * supply executeBindings and the other abstract ViewDataBinding methods.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.utils.CustomRecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so only a subclass that implements the ViewDataBinding callbacks can be instantiated.
 */
public abstract class ContentFeedBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor and then read directly by the screens that inflate
     * this layout.
     */
    public final MaterialButton actionButton;
    public final ConstraintLayout topLayout;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView profileImage;
    public final AppCompatTextView userNameText;
    public final LinearLayoutCompat contentContainer;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout commentCardLayout;
    public final ConstraintLayout replyCardLayout;
    public final RecyclerView commentsList;
    public final RecyclerView suggestionsList;
    /**
     * Holds the project's CustomRecyclerView type, separate from the two plain RecyclerView
     * fields.
     */
    public final CustomRecyclerView commentsRecyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView shortDescriptionText;
    public final AppCompatTextView replyingToText;
    public final AppCompatTextView postText;
    public final AppCompatTextView emptyStateText;
    /**
     * An included layout's binding rather than a view, so a subclass is expected to register it as
     * a contained binding.
     */
    public final BindingBase captionBinding;

    /**
     * Parameters are assigned to the fields of the same name in declaration order; a subclass must
     * pass them in exactly this order.
     */
    public ContentFeedBinding(Object bindingComponent,
                              View root,
                              MaterialButton actionButton,
                              ConstraintLayout topLayout,
                              AppCompatImageView avatarImage,
                              AppCompatImageView profileImage,
                              AppCompatTextView userNameText,
                              LinearLayoutCompat contentContainer,
                              ConstraintLayout headerLayout,
                              ConstraintLayout commentCardLayout,
                              ConstraintLayout replyCardLayout,
                              RecyclerView commentsList,
                              RecyclerView suggestionsList,
                              CustomRecyclerView commentsRecyclerView,
                              SwipeRefreshLayout refreshLayout,
                              AppCompatTextView descriptionText,
                              AppCompatTextView shortDescriptionText,
                              AppCompatTextView replyingToText,
                              AppCompatTextView postText,
                              AppCompatTextView emptyStateText,
                              BindingBase captionBinding) {
        // The final argument is ViewDataBinding's local field count, reserving one slot for an
        // observable field listener.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.topLayout = topLayout;
        this.avatarImage = avatarImage;
        this.profileImage = profileImage;
        this.userNameText = userNameText;
        this.contentContainer = contentContainer;
        this.headerLayout = headerLayout;
        this.commentCardLayout = commentCardLayout;
        this.replyCardLayout = replyCardLayout;
        this.commentsList = commentsList;
        this.suggestionsList = suggestionsList;
        this.commentsRecyclerView = commentsRecyclerView;
        this.refreshLayout = refreshLayout;
        this.descriptionText = descriptionText;
        this.shortDescriptionText = shortDescriptionText;
        this.replyingToText = replyingToText;
        this.postText = postText;
        this.emptyStateText = emptyStateText;
        this.captionBinding = captionBinding;
    }
}

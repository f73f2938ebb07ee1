/*
 * Holds fixed references to one item layout's views, including a nested RecyclerView and a
 * ConstraintLayout Group. It also adds a static inflate method that builds a binding from the
 * item_comments layout. The constructor passes bindingComponent and root to ViewDataBinding and
 * copies its twenty-three view arguments into fields. The inflate method is a way to get an
 * instance from the layout resource without calling that constructor.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of layout item_comments, shared by its configuration variants.
 */
public abstract class CommentItemBaseBinding extends ViewDataBinding {

    public final ConstraintLayout commentContainer;

    /**
     * A ConstraintLayout Group sets visibility for every view it references at once, so hiding it
     * hides all of them together.
     */
    public final Group groupViewResultScreen;

    public final AppCompatImageView ivMoreOptions;

    public final AppCompatImageView ivProfileBadge;

    public final AppCompatImageView ivProfileImage;

    public final ConstraintLayout rootLayout;

    /**
     * rvReplies is a RecyclerView nested inside this item. It needs its own adapter and layout
     * manager before it shows anything.
     */
    public final RecyclerView rvReplies;

    public final AppCompatTextView tvCommentTime;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvDescriptionLess;

    public final AppCompatTextView tvFeedTime;

    public final AppCompatTextView tvLike;

    public final AppCompatTextView tvLikesCount;

    public final AppCompatTextView tvOwner;

    public final AppCompatTextView tvProfileChar;

    public final AppCompatTextView tvReply;

    public final AppCompatTextView tvSeeMore;

    public final AppCompatTextView tvUserName;

    public final AppCompatTextView tvUserTierLevel;

    /**
     * tvViewReplies and tvhideReplies are two separate views, and this class does not keep them
     * opposite to each other.
     */
    public final AppCompatTextView tvViewReplies;

    public final AppCompatTextView tvhideReplies;

    /**
     * Both separators are plain View objects, not text or image views.
     */
    public final View viewSeperator;

    public final View viewSeperatorBottom;

    public CommentItemBaseBinding(Object bindingComponent, View root, ConstraintLayout commentContainer, Group groupViewResultScreen, AppCompatImageView ivMoreOptions, AppCompatImageView ivProfileBadge, AppCompatImageView ivProfileImage, ConstraintLayout rootLayout, RecyclerView rvReplies, AppCompatTextView tvCommentTime, AppCompatTextView tvDescription, AppCompatTextView tvDescriptionLess, AppCompatTextView tvFeedTime, AppCompatTextView tvLike, AppCompatTextView tvLikesCount, AppCompatTextView tvOwner, AppCompatTextView tvProfileChar, AppCompatTextView tvReply, AppCompatTextView tvSeeMore, AppCompatTextView tvUserName, AppCompatTextView tvUserTierLevel, AppCompatTextView tvViewReplies, AppCompatTextView tvhideReplies, View viewSeperator, View viewSeperatorBottom) {
        super(bindingComponent, root, 0);
        this.commentContainer = commentContainer;
        this.groupViewResultScreen = groupViewResultScreen;
        this.ivMoreOptions = ivMoreOptions;
        this.ivProfileBadge = ivProfileBadge;
        this.ivProfileImage = ivProfileImage;
        this.rootLayout = rootLayout;
        this.rvReplies = rvReplies;
        this.tvCommentTime = tvCommentTime;
        this.tvDescription = tvDescription;
        this.tvDescriptionLess = tvDescriptionLess;
        this.tvFeedTime = tvFeedTime;
        this.tvLike = tvLike;
        this.tvLikesCount = tvLikesCount;
        this.tvOwner = tvOwner;
        this.tvProfileChar = tvProfileChar;
        this.tvReply = tvReply;
        this.tvSeeMore = tvSeeMore;
        this.tvUserName = tvUserName;
        this.tvUserTierLevel = tvUserTierLevel;
        this.tvViewReplies = tvViewReplies;
        this.tvhideReplies = tvhideReplies;
        this.viewSeperator = viewSeperator;
        this.viewSeperatorBottom = viewSeperatorBottom;
    }

    /**
     * Inflates the item_comments resource and returns the binding for it. When attachToRoot is
     * true the new view is also added to root; otherwise root only supplies layout parameters.
     */
    public static CommentItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null final argument is the binding component handed to the created binding.
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.item_comments, root, attachToRoot, null);
    }
}

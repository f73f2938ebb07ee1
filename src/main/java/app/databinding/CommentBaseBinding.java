/*
 * Keeps fixed references to the sixteen views of one list item layout: a ConstraintLayout
 * container, three AppCompatImageView and twelve AppCompatTextView. The constructor sends
 * bindingComponent and root to ViewDataBinding, then copies each argument, in parameter order,
 * into the field of the same name.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout list_item_reply, shared by its configuration variants.
 */
public abstract class CommentBaseBinding extends ViewDataBinding {

    public final ConstraintLayout layoutComment;

    public final AppCompatImageView ivMoreOptions;

    public final AppCompatImageView ivProfileBadge;

    public final AppCompatImageView ivProfileImage;

    /**
     * tvCommentTime and tvFeedTime are two distinct text views, so setting one leaves the other as
     * it was.
     */
    public final AppCompatTextView tvCommentTime;

    public final AppCompatTextView tvDescription;

    /**
     * tvDescription and tvDescriptionLess are separate views, and this class does not decide which
     * one is visible.
     */
    public final AppCompatTextView tvDescriptionLess;

    public final AppCompatTextView tvFeedTime;

    public final AppCompatTextView tvLike;

    public final AppCompatTextView tvLikesCount;

    public final AppCompatTextView tvOwner;

    /**
     * tvProfileChar is a text view kept beside ivProfileImage. Nothing here links their
     * visibility, so showing one in place of the other is up to the caller.
     */
    public final AppCompatTextView tvProfileChar;

    public final AppCompatTextView tvReply;

    public final AppCompatTextView tvSeeMore;

    public final AppCompatTextView tvUserName;

    public final AppCompatTextView tvUserTierLevel;

    /**
     * Twelve of the parameters share the AppCompatTextView type, so a misordered call still
     * compiles and binds the wrong views without any error.
     */
    public CommentBaseBinding(Object bindingComponent, View root, ConstraintLayout layoutComment, AppCompatImageView ivMoreOptions, AppCompatImageView ivProfileBadge, AppCompatImageView ivProfileImage, AppCompatTextView tvCommentTime, AppCompatTextView tvDescription, AppCompatTextView tvDescriptionLess, AppCompatTextView tvFeedTime, AppCompatTextView tvLike, AppCompatTextView tvLikesCount, AppCompatTextView tvOwner, AppCompatTextView tvProfileChar, AppCompatTextView tvReply, AppCompatTextView tvSeeMore, AppCompatTextView tvUserName, AppCompatTextView tvUserTierLevel) {
        super(bindingComponent, root, 0);
        this.layoutComment = layoutComment;
        this.ivMoreOptions = ivMoreOptions;
        this.ivProfileBadge = ivProfileBadge;
        this.ivProfileImage = ivProfileImage;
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
    }
}

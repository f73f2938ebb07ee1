/*
 * Keeps fixed references to one screen's views: two RecyclerViews, a SwipeRefreshLayout, an
 * AppCompatEditText, an AppBarLayout, several ConstraintLayout containers and two nested bindings.
 * The constructor hands bindingComponent and root to ViewDataBinding, then copies each of its
 * twenty-four view arguments into the field of the same name. No listener or adapter is wired
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of layout fragment_comments, shared by its configuration variants.
 */
public abstract class CommentsFragmentBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    /**
     * clCommentCard and clReplyCard are separate containers, and nothing in this class keeps only
     * one of them visible.
     */
    public final ConstraintLayout clCommentCard;

    public final ConstraintLayout clReplyCard;

    public final ConstraintLayout captionContainer;

    public final AppCompatEditText etcomment;

    public final AppCompatImageView ivCancelReply;

    public final AppCompatImageView ivNoComments;

    public final AppCompatImageView ivProfileImage;

    public final AppCompatImageView ivUserImage;

    /**
     * Typed as ThreeTextBinding, not a View, so layoutCaption's inner views are reached through
     * that object.
     */
    public final ThreeTextBinding layoutCaption;

    public final ConstraintLayout rootLayout;

    /**
     * rvComments and rvSuggestions are independent RecyclerViews, each needing its own adapter and
     * layout manager.
     */
    public final RecyclerView rvComments;

    public final RecyclerView rvSuggestions;

    /**
     * A SwipeRefreshLayout keeps showing its spinner until setRefreshing(false) is called, so
     * whatever starts a refresh through it must also end it.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public final LayoutToolbarBinding layoutToolbar;

    public final AppCompatTextView tvFeedLongDesc;

    public final AppCompatTextView tvFeedSmallDesc;

    public final AppCompatTextView tvPost;

    public final AppCompatTextView tvProfile;

    public final AppCompatTextView tvProfileChar;

    public final AppCompatTextView tvReplyingTo;

    /**
     * tvSeeMore is a plain TextView, unlike the AppCompatTextView fields, so it cannot be passed
     * where an AppCompatTextView is required.
     */
    public final TextView tvSeeMore;

    public final AppCompatTextView tvUserName;

    public final AppCompatTextView tvUserTierLevel;

    /**
     * The two nested bindings sit among the view arguments at layoutCaption and layoutToolbar, so
     * their positions in a call must match this list exactly.
     */
    public CommentsFragmentBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, ConstraintLayout clCommentCard, ConstraintLayout clReplyCard, ConstraintLayout captionContainer, AppCompatEditText etcomment, AppCompatImageView ivCancelReply, AppCompatImageView ivNoComments, AppCompatImageView ivProfileImage, AppCompatImageView ivUserImage, ThreeTextBinding layoutCaption, ConstraintLayout rootLayout, RecyclerView rvComments, RecyclerView rvSuggestions, SwipeRefreshLayout swipeRefreshLayout, LayoutToolbarBinding layoutToolbar, AppCompatTextView tvFeedLongDesc, AppCompatTextView tvFeedSmallDesc, AppCompatTextView tvPost, AppCompatTextView tvProfile, AppCompatTextView tvProfileChar, AppCompatTextView tvReplyingTo, TextView tvSeeMore, AppCompatTextView tvUserName, AppCompatTextView tvUserTierLevel) {
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.clCommentCard = clCommentCard;
        this.clReplyCard = clReplyCard;
        this.captionContainer = captionContainer;
        this.etcomment = etcomment;
        this.ivCancelReply = ivCancelReply;
        this.ivNoComments = ivNoComments;
        this.ivProfileImage = ivProfileImage;
        this.ivUserImage = ivUserImage;
        this.layoutCaption = layoutCaption;
        this.rootLayout = rootLayout;
        this.rvComments = rvComments;
        this.rvSuggestions = rvSuggestions;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.layoutToolbar = layoutToolbar;
        this.tvFeedLongDesc = tvFeedLongDesc;
        this.tvFeedSmallDesc = tvFeedSmallDesc;
        this.tvPost = tvPost;
        this.tvProfile = tvProfile;
        this.tvProfileChar = tvProfileChar;
        this.tvReplyingTo = tvReplyingTo;
        this.tvSeeMore = tvSeeMore;
        this.tvUserName = tvUserName;
        this.tvUserTierLevel = tvUserTierLevel;
    }
}

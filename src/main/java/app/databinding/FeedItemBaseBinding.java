/*
 * Abstract binding base for the list_item_suggested_user layout. It holds seven views as public
 * final fields, filled once by a subclass constructor, and offers inflate() to build a binding
 * from that layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FeedItemBaseBinding extends ViewDataBinding {
    public final AppCompatImageView ivCancel;
    public final AppCompatImageView ivProfileImage;
    public final AppCompatImageView ivLoginType;
    public static final int rootFlags = 0;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvUserName;
    public final AppCompatTextView tvLabelResults;
    public final AppCompatTextView ivProfile;

    public FeedItemBaseBinding(final Object o, final View view, final AppCompatImageView avatarImage, final AppCompatImageView coverImage, final AppCompatTextView titleText, final AppCompatImageView badgeImage, final AppCompatTextView subtitleText, final AppCompatTextView bodyText, final AppCompatTextView footerText) {
        // 0 tells ViewDataBinding that no local fields are observed.
        super(o, view, 0);
        this.tvName = bodyText;
        this.tvUserName = footerText;
        this.ivCancel = avatarImage;
        this.ivLoginType = coverImage;
        this.tvLabelResults = subtitleText;
        this.ivProfile = titleText;
        this.ivProfileImage = badgeImage;
    }

    public static FeedItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes no binding component. When attachToRoot is true the inflated view is added to
        // root, and the returned object is whatever binding the library maps to this layout.
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.list_item_suggested_user, root, attachToRoot, null);
    }
}

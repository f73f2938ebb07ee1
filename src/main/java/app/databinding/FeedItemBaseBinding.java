package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for seven views, all final and assigned once in the constructor.
 */
public abstract class FeedItemBaseBinding extends ViewDataBinding {
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView coverImage;
    public static final int rootFlags = 0;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Parameter order differs from field order: avatar, cover, title, badge, subtitle, body,
     * footer. Images and texts share types, so a misordered subclass call still compiles.
     */
    public FeedItemBaseBinding(final Object o, final View view, final AppCompatImageView avatarImage, final AppCompatImageView coverImage, final AppCompatTextView titleText, final AppCompatImageView badgeImage, final AppCompatTextView subtitleText, final AppCompatTextView bodyText, final AppCompatTextView footerText) {
        // The 0 here equals rootFlags.
        super(o, view, 0);
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
    }

    public static FeedItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.quanevan.R.layout.list_item_suggested_user, root, attachToRoot, null);
    }
}

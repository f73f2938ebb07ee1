package app.listeners;

import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.models.user.UserEntity;

/**
 * Receives the actions on a shared post in a feed: following its author, the author, a hashtag
 * or the parent link in its text, like, opening the post, remix, comments, and the likes list.
 */
public interface SharePostListener {
    void onFollowClicked(int position, SharePostDetails sharePostDetails);

    void onUserClicked(UserEntity userEntity);

    void onHashtagClicked(String hashtag);

    void onLinkClicked(String url);

    void onLikeClicked(SharePostDetails clickedItem);

    void onPostClicked(SharePostDetails clickedItem);

    void onRemixClicked(SharePostDetails clickedItem);

    void onCommentClicked(SharePostDetails clickedItem);

    void onLikesClicked(SharePostDetails clickedItem);
}

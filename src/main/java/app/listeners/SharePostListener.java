package app.listeners;

import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.models.user.UserEntity;

/**
 * Receives the actions on a shared post in a feed: opening it, long press, its author, a hashtag
 * or search keyword in its text, like, comments, reuse of its prompt, and sharing.
 */
public interface SharePostListener {
    void onItemClicked(int position, SharePostDetails sharePostDetails);

    void onItemLongClicked(SharePostDetails sharePostDetails);

    void onUserClicked(UserEntity userEntity);

    void onHashtagClicked(String hashtag);

    void onSearchKeywordClicked(String searchKeyword);

    void onLikeClicked(SharePostDetails clickedItem);

    void onCommentClicked(SharePostDetails clickedItem);

    void onReuseClicked(SharePostDetails clickedItem);

    void sharePost(SharePostDetails sharePostData);
}

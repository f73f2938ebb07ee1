/*
 * Callback that receives the explore feed type a user selects.
 */
package app.ui.adapters;

import com.quanevan.models.feed.ExploreFeedType;

public interface FeedTypeListener {
    void onFeedTypeSelected(ExploreFeedType feedType);
}

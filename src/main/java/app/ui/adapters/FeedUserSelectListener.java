/*
 * Callback for passing on a selected feed user with extra values.
 */
package app.ui.adapters;

import com.quanevan.models.FeedUsers;

public interface FeedUserSelectListener {
    void onUserSelected(Integer num, FeedUsers feedUsers, Integer num2, Object obj);
}

/*
 * Callback for a feed item action, with nullable position and action id.
 */
package app.ui.adapters;

import com.quanevan.models.sharepost.SharePostDetails;

public interface ItemActionCallback {

    void onItemAction(Integer position, SharePostDetails item, Integer actionId);

}

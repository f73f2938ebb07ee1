/*
 * Forwards a tap on a user row to the item click listener with the stored position, the user and
 * action code 8. Both branches of onClick make the same call, so the variant does not change the
 * result.
 */
package app.ui.adapters;

import android.view.View;

import app.listeners.ItemClickListener;
import com.quanevan.models.user.UserEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UserItemClickListener implements View.OnClickListener {
    public final int variant;
    public final ItemClickListener itemClickListener;
    /**
     * Captured when the listener is built, not read from the holder at tap time.
     */
    public final int position;
    public final UserEntity user;

    public UserItemClickListener(ItemClickListener itemClickListener, int position, UserEntity userEntity, int variant) {
        this.variant = variant;
        this.itemClickListener = itemClickListener;
        this.position = position;
        this.user = userEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemClickListener itemClickListener;
        int position;
        UserEntity userEntity;
        Integer num;
        switch (this.variant) {
            case 0:
                itemClickListener = this.itemClickListener;
                position = this.position;
                userEntity = this.user;
                num = 8;
                // These checks run at tap time, so a null listener or user given to the
                // constructor only fails when the view is tapped.
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(userEntity, "$user");
                itemClickListener.onItemClick(position, userEntity, num);
                return;
            default:
                itemClickListener = this.itemClickListener;
                position = this.position;
                userEntity = this.user;
                num = 8;
                int itemType = SuggestedUserAdapter.SuggestedUserViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(userEntity, "$user");
                itemClickListener.onItemClick(position, userEntity, num);
                return;
        }
    }
}

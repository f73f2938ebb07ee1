/*
 * One View.OnClickListener serves three adapters, and the type set by each constructor picks the
 * behaviour: 0 for chooser rows, 1 for leaderboard users, 2 for uploads. The three Object fields
 * hold different things per type. Each onClick branch casts them back to what its constructor
 * stored, so a listener built through the wrong constructor fails on the casts. Every branch that
 * gets past its checks ends in a callback, to an ItemClickListener or to the leaderboard adapter,
 * carrying the row position captured at bind time.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.CompoundButton;

import com.quanevan.R;
import com.quanevan.models.MyUploads;
import com.quanevan.models.UserIntentResult;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import kotlin.jvm.internal.Intrinsics;
import app.listeners.ItemClickListener;

public final class MultiClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch; any value other than 0 or 1 takes the uploads branch.
     */
    public final int type;
    public final Object primary;
    public final int position;
    public final Object tertiary;
    public final Object secondary;

    @Override
    public final void onClick(View view) {
        // Only the uploads branch changes this flag; it drops to 0 when the click must be ignored.
        int selectable = 1;
        switch (this.type) {
            case 0:
                ChooserAdapter.ChooserViewHolder chooserViewHolder = (ChooserAdapter.ChooserViewHolder) this.primary;
                ItemClickListener itemClickListener = (ItemClickListener) this.secondary;
                int clickPosition = this.position;
                UserIntentResult userIntentResult = (UserIntentResult) this.tertiary;
                Intrinsics.checkNotNullParameter(chooserViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                CompoundButton checkBox = chooserViewHolder.binding.radioButton;
                // The radio button flips before the listener is called, so its state has already
                // changed when the callback runs.
                checkBox.setChecked(!checkBox.isChecked());
                Integer boxedPosition = Integer.valueOf(clickPosition);
                // Throws if the chooser row was built without a result, so the callback never
                // receives null here.
                Intrinsics.checkNotNull(userIntentResult);
                itemClickListener.onItemClick(boxedPosition, userIntentResult, null);
                return;
            case 1:
                UserEntity userEntity = (UserEntity) this.primary;
                LeaderBoardAdapter.LeaderBoardViewHolder leaderBoardViewHolder = (LeaderBoardAdapter.LeaderBoardViewHolder) this.secondary;
                LeaderBoardAdapter leaderBoardAdapter = (LeaderBoardAdapter) this.tertiary;
                int userPosition = this.position;
                int viewType = LeaderBoardAdapter.LeaderBoardViewHolder.viewType;
                Intrinsics.checkNotNullParameter(userEntity, "$userEntity");
                Intrinsics.checkNotNullParameter(leaderBoardViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(leaderBoardAdapter, "this$1");
                // The comparison is by value, against a string resource read through the row's
                // context.
                String deletedUser = leaderBoardViewHolder.binding.getRoot().getContext().getString(R.string.deleted_user_id);
                // Deleted users have no profile to open.
                if (!Intrinsics.areEqual(userEntity.getUserId(), deletedUser)) {
                    leaderBoardAdapter.onUserClick.invoke(userEntity.getUserId(), userEntity.getUsername(), userEntity, userPosition);
                }
                return;
            default:
                UploadsAdapter uploadsAdapter = (UploadsAdapter) this.primary;
                MyUploads myUploads = (MyUploads) this.tertiary;
                ItemClickListener itemClickListener2 = (ItemClickListener) this.secondary;
                int uploadPosition = this.position;
                Intrinsics.checkNotNullParameter(uploadsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(myUploads, "$imageToBeUploaded");
                Intrinsics.checkNotNullParameter(itemClickListener2, "$itemClickListener");
                // Uploads that failed with an error cannot be picked as a remix source.
                if (uploadsAdapter.sourceScreen == SourceScreen.CHOOSE_REMIX) {
                    String errorMessage = myUploads.getErrorMessage();
                    // Example: a null or empty error message leaves selectable at 1 and the click
                    // goes through; any non-empty message sets it to 0 and returns without a
                    // callback.
                    if (!(errorMessage == null || errorMessage.length() == 0)) {
                        selectable = 0;
                    }
                    if (selectable == 0) {
                        return;
                    }
                }
                // Outside the remix chooser every upload is reported, whatever its error message.
                itemClickListener2.onItemClick(uploadPosition, myUploads, null);
                return;
        }
    }

    public MultiClickListener(UserEntity userEntity, LeaderBoardAdapter.LeaderBoardViewHolder leaderBoardViewHolder, LeaderBoardAdapter leaderBoardAdapter, int position) {
        this.type = 1;
        this.primary = userEntity;
        this.secondary = leaderBoardViewHolder;
        this.tertiary = leaderBoardAdapter;
        this.position = position;
    }

    public MultiClickListener(ChooserAdapter.ChooserViewHolder chooserViewHolder, ItemClickListener itemClickListener, int position, UserIntentResult userIntentResult) {
        this.type = 0;
        this.primary = chooserViewHolder;
        this.secondary = itemClickListener;
        this.position = position;
        this.tertiary = userIntentResult;
    }

    /**
     * The argument order differs from the field mapping: the adapter goes to primary and the
     * upload to tertiary.
     */
    public MultiClickListener(int position, MyUploads myUploads, UploadsAdapter uploadsAdapter, ItemClickListener itemClickListener) {
        this.type = 2;
        this.primary = uploadsAdapter;
        this.tertiary = myUploads;
        this.secondary = itemClickListener;
        this.position = position;
    }
}

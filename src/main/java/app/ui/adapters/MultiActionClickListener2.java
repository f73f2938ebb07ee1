/*
 * Handles taps for several list adapters with one click listener class. The variant fixed at
 * construction picks one branch of onClick, and that branch casts target and payload to the types
 * it expects. Variants 2 and 3 flip a preset's expanded flag and ask their adapter to redraw that
 * row. The other variants call a listener with the stored index, the row's object and an action
 * code. The caller must pair each variant with matching objects, because a mismatch only shows up
 * as a ClassCastException when the view is tapped.
 */
package app.ui.adapters;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CommentActionListener;
import app.listeners.ItemClickListener;
import com.quanevan.models.ModelPresetsEntity;
import com.quanevan.models.NegativePromptPresets;
import com.quanevan.models.ResolutionScale;
import com.quanevan.models.comments.CommentsEntity;
import com.quanevan.models.notificationList.NotificationListData;
import com.quanevan.models.user.UserEntity;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * 0 is the comment action, 1 the leaderboard follow, 2 and 3 blend preset expansion, 4 a
     * negative prompt preset and 5 a notification; any other value, negative ones included, runs
     * the resolution scale branch.
     */
    public final int variant;
    public final Object target;
    public final Object payload;
    /**
     * Fixed when the listener is built; it is not updated if items are inserted or removed before
     * the tap.
     */
    public final int index;

    /**
     * Used for variants 2 and 3, where the preset is the target and the adapter is the payload.
     * This is the reverse of variants 0 and 1, which put the adapter first and the entity second.
     */
    public MultiActionClickListener2(ModelPresetsEntity modelPresetsEntity, RecyclerView.Adapter adapter, int index, int variant) {
        this.variant = variant;
        this.target = modelPresetsEntity;
        this.payload = adapter;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        String presetsParamName = "$modelPresetsEntity";
        int index = this.index;
        Object target = this.target;
        Object payload = this.payload;
        switch (variant) {
            case 0: {
                ExpandableCommentAdapter expandableCommentAdapter = (ExpandableCommentAdapter) target;
                CommentsEntity commentsEntity = (CommentsEntity) payload;
                Intrinsics.checkNotNullParameter(expandableCommentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(commentsEntity, "$commentsEntity");
                CommentActionListener commentActionListener = expandableCommentAdapter.listener;
                // With no comment listener on the adapter the tap is ignored. Otherwise the
                // adapter's highlighted comment id and focused comment are read at tap time, not
                // at construction, and sent with action code 19.
                if (commentActionListener != null) {
                    commentActionListener.onCommentAction(expandableCommentAdapter.highlightedCommentId, index, expandableCommentAdapter.focusedComment, commentsEntity, 19);
                    return;
                }
                return;
            }
            case 1: {
                LeaderBoardAdapter leaderBoardAdapter = (LeaderBoardAdapter) target;
                UserEntity userEntity = (UserEntity) payload;
                int viewType = LeaderBoardAdapter.LeaderBoardViewHolder.viewType;
                Intrinsics.checkNotNullParameter(leaderBoardAdapter, "this$0");
                Intrinsics.checkNotNullParameter(userEntity, "$userEntity");
                // Unlike case 0 there is no null check here, so the leaderboard adapter's
                // onFollowClick must be set before a follow button can be tapped.
                leaderBoardAdapter.onFollowClick.invoke(index, userEntity);
                return;
            }
            case 2: {
                ModelPresetsEntity modelPresetsEntity = (ModelPresetsEntity) target;
                ModelBlendAdapter modelBlendAdapter = (ModelBlendAdapter) payload;
                int viewType = ModelBlendAdapter.ModelBlendViewHolder.CLASS_INIT;
                Intrinsics.checkNotNullParameter(modelPresetsEntity, "$modelPresetsEntity");
                Intrinsics.checkNotNullParameter(modelBlendAdapter, "this$0");
                // The flag is flipped in place on the shared preset. The preset is then passed as
                // the change payload, which RecyclerView hands to the payload form of
                // onBindViewHolder for that row only; for example, a collapsed preset at index 3
                // becomes expanded and only row 3 rebinds.
                modelPresetsEntity.isexpandable = !modelPresetsEntity.isexpandable;
                modelBlendAdapter.notifyItemChanged(index, modelPresetsEntity);
                return;
            }
            case 3: {
                ModelPresetsEntity modelPresetsEntity = (ModelPresetsEntity) target;
                ManageBlendModelAdapter modelBlendAdapter = (ManageBlendModelAdapter) payload;
                int viewType = ManageBlendModelAdapter.ModelBlendViewHolder.viewType;
                Intrinsics.checkNotNullParameter(modelPresetsEntity, presetsParamName);
                Intrinsics.checkNotNullParameter(modelBlendAdapter, "this$0");
                // Same as variant 2, but for ManageBlendModelAdapter.
                modelPresetsEntity.isexpandable = !modelPresetsEntity.isexpandable;
                modelBlendAdapter.notifyItemChanged(index, modelPresetsEntity);
                return;
            }
            case 4: {
                ItemClickListener itemClickListener = (ItemClickListener) target;
                NegativePromptPresets negativePromptPresets = (NegativePromptPresets) payload;
                int viewType = PresetsAdapter.PresetsViewHolder.CLASS_INIT;
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(negativePromptPresets, "$preset");
                // Preset picks carry a null action code, unlike notifications (20) and resolution
                // scales (4).
                itemClickListener.onItemClick(index, negativePromptPresets, null);
                return;
            }
            case 5: {
                ItemClickListener itemClickListener = (ItemClickListener) target;
                NotificationListData notificationListData = (NotificationListData) payload;
                int viewType = NotificationAdapter.FollowViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(notificationListData, "$data");
                itemClickListener.onItemClick(index, notificationListData, 20);
                return;
            }
            default: {
                ItemClickListener itemClickListener = (ItemClickListener) target;
                ResolutionScale resolutionScale = (ResolutionScale) payload;
                int itemType = ResolutionScaleAdapter.ResolutionScaleViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(itemClickListener, "$itemClickListener");
                Intrinsics.checkNotNullParameter(resolutionScale, "$resolutionScale");
                // Resolution picks are sent with action code 4.
                itemClickListener.onItemClick(index, resolutionScale, 4);
                return;
            }
        }
    }

    /**
     * Used for variants 0, 1, 4, 5 and the default branch. The payload is the row's Parcelable
     * model, and the target is either the owning adapter (0, 1) or an item click listener.
     */
    public MultiActionClickListener2(Object obj, int index, Parcelable parcelable, int variant) {
        this.variant = variant;
        this.target = obj;
        this.index = index;
        this.payload = parcelable;
    }
}

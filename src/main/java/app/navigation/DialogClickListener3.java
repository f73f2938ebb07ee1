/*
 * Handles a click on a dialog button by updating a list row, with the behaviour chosen by kind.
 * Kind 0 clears the selection of a prompt in the creations list, refreshes that row and cancels
 * the dialog. Any other kind sends a follow action for a user to the view model and refreshes the
 * same row position in two user lists. The fragment, entity and row position are captured at
 * construction, and the pressed button is never read.
 */
package app.navigation;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.ui.fragment.MyCreationsFragment;
import com.quanevan.ui.fragment.UsersFragment;
import com.quanevan.ui.viewModels.UsersViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int position;

    /**
     * The parameter order (first, position, kind, second) differs from the field order. Which
     * object belongs in first and which in second depends on kind, as the casts in onClick show,
     * and a wrong pairing fails with ClassCastException.
     */
    public DialogClickListener3(Object first, int position, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                PromptEntity prompt = (PromptEntity) this.first;
                MyCreationsFragment fragment = (MyCreationsFragment) this.second;
                int position = this.position;
                int initMarker = MyCreationsFragment.initMarker;
                Intrinsics.checkNotNullParameter(prompt, "$prompt");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The prompt is deselected before the adapter is notified, so the rebound row sees
                // the new state; the prompt itself is passed as the change payload.
                prompt.setSelected(false);
                RecyclerView.Adapter adapter = fragment.myCreationsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myCreationsAdapter");
                    throw null;
                }
                adapter.notifyItemChanged(position, prompt);
                dialogInterface.cancel();
                return;
            }
            default: {
                UsersFragment fragment = (UsersFragment) this.first;
                UserEntity userEntity = (UserEntity) this.second;
                int position = this.position;
                int initMarker = UsersFragment.initMarker;
                // Unlike kind 0, this branch never cancels the dialog.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(userEntity, "$userEntity");
                ((UsersViewModel) fragment.getViewModel()).onClickFollow(userEntity);
                RecyclerView.Adapter trendingAdapter = fragment.trendingCreationAdapter;
                if (trendingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trendingCreationAdapter");
                    throw null;
                }
                // The trending row is refreshed before followedByUser is set to false, while the
                // top-users row at the same position is refreshed after it.
                trendingAdapter.notifyItemChanged(position, userEntity);
                userEntity.setFollowedByUser(Boolean.FALSE);
                RecyclerView.Adapter topAdapter = fragment.topUsersAdapter;
                if (topAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("leaderBoardProfileAdapter");
                    throw null;
                }
                topAdapter.notifyItemChanged(position, userEntity);
                return;
            }
        }
    }
}

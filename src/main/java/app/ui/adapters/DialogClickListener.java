/*
 * Runs one of two dialog actions, chosen by the type code, and casts the loosely typed fields to
 * what that branch needs. Type 0 calls a callback with 1 and the username, marks the blocked user
 * row's button and cancels the dialog. Any other type opens the profile from comments with the
 * username, the user id and a block-flow source screen, then cancels.
 */
package app.ui.adapters;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.fragment.NavHostFragment;
import app.navigation.ActionCommentsToProfileArgs;
import com.quanevan.ui.fragment.CommentsFragment;
import com.quanevan.utils.SourceScreen;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which of the click behaviours below runs
    public final int type;
    /**
     * For type 0, target must be a two-argument callback and extra a BlockedUserViewHolder. Other
     * types need a CommentsFragment and a String user id. A mismatch throws ClassCastException
     * when the button is clicked.
     */
    public final Object target;
    public final String username;
    public final Object extra;

    public DialogClickListener(Object target, String username, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.username = username;
        this.extra = extra;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        // The button argument is never read, so every button wired to this listener takes the same
        // branch.
        switch (type) {
            case 0: {
                Function2<Integer, String, Unit> blockClickType = (Function2<Integer, String, Unit>) target;
                BlockedUsersAdapter.BlockedUserViewHolder userListAdapter =
                        (BlockedUsersAdapter.BlockedUserViewHolder) extra;
                blockClickType.invoke(1, username);
                userListAdapter.updateBlockButton(true);
                dialog.cancel();
                return;
            }
            default: {
                CommentsFragment fragment = (CommentsFragment) target;
                String userId = (String) extra;
                ActionCommentsToProfileArgs directions = new ActionCommentsToProfileArgs();
                directions.arguments.put("username", username);
                SourceScreen screen = SourceScreen.BLOCK_USER_FROM_COMMENTS;
                if (screen == null) {
                    throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
                }
                directions.arguments.put("SOURCE_SCREEN", screen);
                directions.arguments.put("userid", userId);
                NavHostFragment.findNavController(fragment).navigate(directions);
                dialog.cancel();
                return;
            }
        }
    }
}

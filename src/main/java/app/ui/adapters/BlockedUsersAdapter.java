/*
 * Shows a list of users, one row per BlockedUsersModel, with an avatar, the user's name and a
 * block toggle button. onBindViewHolder hands each row's model and the shared callback to the
 * holder's bind. bind fills the texts, loads the avatar and styles the button from the model's
 * blocked flag. A tap on the button reports the row position and user name to the callback;
 * nothing here changes the model or restyles the button on tap.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonRowBinding;
import app.textview.AppHelpers;

import com.bumptech.glide.Glide;
import com.quanevan.R;
import com.quanevan.models.BlockedUsersModel;
import com.quanevan.models.user.ProfilePictureUrls;
import com.quanevan.utils.ImageSizeType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlockedUsersAdapter extends RecyclerView.Adapter<BlockedUsersAdapter.BlockedUserViewHolder> {
    /**
     * The caller's list object is kept, not copied, so edits to it must be followed by a
     * RecyclerView notify call for the rows to match.
     */
    public final ArrayList<BlockedUsersModel> blockedUsers;
    public final Function2<Integer, String, Unit> blockClickListener;

    public BlockedUsersAdapter(ArrayList<BlockedUsersModel> blockedUsers, Function2<? super Integer, ? super String, Unit> blockClickListener) {
        this.blockedUsers = blockedUsers;
        // The unchecked cast narrows the wildcard type so the field can be invoked with an Integer
        // position and a String name, which any listener accepted here takes.
        this.blockClickListener = (Function2<Integer, String, Unit>) blockClickListener;
    }

    @NonNull
    @Override
    public final BlockedUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BlockedUserViewHolder(ButtonRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull BlockedUserViewHolder holder, int position) {
        BlockedUsersModel blockedUser = blockedUsers.get(position);
        holder.bind(blockedUser, blockClickListener);
    }

    @Override
    public final int getItemCount() {
        return blockedUsers.size();
    }

    public static final class BlockedUserViewHolder extends RecyclerView.ViewHolder {
        public final ButtonRowBinding binding;

        public BlockedUserViewHolder(ButtonRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(BlockedUsersModel blockedUsers, Function2<Integer, String, Unit> blockClickListener) {

            // The user name fills both the label and the value text.
            binding.labelText.setText(blockedUsers.getUserName());
            binding.valueText.setText(blockedUsers.getUserName());
            // The avatar initial is the name's first character, or null when there is no name.
            // Only the model's medium picture URL is passed on, matching the MEDIUM size
            // requested.
            AppHelpers.loadAvatar(binding.innerBinding.tvInitial, binding.innerBinding.ivProfilePic, blockedUsers.getUserName() != null ? Character.valueOf(blockedUsers.getUserName().charAt(0)) : null, new ProfilePictureUrls("", blockedUsers.getProfilePictureUrls() != null ? blockedUsers.getProfilePictureUrls().getMedium() : null, ""), ImageSizeType.MEDIUM, Glide.with(binding.innerBinding.ivProfilePic.getContext()));

            // The position is read when the button is tapped, so it follows moves after binding;
            // it is -1 while the holder has no position.
            binding.actionButton.setOnClickListener(v -> blockClickListener.invoke(getAdapterPosition(), blockedUsers.getUserName()));
            // The button offers the opposite of the row's current state.
            updateBlockButton(blockedUsers.isUserBlocked());
        }

        /**
         * Blocked rows get a white button reading unBlock in blue, and other rows get a
         * colorNoteRed button reading block in white. It is public, so the button can be restyled
         * without rebinding the row.
         */
        public final void updateBlockButton(boolean isBlocked) {
            if (isBlocked) {
                binding.actionButton.setBackgroundColor(ContextCompat.getColor(binding.actionButton.getContext(), R.color.white));
                binding.actionButton.setText(ContextCompat.getString(binding.actionButton.getContext(), R.string.unBlock));
                binding.actionButton.setTextColor(ContextCompat.getColor(binding.actionButton.getContext(), R.color.blue_500));
            } else {
                binding.actionButton.setBackgroundColor(ContextCompat.getColor(binding.actionButton.getContext(), R.color.colorNoteRed));
                binding.actionButton.setText(ContextCompat.getString(binding.actionButton.getContext(), R.string.block));
                binding.actionButton.setTextColor(ContextCompat.getColor(binding.actionButton.getContext(), R.color.white));
            }
        }
    }
}

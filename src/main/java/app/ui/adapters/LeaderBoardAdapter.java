/*
 * Binds a leaderboard ranking into RecyclerView rows, one row per user in the profile's user list.
 * The constructor or setData supplies the ranking and the signed-in user, and getItemCount and
 * onBindViewHolder both read the list through the same profile field, so the row count and binding
 * stay in step. Each bind fills the avatar, name, XP and counts, picks a tier badge, toggles the
 * expanded info section, wires the click listeners and then styles the follow button. The
 * signed-in user's own row and deleted users override that default styling.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quanevan.R;
import com.quanevan.models.leaderboard.LeaderBoardProfile;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.ImageSizeType;
import com.quanevan.utils.UpgradeButtonType;
import com.quanevan.utils.ViewExtensionsKt;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

import app.billing.listeners.BindingClickListener;
import app.billing.listeners.ClickDispatcher;
import app.databinding.LeaderboardProfileBindingBase;
import app.textview.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.LeaderBoardViewHolder> {

    /**
     * Signed-in user. It picks the pro badge variant and marks the signed-in user's own row for
     * the "You" styling.
     */
    public UserEntity currentUser;

    /**
     * Both callbacks are only stored here. The row listeners are built with a reference to this
     * adapter, so they can reach these public fields.
     */
    public final Function4<String, String, UserEntity, Integer, Unit> onUserClick;

    public final Function2<Integer, UserEntity, Unit> onFollowClick;

    /**
     * Current ranking. When it is null or its user list is null, the adapter has zero rows.
     */
    public LeaderBoardProfile profile;

    /** Shows a newly loaded ranking for the given signed-in user. */
    public final void setData(LeaderBoardProfile profile, UserEntity user) {
        this.profile = profile;
        this.currentUser = user;
        // No per-item change is computed, so every row is rebound against the new profile and
        // user.
        notifyDataSetChanged();
    }

    public LeaderBoardAdapter(LeaderBoardProfile profile, UserEntity user,
            Function4<? super String, ? super String, ? super UserEntity, ? super Integer, Unit> onUserClick,
            Function2<? super Integer, ? super UserEntity, Unit> onFollowClick) {
        this.profile = profile;
        this.currentUser = user;
        // The unchecked casts narrow the wildcard parameter types to the exact field types. This
        // works because generic types are erased at run time.
        this.onUserClick = (Function4<String, String, UserEntity, Integer, Unit>) onUserClick;
        this.onFollowClick = (Function2<Integer, UserEntity, Unit>) onFollowClick;
    }

    @Override
    @NotNull
    public LeaderBoardViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Rows are inflated through data binding with attachToRoot set to false, because
        // RecyclerView attaches the view itself.
        LeaderboardProfileBindingBase binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_leaderboard_ranking, parent, false);
        return new LeaderBoardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull LeaderBoardViewHolder holder, int position) {
        // A row is bound only when the profile, its user list and the entry at this position are
        // all non-null. Otherwise the holder keeps whatever an earlier bind left in it.
        UserEntity user;

        LeaderBoardProfile profile = this.profile;
        if (profile != null) {
            List<UserEntity> users = profile.getUsers();
            if (users != null) {
                user = users.get(position);
                if (user != null) {
                    LeaderBoardProfile profile1 = this.profile;
                    if (profile1 != null) {
                        List<UserEntity> users1 = profile1.getUsers();
                        if (users1 != null) {
                            int userSize = users1.size();
                        }
                    }
                    LeaderBoardProfile profile2 = this.profile;
                    // Zero-based index of the signed-in user in the ranking, or null. It is
                    // compared further down with this row's adapter position.
                    Integer rank = null;
                    if (profile2 != null) {
                        rank = profile2.getUserRank();
                    }

                    var context = holder.binding.getRoot().getContext();
                    Character profileChar;
                    // A user whose id equals the deleted_user_id string resource gets the letter D
                    // as the avatar fallback. Any other user gets the first letter of the
                    // username, or null when the username is null or empty.
                    if (Objects.equals(user.getUserId(), holder.binding.getRoot().getContext().getString(R.string.deleted_user_id))) {
                        profileChar = 'D';
                    } else {
                        String username = user.getUsername();
                        profileChar = username == null || username.isEmpty() ? null : username.charAt(0);
                    }
                    AppHelpers.loadAvatar(
                            holder.binding.containerProfilePic.tvProfileCharName,
                            holder.binding.containerProfilePic.ivProfilePic,
                            profileChar,
                            user.getProfilePictureUrls(),
                            ImageSizeType.MEDIUM,
                            Glide.with(context));

                    holder.binding.containerProfilePic.tvProfileCharName.setTextSize(18);

                    holder.binding.tvUsername.setText(user.getUsername() == null ? "" : user.getUsername());

                    // Null experience points are formatted as 0, and the formatted count gets an "
                    // XP" suffix.
                    holder.binding.tvCreditsCount.tvScore.setText(new StringBuilder()
                            .append(AppHelpers.formatCount(user.getExperiencePoints() == null ? 0L :
                                    user.getExperiencePoints(), false))
                            .append(" XP")
                            .toString()
                    );
                    // The displayed rank is one-based, so position 0 shows "1".
                    holder.binding.tvPosition.setText(String.valueOf(position + 1));
                    holder.binding.tvShare.setText(AppHelpers.formatCount(user.getTotalSharedAssetsCount(), false));
                    holder.binding.tvLikes.setText(AppHelpers.formatCount(user.getTotalLikesCount() == null ? 0L :
                            user.getTotalLikesCount(), false));
                    holder.binding.tvFollowers.setText(AppHelpers.formatCount(user.getTotalFollowers() == null ? 0L :
                            user.getTotalFollowers(), false));

                    // Tier 1 shows the starter icon and tier 2 a pro icon. Any other tier hides
                    // the badge, so a recycled row does not keep an old one.
                    switch (user.getTierLevel()) {
                        case 1:
                            ViewExtensionsKt.showView(holder.binding.containerProfilePic.ivLoginType);
                            holder.binding.containerProfilePic.ivLoginType.setImageResource(R.drawable.ic_starter_search);
                            break;
                        case 2:
                            ViewExtensionsKt.showView(holder.binding.containerProfilePic.ivLoginType);
                            // The pro icon is the default. It is replaced by the matching
                            // experience badge when the signed-in user's upgrade button type is
                            // one, two or three. Any other type, or a null signed-in user, keeps
                            // the default.
                            var resID = R.drawable.ic_pro_search;
                            UserEntity currentUser = this.currentUser;
                            UpgradeButtonType type = null;
                            if (currentUser != null) {
                                type = AppHelpers.getUpgradeButtonType(currentUser);
                            }
                            if (type != null) {
                                switch (type) {
                                    case TYPE_ONE:
                                        resID = R.drawable.pro_user_exp_badge_one;
                                        break;
                                    case TYPE_TWO:
                                        resID = R.drawable.pro_user_exp_badge_two;
                                        break;
                                    case TYPE_THREE:
                                        resID = R.drawable.pro_user_exp_badge_three;
                                        break;
                                }
                            }
                            holder.binding.containerProfilePic.ivLoginType.setImageResource(resID);
                            break;
                        default:
                            ViewExtensionsKt.hideView(holder.binding.containerProfilePic.ivLoginType);
                            break;
                    }

                    // Flushes pending data-binding updates now, so the row is complete before it
                    // is drawn rather than waiting for the next frame.
                    holder.binding.executePendingBindings();

                    // Exactly one of the two wrappers is visible. The choice is read from the user
                    // object, so it follows that user across recycled holders.
                    if (user.isLeaderBoardInfoVisible()) {
                        ViewExtensionsKt.showView(holder.binding.leaderBoardUserWrapperInfo);
                        ViewExtensionsKt.hideView(holder.binding.leaderBoardUserWrapper);
                    } else {
                        ViewExtensionsKt.hideView(holder.binding.leaderBoardUserWrapperInfo);
                        ViewExtensionsKt.showView(holder.binding.leaderBoardUserWrapper);
                    }

                    // Each wrapper has its own drop arrow, and each arrow gets a listener built
                    // with type 1, this holder and this row's user.
                    holder.binding.ivDropArrowInfo.setOnClickListener(new BindingClickListener(1, holder, user));
                    holder.binding.ivDropArrowInfoTop.setOnClickListener(new ClickDispatcher(1, holder, user));
                    // Listeners that take a position capture the position at bind time. Every bind
                    // installs a new set in place of the old one.
                    holder.binding.containerProfilePic.getRoot().setOnClickListener(new MultiClickListener(user, holder, this, position));
                    holder.binding.tvUsername.setOnClickListener(new ActionClickListener(user, holder, this, position));
                    holder.binding.tvFollow.setOnClickListener(new MultiActionClickListener2(this, position, user, 1));
                    // Only an explicit TRUE counts as followed; false or null show the white
                    // Follow state. Both branches set the text, the selected state and the color,
                    // so a recycled row carries nothing over.
                    if (Objects.equals(user.getFollowedByUser(), Boolean.TRUE)) {
                        holder.binding.tvFollow.setText(ContextCompat.getString(holder.binding.tvFollow.getContext(),
                                R.string.following_capitalized));
                        holder.binding.tvFollow.setSelected(true);
                        holder.binding.tvFollow.setTextColor(ContextCompat.getColor(holder.binding.tvFollow.getContext(),
                                R.color.colorPrimary));
                    } else {
                        holder.binding.tvFollow.setText(ContextCompat.getString(holder.binding.tvFollow.getContext(), R.string.follow));
                        holder.binding.tvFollow.setSelected(false);
                        holder.binding.tvFollow.setTextColor(ContextCompat.getColor(holder.binding.tvFollow.getContext(),
                                R.color.white));
                    }
                    // The row is the signed-in user's own when its user id matches the signed-in
                    // user's id and its adapter position equals the profile's zero-based rank. For
                    // example, rank 4 highlights the row at position 4, shown as 5. Any mismatch,
                    // a null rank or a null signed-in user applies the default backgrounds
                    // instead.
                    var isUserTop = false;
                    if (!Objects.equals(currentUser == null ? null : currentUser.getUserId(),
                            user.getUserId()) || rank == null || holder.getBindingAdapterPosition() != rank) {
                        holder.binding.leaderBoardUserWrapper.setBackground(ContextCompat.getDrawable(holder.binding.leaderBoardUserWrapper.getContext(), R.drawable.bg_creation_caption_published_feed));
                        holder.binding.leaderBoardUserWrapperInfo.setBackground(ContextCompat.getDrawable(holder.binding.leaderBoardUserWrapper.getContext(), R.drawable.bg_creation_caption_published_feed));
                        // Restores the follow button background that was captured when the holder
                        // was created. The "You" branch below clears that background, and the
                        // holder may be reused for another user.
                        holder.binding.tvFollow.setBackground(holder.followBackground);
                    } else {
                        isUserTop = true;
                    }
                    // This runs after the follow styling, so the "You" label, the removed
                    // background, the black text and the gradient borders override it.
                    if (isUserTop) {
                        holder.binding.tvFollow.setText("You");
                        holder.binding.tvFollow.setBackground(null);
                        var context2 = holder.binding.leaderBoardUserWrapper.getContext();
                        holder.binding.leaderBoardUserWrapper.setBackground(ContextCompat.getDrawable(context2, R.drawable.bg_border_gradient_leaderboard));
                        holder.binding.leaderBoardUserWrapperInfo.setBackground(
                                ContextCompat.getDrawable(holder.binding.leaderBoardUserWrapper.getContext(), R.drawable.bg_border_gradient_leaderboard));
                        holder.binding.tvFollow.setTextColor(ContextCompat.getColor(holder.binding.tvFollow.getContext(),
                                R.color.black));
                    }

                    // This check comes last, so the deleted-user label replaces the username set
                    // earlier. It also hides the follow button even on the signed-in user's row.
                    // Every other row shows the button again, which undoes a hide left by an
                    // earlier bind.
                    if (Objects.equals(user.getUserId(), holder.binding.getRoot().getContext().getString(R.string.deleted_user_id))) {
                        ViewExtensionsKt.hideView(holder.binding.tvFollow);
                        holder.binding.tvUsername.setText("Deleted User");
                    } else {
                        ViewExtensionsKt.showView(holder.binding.tvFollow);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero when no profile or user list is set, matching the early exit in
        // onBindViewHolder.
        LeaderBoardProfile profile = this.profile;
        if (profile != null) {
            List<UserEntity> users = profile.getUsers();
            if (users != null) {
                return users.size();
            }
        }
        return 0;
    }

    public final class LeaderBoardViewHolder extends RecyclerView.ViewHolder {
        public final LeaderboardProfileBindingBase binding;
        public static final int viewType = 0;
        /**
         * Background of the follow button as inflated. It is kept so it can be put back after the
         * "You" styling removed it.
         */
        private final Drawable followBackground;

        public LeaderBoardViewHolder(@NonNull LeaderboardProfileBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.followBackground = binding.tvFollow.getBackground();
        }
    }
}

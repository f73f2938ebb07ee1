/*
 * Binds a single header row that summarises the leaderboard: XP earned from pending quests, the
 * signed-in user's rank and experience points, and another user's like count. setData replaces the
 * two users and rebinds. The profile and pendingQuests fields are read at bind time, but assigning
 * them does not trigger a rebind by itself. A section whose source is null is either left
 * untouched or shows a placeholder.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.quanevan.models.leaderboard.LeaderBoardProfile;
import com.quanevan.models.user.UserEntity;
import com.quanevan.models.xpQuests.Quest;
import com.quanevan.models.xpQuests.XpQuestsPendingResponse;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;

import app.databinding.FeatureListBinding;
import app.textview.AppHelpers;

public final class LeaderBoardHeaderAdapter extends RecyclerView.Adapter<LeaderBoardHeaderAdapter.HeaderViewHolder> {

    public UserEntity user;

    public UserEntity otherUser;

    /**
     * Read only for the rank. When it is null, the rank text is not written at all.
     */
    public LeaderBoardProfile profile;

    public XpQuestsPendingResponse pendingQuests;

    /** Shows the signed-in user and the user whose profile was loaded last. */
    public final void setData(UserEntity user, UserEntity otherUser) {
        this.user = user;
        this.otherUser = otherUser;
        notifyDataSetChanged();
    }

    public LeaderBoardHeaderAdapter(UserEntity user, UserEntity otherUser) {
        this.user = user;
        this.otherUser = otherUser;
    }

    @Override
    @NotNull
    public HeaderViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        FeatureListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_header_leader_board, parent, false);
        return new HeaderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull HeaderViewHolder holder, int position) {
        // When pendingQuests is null, the quest total is not written, so its text stays as last
        // bound.
        XpQuestsPendingResponse pendingQuests = this.pendingQuests;
        if (pendingQuests != null) {
            Iterable<Quest> quests = pendingQuests.getQuests();
            // Sums xpReward over the quests that have at least one completed action, treating null
            // counts and rewards as 0. For example, quests with (2 actions, 50 XP), (0 actions, 30
            // XP) and (1 action, null XP) give 50, shown as "+50". A total of 0 shows "0" without
            // a sign.
            int leaderBoardEntries = 0;
            if (quests != null ) {
                Iterator<Quest> itr = quests.iterator();
                while (itr.hasNext()) {
                    Quest element = itr.next();
                    var gotActionsCompleted = 0;
                    Integer actionsCompleted = element.getActionsCompleted();
                    if (actionsCompleted != null) {
                        gotActionsCompleted = actionsCompleted;
                    }
                    if (gotActionsCompleted > 0) {
                        var gotXpReward = 0;
                        Integer xpReward = element.getXpReward();
                        if (xpReward != null) {
                            gotXpReward = xpReward;
                        }
                        leaderBoardEntries += gotXpReward;
                    }
                }
            }
            holder.binding.footerSection
                    .bodySection.setText(leaderBoardEntries == 0 ? "0" : "+" + leaderBoardEntries);
        }

        LeaderBoardProfile profile = this.profile;
        if (profile != null) {
            TextView textView = holder.binding.bodySection.headerSection;
            String rankText = "--";
            // userRank is zero-based, so 0 shows "#1". A null rank shows "--".
            Integer userRank = profile.getUserRank();
            if (userRank != null) {
                int rank = userRank + 1;
                rankText = "#" + rank;
            }
            textView.setText(rankText);
        }

        TextView xpText = holder.binding.footerSection.headerSection;
        // Experience points are shown raw and unformatted. A null user or null XP shows "0".
        Long experiencePoints = 0L;
        if (user != null) {
            Long userXp = user.getExperiencePoints();
            if (userXp != null) {
                experiencePoints = userXp;
            }
        }
        xpText.setText(String.valueOf(experiencePoints));

        TextView likeCount = holder.binding.headerSection.headerSection;
        String likesText = "--";
        // A missing user or zero likes keeps the "--" placeholder
        boolean isDataPending = otherUser == null ||
                (otherUser.getTotalLikesCount() != null &&
                        otherUser.getTotalLikesCount() == 0);
        // A null like count also keeps the placeholder. Only a non-null, non-zero count is
        // formatted.
        if (!isDataPending && otherUser != null && otherUser.getTotalLikesCount() != null) {
            long likeCountLong = 0;
            Long totalLikes = otherUser.getTotalLikesCount();
            if (totalLikes != null) {
                likeCountLong = totalLikes;
            }
            likesText = AppHelpers.formatCount(likeCountLong, false);
        }
        likeCount.setText(likesText);
    }

    @Override
    public int getItemCount() {
        // The header always has exactly one row.
        return 1;
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final FeatureListBinding binding;

        public HeaderViewHolder(@NonNull FeatureListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

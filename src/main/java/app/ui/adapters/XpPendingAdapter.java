/*
 * Lists pending XP quests in a RecyclerView using the xp_pending_list_item layout. Each row shows
 * the quest's name and "+N XP". A quest with at least one completed action gets a check icon at
 * full opacity. An unfinished quest gets a tinted, padded icon at half opacity, chosen from
 * keywords in its quest id. The quest list is the caller's own ArrayList, and updateQuests refills
 * it in place.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileHeaderBinding;
import com.quanevan.R;
import com.quanevan.models.xpQuests.Quest;
import com.quanevan.utils.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

public final class XpPendingAdapter extends RecyclerView.Adapter<XpPendingAdapter.XpPendingViewHolder> {

    public final ArrayList<Quest> quests;
    public final Function2<Integer, String, Unit> clickType;

    public XpPendingAdapter(ArrayList<Quest> quests, Function2<? super Integer, ? super String, Unit> xpPendingClickType) {
        super();
        this.quests = quests;
        // Narrowing from the ? super bounds is an unchecked cast; a function that accepts
        // supertypes of Integer and String can still take those values.
        this.clickType = (Function2<Integer, String, Unit>) xpPendingClickType;
    }

    /**
     * Clears and refills the list in place and redraws every row. With a null list field nothing
     * is stored, notifyDataSetChanged still runs, and getItemCount then reports 0.
     */
    public void updateQuests(java.util.List<Quest> list) {

        if (quests != null) {
            quests.clear();
        }
        if (quests != null) {
            quests.addAll(list);
        }
        notifyDataSetChanged();
    }

    public static final class XpPendingViewHolder extends RecyclerView.ViewHolder {
        public final ProfileHeaderBinding binding;

        public XpPendingViewHolder(ProfileHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public XpPendingViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ProfileHeaderBinding viewBinding = (ProfileHeaderBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.xp_pending_list_item, parent, false);
        return new XpPendingViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(XpPendingViewHolder holder, int position) {
        Quest quest = quests != null ? quests.get(position) : null;
        // Rows are recycled, so every bind hides tvCompleted and forces the icon, name and points
        // visible, and both branches below set padding and alpha explicitly.
        ViewExtensionsKt.hideView(holder.binding.tvCompleted);
        ViewExtensionsKt.showView(holder.binding.ivXpListItem);
        ViewExtensionsKt.showView(holder.binding.tvQuestsName);
        ViewExtensionsKt.showView(holder.binding.tvXpPoints);

        holder.binding.tvQuestsName.setText(quest != null ? quest.getDisplayName() : null);
        holder.binding.tvXpPoints.setText("+" + ( quest != null ? quest.getXpReward() : null) + " XP");
        // The boxed count is null-checked before unboxing, and a quest with 0 or null completed
        // actions counts as pending. For example, actionsCompleted 2 gives the check icon, no
        // padding and alpha 1.
        if (quest != null && quest.getActionsCompleted() != null && quest.getActionsCompleted() > 0) {
            holder.binding.root.setSelected(true);
            holder.binding.ivXpListItem.setImageResource(R.drawable.ic_xp_check_complated);
            holder.binding.ivXpListItem.setPadding(0, 0, 0, 0);
            holder.binding.tvXpPoints.setAlpha(1f);

        } else {
            holder.binding.root.setSelected(false);
            holder.binding.ivXpListItem.setImageResource(R.drawable.bg_dot_indicator);
            // spacing_small is converted to pixels for the current screen density and applied on
            // all four sides, so the dot icon is inset.
            int padding = holder.itemView.getContext().getResources().getDimensionPixelSize(
                    R.dimen.spacing_small);
            holder.binding.ivXpListItem.setPadding(padding, padding, padding, padding);
            holder.binding.ivXpListItem.setBackgroundTintList(
                    ContextCompat.getColorStateList(holder.itemView.getContext(), R.color.colorPrimary));

            // Pick the quest icon from the quest id
            int drawableRes;
            String questId = quest != null ? quest.getQuestId() : null;
            if (questId != null) {
                // The checks run in order, are case-sensitive, and the first substring match wins.
                // For example, "like_remix" gets the like icon, and "daily_unique_model_view" gets
                // the share icon from the "view" check before the unique-model check is reached.
                if ((StringsKt.contains(questId, "generate", false)
                        || StringsKt.contains(questId, "generation", false))) {
                    drawableRes = R.drawable.ic_xp_generate;
                } else if (StringsKt.contains(questId, "publish", false)) {
                    drawableRes = R.drawable.ic_publishing_creation;
                } else if (StringsKt.contains(questId, "like", false)) {
                    drawableRes = R.drawable.ic_like_white;
                } else if (StringsKt.contains(questId, "remix", false)) {
                    drawableRes = R.drawable.ic_xp_magic_remix;
                } else if (StringsKt.contains(questId, "comment", false)) {
                    drawableRes = R.drawable.ic_comment_white;
                } else if (StringsKt.contains(questId, "follow", false)) {
                    drawableRes = R.drawable.ic_xp_follow;
                } else if (StringsKt.contains(questId, "view", false)) {
                    drawableRes = R.drawable.ic_xp_share;
                } else if (StringsKt.contains(questId, "daily_unique_model", false)) {
                    drawableRes = R.drawable.ic_xp_unique_model;
                } else {
                    drawableRes = R.drawable.arrow_top_anim;
                }
            } else {
                // Unknown and null quest ids both fall back to the arrow drawable.
                drawableRes = R.drawable.arrow_top_anim;
            }
            holder.binding.ivXpListItem.setImageResource(drawableRes);
            // Pending rows show their points at half opacity, against 1 for completed rows.
            holder.binding.tvXpPoints.setAlpha(.5f);

        }

    }

    @Override
    public int getItemCount() {
        // Guard against null
        return quests != null ? quests.size() : 0;
    }
}

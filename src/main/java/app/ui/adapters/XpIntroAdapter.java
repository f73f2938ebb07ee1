/*
 * Lists XP quests. Each row shows an icon picked from the quest id, a display name, and an info
 * icon whose taps report the row position and quest id to a callback. The quest list may be null;
 * the adapter then shows no rows and setIntroList does nothing. Otherwise the list is held by
 * reference and refilled in place. All per-row work happens in the holder's bind, which
 * onBindViewHolder calls with the quest and the adapter's callback.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;
import com.quanevan.models.xpQuests.Quest;
import com.quanevan.utils.ViewExtensionsKt;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;
import java.util.List;
import app.databinding.TwoImageBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class XpIntroAdapter extends RecyclerView.Adapter {
    /**
     * Receives the adapter position and the quest id when an info icon is tapped.
     */
    public final Function2<Integer, String, Unit> xpIntroClickListener;
    /**
     * May be null; every read of it checks for null first.
     */
    public final ArrayList<Quest> quests;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        XpIntroViewHolder viewHolder = (XpIntroViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ArrayList<Quest> local = quests;
        // Guards against a null list, although getItemCount then returns 0, so no bind is
        // requested.
        Quest quest = local != null ? local.get(position) : null;
        viewHolder.bind(quest, xpIntroClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // false leaves attaching the item view to RecyclerView.
        TwoImageBinding binding = (TwoImageBinding) DataBindingUtil.inflate(inflater, R.layout.xp_intro_list_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return (RecyclerView.ViewHolder) (new XpIntroAdapter.XpIntroViewHolder(binding));
    }

    public XpIntroAdapter(ArrayList<Quest> quests, Function2<? super Integer, ? super String, Unit> xpIntroClickType) {
        Intrinsics.checkNotNullParameter(xpIntroClickType, "xpIntroClickType");
        this.quests = quests;
        // The cast narrows the wildcard type, so the field can be invoked with an Integer and a
        // String directly.
        this.xpIntroClickListener = (Function2<Integer, String, Unit>) xpIntroClickType;
    }

    /** Replaces the quests shown with the given ones. */
    public final void setIntroList(List<Quest> introList) {
        // An adapter built with a null list has nothing to copy into, so the call is ignored and
        // no refresh happens.
        if (quests == null) {
            return;
        }
        quests.clear();
        quests.addAll(introList);
        // Every row is rebound, so the icon choice and info icon visibility in bind run again for
        // each quest.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        ArrayList<Quest> local = quests;
        return local != null ? local.size() : 0;
    }

    public static final class XpIntroViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultViewType = 0;

        public final TwoImageBinding binding;

        public XpIntroViewHolder(TwoImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(final Quest quest, final Function2<Integer, String, Unit> blockClickType) {
            Intrinsics.checkNotNullParameter(blockClickType, "blockClickType");
            // A null quest gives a null id, which keeps the fallback icon and leaves the info icon
            // visible; the label is then set to null text.
            String questId = quest != null ? quest.getQuestId() : null;
            // arrow_top_anim is the fallback icon, kept for a null id and for any id the switch
            // does not recognise.
            Drawable drawable = ContextCompat.getDrawable(XpIntroAdapter.XpIntroViewHolder.this.itemView.getContext(), R.drawable.arrow_top_anim);
            // The info icon is made visible first because a recycled holder may have hidden it for
            // an earlier quest.
            XpIntroAdapter.XpIntroViewHolder.this.binding.imageLeft.setVisibility(View.VISIBLE);
            // The info icon is hidden only for recognised quest types
            questIcon:
            {
                if (questId != null) {
                    // Thirteen ids are recognised, and several share an icon: both like ids use
                    // ic_like_white, both view ids ic_xp_share, both follow ids ic_xp_follow, both
                    // comment ids ic_comment_white and both remix ids ic_xp_magic_remix.
                    switch (questId) {
                        case "daily_like_send":
                            drawable = ContextCompat.getDrawable(XpIntroAdapter.XpIntroViewHolder.this.itemView.getContext(), R.drawable.ic_like_white);
                            break;
                        case "daily_like_receive":
                            drawable = ContextCompat.getDrawable(XpIntroAdapter.XpIntroViewHolder.this.itemView.getContext(), R.drawable.ic_like_white);
                            break;
                        case "daily_view_receive":
                            drawable = ContextCompat.getDrawable(XpIntroAdapter.XpIntroViewHolder.this.itemView.getContext(), R.drawable.ic_xp_share);
                            break;
                        case "daily_publish":
                            drawable = ContextCompat.getDrawable(XpIntroAdapter.XpIntroViewHolder.this.itemView.getContext(), R.drawable.ic_publishing_creation);
                            break;
                        case "daily_comment_receive":
                            drawable = ContextCompat.getDrawable(XpIntroAdapter.XpIntroViewHolder.this.itemView.getContext(), R.drawable.ic_comment_white);
                            break;
                        case "daily_follow_send":
                            drawable = ContextCompat.getDrawable(XpIntroAdapter.XpIntroViewHolder.this.itemView.getContext(), R.drawable.ic_xp_follow);
                            break;
                        case "daily_follow_receive":
                            drawable = ContextCompat.getDrawable(XpIntroAdapter.XpIntroViewHolder.this.itemView.getContext(), R.drawable.ic_xp_follow);
                            break;
                        case "daily_unique_model":
                            drawable = ContextCompat.getDrawable(XpIntroAdapter.XpIntroViewHolder.this.itemView.getContext(), R.drawable.ic_xp_unique_model);
                            break;
                        case "daily_comment_send":
                            drawable = ContextCompat.getDrawable(XpIntroAdapter.XpIntroViewHolder.this.itemView.getContext(), R.drawable.ic_comment_white);
                            break;
                        case "daily_remix_send":
                            drawable = ContextCompat.getDrawable(XpIntroAdapter.XpIntroViewHolder.this.itemView.getContext(), R.drawable.ic_xp_magic_remix);
                            break;
                        case "daily_generation":
                            drawable = ContextCompat.getDrawable(XpIntroAdapter.XpIntroViewHolder.this.itemView.getContext(), R.drawable.ic_generate);
                            break;
                        case "daily_view_send":
                            drawable = ContextCompat.getDrawable(XpIntroAdapter.XpIntroViewHolder.this.itemView.getContext(), R.drawable.ic_xp_share);
                            break;
                        case "daily_remix_receive":
                            drawable = ContextCompat.getDrawable(XpIntroAdapter.XpIntroViewHolder.this.itemView.getContext(), R.drawable.ic_xp_magic_remix);
                            break;
                        default:
                            // Breaking out of the labelled block skips the hide step below. For
                            // example, an id such as weekly_login keeps the arrow icon and a
                            // visible info icon.
                            break questIcon;
                    }
                    // Reached only after a matching case breaks out of the switch. For example,
                    // daily_publish shows ic_publishing_creation with the info icon hidden.
                    AppCompatImageView infoIcon = XpIntroAdapter.XpIntroViewHolder.this.binding.imageLeft;
                    Intrinsics.checkNotNullExpressionValue(infoIcon, "binding.ivXpIntroInfo");
                    ViewExtensionsKt.hideView(infoIcon);
                }
            }

            XpIntroAdapter.XpIntroViewHolder.this.binding.imageCenter.setImageDrawable(drawable);
            XpIntroAdapter.XpIntroViewHolder.this.binding.label.setText(quest != null ? quest.getDisplayName() : null);
            // The position is read when the tap happens, not at bind time, so it stays current
            // after items move. It can be RecyclerView.NO_POSITION while updates are pending or
            // after the holder is unbound. questId is the value captured in this bind.
            XpIntroAdapter.XpIntroViewHolder.this.binding.imageLeft.setOnClickListener(view -> blockClickType.invoke(getBindingAdapterPosition(), questId));
        }
    }
}

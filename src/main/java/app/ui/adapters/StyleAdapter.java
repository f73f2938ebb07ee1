/*
 * Binds a list of art styles to style cards and reports taps to a shared listener. Each bind loads
 * the card image from the style's URL, or shows grey with no image for the entry whose id is -1.
 * It then shows a lock only for free users in the "fe:and:style:s39-1" experiment variant viewing
 * a paid style. Locked and unlocked cards get different click handlers. The holder keeps the
 * card's original background so a recycled card can drop the grey placeholder look.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StyleCardBinding;
import com.bumptech.glide.Glide;
import app.listeners.ItemClickListener;

import com.quanevan.R;
import com.quanevan.models.Styles;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.ViewExtensionsKt;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class StyleAdapter extends RecyclerView.Adapter {
    /**
     * May be null; in that case no card is ever locked.
     */
    public final UserEntity user;
    /**
     * The caller's list is kept, not copied, so changes made to it elsewhere reach the adapter
     * directly.
     */
    public final ArrayList<Styles> styles;
    public final ItemClickListener itemClickListener;

    public StyleAdapter(UserEntity user, ItemClickListener itemClickListener, ArrayList styles) {
        this.user = user;
        this.styles = styles;
        this.itemClickListener = itemClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return styles.size();
    }

    @Override
    public final long getItemId(int i) {
        return (long) styles.get(i).getId();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StyleViewHolder styleViewHolder = (StyleViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(styleViewHolder, "holder");
        UserEntity userEntity = user;
        Object obj = styles.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "artStyleList[position]");
        Styles styles2 = (Styles) obj;
        ItemClickListener itemClickListener = this.itemClickListener;
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        // An id of -1 marks the entry without artwork.
        if (styles2.getId() != -1) {
            AppCompatImageView appCompatImageView = styleViewHolder.binding.badgeView;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivStyle");
            // Restores the background captured when the holder was created, undoing any grey a
            // placeholder left on this recycled card.
            styleViewHolder.binding.cardView.setBackground(styleViewHolder.cardBackground);
            Glide.with(appCompatImageView).load(styles2.getUrl()).into(appCompatImageView);
        } else {
            // Clearing cancels any pending Glide load from the card's previous style, which could
            // otherwise land after the image is removed.
            Glide.with(styleViewHolder.binding.badgeView).clear(styleViewHolder.binding.badgeView);
            styleViewHolder.binding.badgeView.setImageResource(0);
            View cardView = styleViewHolder.binding.cardView;
            Context context = cardView.getContext();
            cardView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_200));
        }
        styleViewHolder.binding.setStyles(styles2);
        // Applies the new binding values now rather than on the next frame, so the row reflects
        // the current style immediately.
        styleViewHolder.binding.executePendingBindings();
        // Paid styles show a lock for free users in the style experiment
        if (userEntity != null ? userEntity.isUserFree() : false) {
            // The tag must equal the variant string exactly; any other variant, or a free style,
            // shows no lock.
            if (Intrinsics.areEqual(userEntity.getExperimentTags("fe:and:style"), "fe:and:style:s39-1") && styles2.isPaid()) {
                AppCompatImageView appCompatImageView2 = styleViewHolder.binding.iconView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivLock");
                ViewExtensionsKt.showView(appCompatImageView2);
                // Locked cards get a MultiTypeClickListener and unlocked ones a ClickDispatcher,
                // both capturing the same holder, listener and style with action 0.
                styleViewHolder.binding.contentLayout.setOnClickListener(new MultiTypeClickListener(styleViewHolder, itemClickListener, styles2, 0));
            } else {
                AppCompatImageView appCompatImageView3 = styleViewHolder.binding.iconView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.ivLock");
                ViewExtensionsKt.hideView(appCompatImageView3);
                styleViewHolder.binding.contentLayout.setOnClickListener(new ClickDispatcher(styleViewHolder, itemClickListener, styles2, 0));
            }
        } else {
            AppCompatImageView appCompatImageView4 = styleViewHolder.binding.iconView;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "binding.ivLock");
            ViewExtensionsKt.hideView(appCompatImageView4);
            styleViewHolder.binding.contentLayout.setOnClickListener(new ClickDispatcher(styleViewHolder, itemClickListener, styles2, 0));
        }
        // Reapplies the style's selected flag on every bind, so recycled cards do not keep an old
        // selection.
        styleViewHolder.binding.divider.setSelected(styles2.getSelected());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the view itself; the viewType argument
        // is unused, since every row is a style card.
        StyleCardBinding v = (StyleCardBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_style, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(v, "inflate(\n               \u2026      false\n            )");
        return new StyleViewHolder(v);
    }

    public static final class StyleViewHolder extends RecyclerView.ViewHolder {
        public final StyleCardBinding binding;
        private final Drawable cardBackground;

        public StyleViewHolder(StyleCardBinding styleCardBinding) {
            super(styleCardBinding.getRoot());
            this.binding = styleCardBinding;
            // Read once at creation, before any bind changes the background.
            this.cardBackground = styleCardBinding.cardView.getBackground();
        }
    }
}

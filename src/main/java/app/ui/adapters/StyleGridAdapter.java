/*
 * Binds art styles into grid cells and sends taps to an art style listener. The backing list is
 * held by reference: getItems exposes it, and setItems replaces its contents and rebinds
 * everything. Each bind loads the style image (or grey for id -1), picks one of four lock
 * drawables from the user's upgrade button type, and shows that lock only for free users in
 * variant "fe:and:style:s39-1" on paid styles. Locked cells get a StyleActionListener that pulses
 * the card before reporting; unlocked cells get a MultiTypeClickListener.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StylesBinding;
import com.bumptech.glide.Glide;
import app.listeners.ItemClickListener;
import app.navigation.ArtStyleClickListener;
import app.textview.AppHelpers;

import com.quanevan.R;
import com.quanevan.models.Styles;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.UpgradeButtonType;
import com.quanevan.utils.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class StyleGridAdapter extends RecyclerView.Adapter {
    public final UserEntity user;
    public final ArrayList<Styles> styles;
    public final ItemClickListener itemClickListener;

    public StyleGridAdapter(UserEntity user, ArtStyleClickListener artStyleClickListener, ArrayList styles) {
        this.user = user;
        this.styles = styles;
        // The art style listener is stored as a plain ItemClickListener, which is all the click
        // handlers need.
        this.itemClickListener = artStyleClickListener;
    }

    /** The styles shown; the styles observer refills this list in place. */
    public final ArrayList<Styles> getItems() {
        return styles;
    }

    /** Replaces the shown styles; a null list leaves the grid empty. */
    public final void setItems(java.util.List items) {
        // Clearing runs first, so passing the very list getItems returns would empty it before the
        // copy; callers pass a separate list.
        styles.clear();
        if (items != null) {
            styles.addAll(items);
        }
        // Every cell is rebound, with no per-item animations.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return styles.size();
    }

    @Override
    public final long getItemId(int i) {
        return (long) styles.get(i).getId();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StyleGridViewHolder styleGridViewHolder = (StyleGridViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(styleGridViewHolder, "holder");
        UserEntity userEntity = user;
        Object obj = styles.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "artStyleList[position]");
        Styles styles2 = (Styles) obj;
        ItemClickListener itemClickListener = this.itemClickListener;
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        if (styles2.getId() != -1) {
            AppCompatImageView appCompatImageView = styleGridViewHolder.binding.ivBadge;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivStyle");
            // Removes any grey background a placeholder set on this recycled cell.
            appCompatImageView.setBackground(null);
            Glide.with(appCompatImageView).load(styles2.getUrl()).into(appCompatImageView);
        } else {
            // Cancels any pending image load from the cell's previous style before the image is
            // removed.
            Glide.with(styleGridViewHolder.binding.ivBadge).clear(styleGridViewHolder.binding.ivBadge);
            styleGridViewHolder.binding.ivBadge.setImageResource(0);
            AppCompatImageView appCompatImageView2 = styleGridViewHolder.binding.ivBadge;
            Context context = appCompatImageView2.getContext();
            appCompatImageView2.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_200));
        }
        AppCompatImageView appCompatImageView3 = styleGridViewHolder.binding.ivAvatar;
        UpgradeButtonType upgradeButtonType = null;
        // With no user, the type stays null and the plain lock drawable is used.
        if (userEntity != null) {
            HashMap<String, String> hashMap = AppHelpers.CURRENCY_SYMBOLS;
            upgradeButtonType = AppHelpers.getUpgradeButtonType(userEntity);
        }
        // The lock icon depends on the user's upgrade button type
        int i2 = upgradeButtonType == null ? -1 : StyleGridViewHolder.WhenMappings.$EnumSwitchMapping$0[upgradeButtonType.ordinal()];
        // Worked example: TYPE_TWO maps to 2 and selects ic_lock_two. A null type gives -1 and any
        // unmapped constant gives 0, and both select ic_lock. The drawable is set on every bind
        // but only shown in the locked case below.
        appCompatImageView3.setImageResource(i2 != 1 ? i2 != 2 ? i2 != 3 ? R.drawable.ic_lock : R.drawable.ic_lock_three : R.drawable.ic_lock_two : R.drawable.ic_lock_one);
        styleGridViewHolder.binding.setStyles(styles2);
        styleGridViewHolder.binding.executePendingBindings();
        // Selection is reapplied on every bind, so recycled cells do not keep an old state.
        styleGridViewHolder.binding.cardContainer.setSelected(styles2.getSelected());
        // Paid styles show a lock for free users in the style experiment
        if (userEntity != null ? userEntity.isUserFree() : false) {
            // Needs the exact variant and a paid style; otherwise a free user sees the unlocked
            // cell.
            if (Intrinsics.areEqual(userEntity.getExperimentTags("fe:and:style"), "fe:and:style:s39-1") && styles2.isPaid()) {
                AppCompatImageView appCompatImageView4 = styleGridViewHolder.binding.ivAvatar;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "binding.ivLock");
                ViewExtensionsKt.showView(appCompatImageView4);
                // Action 0 of StyleActionListener pulses the card and reports the style with code
                // 63. Returning here stops the unlocked listener below from replacing it.
                styleGridViewHolder.binding.cardContainer.setOnClickListener(new StyleActionListener(styleGridViewHolder, itemClickListener, styles2, 0));
                return;
            }
            AppCompatImageView appCompatImageView5 = styleGridViewHolder.binding.ivAvatar;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "binding.ivLock");
            ViewExtensionsKt.hideView(appCompatImageView5);
            // Unlocked cells for free users get the same handler as cells for users who are not
            // free.
            styleGridViewHolder.binding.cardContainer.setOnClickListener(new MultiTypeClickListener(styleGridViewHolder, itemClickListener, styles2, 1));
            return;
        }
        // Reached for a null user or for a user who is not free.
        AppCompatImageView appCompatImageView6 = styleGridViewHolder.binding.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "binding.ivLock");
        ViewExtensionsKt.hideView(appCompatImageView6);
        styleGridViewHolder.binding.cardContainer.setOnClickListener(new MultiTypeClickListener(styleGridViewHolder, itemClickListener, styles2, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView attaches the view; viewType is ignored,
        // since all cells share one layout.
        StylesBinding v = (StylesBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_styles_grid, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(v, "inflate(\n               \u2026      false\n            )");
        return new StyleGridViewHolder(v);
    }

    public static final class StyleGridViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final StylesBinding binding;

        public StyleGridViewHolder(StylesBinding stylesBinding) {
            super(stylesBinding.getRoot());
            this.binding = stylesBinding;
        }

        /**
         * Maps each upgrade button type's ordinal to a branch number from 1 to 3; any slot left at
         * 0 falls through to the plain lock icon.
         */
        public static final class WhenMappings {
            public static final int[] $EnumSwitchMapping$0;

            static {
                int[] iArr = new int[UpgradeButtonType.values().length];
                // Each assignment is guarded, so a constant missing from the enum at run time
                // leaves its slot at 0 instead of failing class initialisation.
                try {
                    iArr[UpgradeButtonType.TYPE_ONE.ordinal()] = 1;
                } catch (NoSuchFieldError ignored) {
                }
                try {
                    iArr[UpgradeButtonType.TYPE_TWO.ordinal()] = 2;
                } catch (NoSuchFieldError ignored) {
                }
                try {
                    iArr[UpgradeButtonType.TYPE_THREE.ordinal()] = 3;
                } catch (NoSuchFieldError ignored) {
                }
                $EnumSwitchMapping$0 = iArr;
            }
        }
    }
}

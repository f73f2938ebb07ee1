/*
 * Shows the resolution scales for one aspect ratio in a RecyclerView, one row per ResolutionScale.
 * Each bind computes the row's pixel size from the aspect ratio and the scale's multipliers and
 * shows or hides the paid badge. It also marks the selected row, greys paywalled titles, and picks
 * the badge background and lock icon from the user's upgrade button type. Taps go to the item
 * click listener through MultiActionClickListener2. updateList mutates the same ArrayList the
 * adapter was given, so the caller's list changes too.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewTextBinding;
import app.listeners.ItemClickListener;
import app.navigation.ResolutionSelectListener;
import app.textview.AppHelpers;

import com.quanevan.R;
import com.quanevan.models.AspectRatio;
import com.quanevan.models.ResolutionScale;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.UpgradeButtonType;
import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import androidx.core.content.ContextCompat;

public final class ResolutionScaleAdapter extends RecyclerView.Adapter {
    /**
     * Fixed for the adapter's lifetime, and each row's size and divider spacing derive from it.
     */
    public final AspectRatio aspectRatio;
    public final ItemClickListener clickListener;
    public final ArrayList<ResolutionScale> scales;
    /**
     * May be null, in which case no upgrade type is found and the default yellow badge and plain
     * lock icon are used.
     */
    public final UserEntity user;

    public final class ResolutionScaleViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final ViewTextBinding binding;
        /**
         * Captured from the layout when the holder is created, so a recycled row that was greyed
         * as paywalled can get its original colours back.
         */
        private final ColorStateList defaultTitleColors;

        public ResolutionScaleViewHolder(ViewTextBinding viewTextBinding) {
            super(viewTextBinding.getRoot());
            this.binding = viewTextBinding;
            this.defaultTitleColors = viewTextBinding.titleText.getTextColors();
        }

        // Maps UpgradeButtonType ordinals to the branch numbers used in onBindViewHolder
        public final class UpgradeTypeMapping {
            public static final int[] $SwitchMap$com$quanevan$utils$UpgradeButtonType;

            static {
                int[] mapping = new int[UpgradeButtonType.values().length];
                try {
                    // Each assignment has its own try, so a missing enum constant leaves only its
                    // own slot at 0 instead of failing the whole table; slots never set stay 0 and
                    // fall to the default branches.
                    mapping[UpgradeButtonType.TYPE_ONE.ordinal()] = 1;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[UpgradeButtonType.TYPE_TWO.ordinal()] = 2;
                } catch (NoSuchFieldError e) {}
                try {
                    mapping[UpgradeButtonType.TYPE_THREE.ordinal()] = 3;
                } catch (NoSuchFieldError e) {}
                $SwitchMap$com$quanevan$utils$UpgradeButtonType = mapping;
            }
        }
    }

    public ResolutionScaleAdapter(AspectRatio aspectRatio, UserEntity userEntity, ResolutionSelectListener clickListener, ArrayList<ResolutionScale> scales) {
        this.aspectRatio = aspectRatio;
        this.user = userEntity;
        this.clickListener = clickListener;
        this.scales = scales;
    }

    /**
     * Replaces the shown scales with the given list and redraws every row.
     */
    public final void updateList(java.util.List<ResolutionScale> list) {
        // Clearing and refilling in place keeps the same list object that getItemCount and
        // onBindViewHolder read.
        this.scales.clear();
        this.scales.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.scales.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only creates ResolutionScaleViewHolder.
        ResolutionScaleViewHolder resolutionScaleViewHolder = (ResolutionScaleViewHolder) holder;
        Object obj = this.scales.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "modelList[position]");
        ResolutionScale scale = (ResolutionScale) obj;
        AspectRatio aspectRatio = this.aspectRatio;
        ItemClickListener itemClickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        Context context = resolutionScaleViewHolder.binding.container.getContext();
        int typeIndex = 0;
        // Each product is truncated to int after multiplying. For example, width 16 with
        // multiplier 1.5 gives 24. A null aspectRatio gives 0 x 0.
        resolutionScaleViewHolder.binding.titleText.setText(context.getString(R.string.resolution_and_aspect_ratio, scale.getDisplayName(), Integer.valueOf(((int) ((aspectRatio != null ? aspectRatio.getWidth() : 0) * scale.getWidthMultiplier())) + 0), Integer.valueOf(((int) ((aspectRatio != null ? aspectRatio.getHeight() : 0) * scale.getHeightMultiplier())) + 0)));
        AppCompatTextView subtitleView = resolutionScaleViewHolder.binding.subtitleText;
        // Comparing with Boolean.TRUE treats a null isPaid as false, so an unknown payment status
        // hides the badge.
        boolean isPaid = Intrinsics.areEqual(scale.isPaid(), Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "bind$lambda$0");
        if (isPaid) {
            ViewExtensionsKt.showView(subtitleView);
        } else {
            ViewExtensionsKt.hideView(subtitleView);
        }
        // The badge and the container take their selected state from the same flag, so they never
        // disagree.
        resolutionScaleViewHolder.binding.subtitleText.setSelected(scale.getSelected());
        resolutionScaleViewHolder.binding.container.setSelected(scale.getSelected());
        // A null isPayWalled counts as not paywalled. Both branches set a colour because holders
        // are recycled and would otherwise keep the grey.
        if (Intrinsics.areEqual(scale.isPayWalled(), Boolean.TRUE)) {
            TextView textView = resolutionScaleViewHolder.binding.titleText;
            textView.setTextColor(ContextCompat.getColor(context, R.color.disableColor));
        } else {
            resolutionScaleViewHolder.binding.titleText.setTextColor(resolutionScaleViewHolder.defaultTitleColors);
        }
        View view = resolutionScaleViewHolder.binding.divider;
        HashMap<String, String> stringMap = AppHelpers.CURRENCY_SYMBOLS;
        Intrinsics.checkNotNullExpressionValue(view, "this");
        AppHelpers.applyRatioSpacing(view, aspectRatio);
        // Passes mode 6 to MultiActionClickListener2 together with the position and scale captured
        // now.
        resolutionScaleViewHolder.binding.container.setOnClickListener(new MultiActionClickListener2(itemClickListener, position, scale, 6));
        UserEntity userEntity = this.user;
        UpgradeButtonType upgradeButtonType = null;
        if (userEntity != null) {
            // With a null user, upgradeButtonType stays null and typeIndex stays 0.
            upgradeButtonType = AppHelpers.getUpgradeButtonType(userEntity);
        }
        Resources resources = subtitleView.getResources();
        if (upgradeButtonType != null) {
            typeIndex = ResolutionScaleViewHolder.UpgradeTypeMapping.$SwitchMap$com$quanevan$utils$UpgradeButtonType[upgradeButtonType.ordinal()];
        }
        // Example: TYPE_TWO maps to 2 and picks the blue gradient, while a null or unmapped type
        // gives 0 and the yellow rectangle.
        int backgroundRes = typeIndex == 1 ? R.drawable.shape_rounded_gradient_pink : typeIndex == 2 ? R.drawable.shape_rounded_gradient_blue : typeIndex == 3 ? R.drawable.shape_rounded_gradient_mix : R.drawable.shape_rounded_rect_yellow;
        subtitleView.setBackground(resources.getDrawable(backgroundRes));
        AppCompatImageView appCompatImageView = resolutionScaleViewHolder.binding.image;
        UserEntity userEntity2 = this.user;
        UpgradeButtonType upgradeButtonType2 = null;
        if (userEntity2 != null) {
            upgradeButtonType2 = AppHelpers.getUpgradeButtonType(userEntity2);
        }
        // Starts at -1 instead of 0, but any value other than 1, 2 or 3 ends in the same default
        // lock icon, so both starting values behave alike.
        int lockIndex = -1;
        if (upgradeButtonType2 != null) {
            lockIndex = ResolutionScaleViewHolder.UpgradeTypeMapping.$SwitchMap$com$quanevan$utils$UpgradeButtonType[upgradeButtonType2.ordinal()];
        }
        // The nested checks pick ic_lock_one for 1, ic_lock_two for 2, ic_lock_three for 3 and
        // ic_lock otherwise. Every path sets an image, so a recycled row never keeps a stale icon.
        if (lockIndex != 1) {
            if (lockIndex != 2) {
                if (lockIndex != 3) {
                    appCompatImageView.setImageResource(R.drawable.ic_lock);
                    return;
                } else {
                    appCompatImageView.setImageResource(R.drawable.ic_lock_three);
                    return;
                }
            }
            appCompatImageView.setImageResource(R.drawable.ic_lock_two);
            return;
        }
        appCompatImageView.setImageResource(R.drawable.ic_lock_one);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because RecyclerView attaches item views itself, and the next
        // check throws if inflation returned null.
        ViewTextBinding inflate = (ViewTextBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.list_item_resolution_scale, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026rent, false\n            )");
        return new ResolutionScaleViewHolder(inflate);
    }
}

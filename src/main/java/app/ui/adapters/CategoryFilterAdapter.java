/*
 * Backs a RecyclerView of category filter chips. Each row inflates list_item_model_filter, colours
 * its label and icon by the category's selected flag, and sends taps through a ClickDispatcher to
 * the ItemClickListener given at construction. The adapter works on the caller's own ArrayList, so
 * updateCategories empties and refills that same list before redrawing. Selection lives in the
 * Categories objects, and this class only reads it when binding.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconTextBinding;
import app.listeners.ItemClickListener;
import com.quanevan.R;
import com.quanevan.models.Categories;
import com.quanevan.utils.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

public final class CategoryFilterAdapter extends RecyclerView.Adapter<CategoryFilterAdapter.CategoryViewHolder> {
    /**
     * This is the list passed in, not a copy, so clearing or adding here changes the caller's
     * list, and the caller's later edits show up on the next bind.
     */
    public final ArrayList<Categories> categories;
    public final ItemClickListener itemClickListener;
    /**
     * When true, a category whose display name is exactly "Community" is labelled "Newest"
     * instead.
     */
    public final boolean newestOnCommunity;

    public CategoryFilterAdapter(ArrayList<Categories> categories, ItemClickListener itemClickListener, boolean newestOnCommunity) {
        super();
        this.categories = categories;
        this.itemClickListener = itemClickListener;
        this.newestOnCommunity = newestOnCommunity;
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final IconTextBinding binding;
        public static final int viewType = 0;

        public CategoryViewHolder(IconTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Clears and refills the shared list, then notifyDataSetChanged rebinds every row because no
     * per-item change is worked out; an empty list leaves the filter bar with no rows.
     */
    public void updateCategories(List<Categories> list) {
        categories.clear();
        categories.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        IconTextBinding viewBinding = (IconTextBinding) androidx.databinding.DataBindingUtil.inflate(
                inflater,
                R.layout.list_item_model_filter,
                parent,
                false);
        return new CategoryViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Object item = categories.get(position);
        Categories categories = (Categories)item;
        ItemClickListener itemClickListener = this.itemClickListener;
        String icon;
        int iconRes;
        // Rows are recycled, so both branches set the selected state and the label colour; setting
        // only one would leave a stale colour from the row's previous category.
        if (categories.isSelected()) {
            holder.binding.root.setSelected(true);
            AppCompatTextView label = holder.binding.label;
            Context context = holder.binding.label.getContext();
            int colorRes = R.color.blue_500;
            label.setTextColor(ContextCompat.getColor(context, colorRes));
        } else {
            holder.binding.root.setSelected(false);
            AppCompatTextView label = holder.binding.label;
            Context context = holder.binding.label.getContext();
            int colorRes = R.color.grey_200;
            label.setTextColor(ContextCompat.getColor(context, colorRes));
        }

        // Favorite categories are shown without a label
        if (StringsKt.equals(categories.getDisplayName(), "Favorite", true) || StringsKt.equals(categories.getDisplayName(), "Favorites", true) || StringsKt.equals(categories.getDisplayName(), "Favorited", true)) {
            AppCompatTextView label = holder.binding.label;
            ViewExtensionsKt.hideView(label);
        } else {
            // This match is case-sensitive, unlike the favorite check above, so a category named
            // "community" keeps its own name.
            String name = (newestOnCommunity && Objects.equals(categories.getDisplayName(), "Community")) ? "Newest" : categories.getDisplayName();

            holder.binding.label.setText(name);
            AppCompatTextView label = holder.binding.label;
            ViewExtensionsKt.showView(label);
        }

        View itemView = holder.itemView;
        // Each bind attaches a new dispatcher holding this row's category and holder, so a
        // recycled view never reports the category it showed before.
        itemView.setOnClickListener(new ClickDispatcher(categories, itemClickListener, holder, 7));
        AppCompatImageView iconView = holder.binding.icon;
        icon = categories.getIcon();
        // A missing icon becomes the empty string because a switch on a null String throws; the
        // empty string falls to the default case, which clears the image.
        if (icon == null) {
            icon = "";
        }

        // Each case sets both visibility and image because the view is reused. Only "heart" leaves
        // the icon visible, and the other cases load a drawable into a hidden view. Each case
        // returns, which ends the bind, since nothing follows the switch.
        switch(icon) {
            case "art":
                ViewExtensionsKt.hideView(iconView);

                iconRes = (categories.isSelected()) ? R.drawable.ic_art_white : R.drawable.ic_art_grey;

                iconView.setImageResource(iconRes);
                return;
            case "cube":
                ViewExtensionsKt.hideView(iconView);
                if (categories.isSelected()) {
                    iconView.setImageResource(R.drawable.ic_my_models_white);
                } else {
                    iconView.setImageResource(R.drawable.ic_my_models_grey);
                }
                return;
            case "globe":
                ViewExtensionsKt.hideView(iconView);

                iconRes = (categories.isSelected()) ? R.drawable.ic_community_white : R.drawable.ic_community_gray;

                iconView.setImageResource(iconRes);
                return;
            case "gift":
                ViewExtensionsKt.hideView(iconView);

                iconRes = (categories.isSelected()) ? R.drawable.ic_gift_white : R.drawable.ic_gift_grey;

                iconView.setImageResource(iconRes);
                return;

            case "star":
                ViewExtensionsKt.hideView(iconView);

                iconRes = (categories.isSelected()) ? R.drawable.ic_star_white : R.drawable.ic_featured_start_grey;

                iconView.setImageResource(iconRes);
                return;

            case "heart":
                ViewExtensionsKt.showView(iconView);

                iconRes = (categories.isSelected()) ? R.drawable.ic_fav_blue_new : R.drawable.ic_heart_grey;

                iconView.setImageResource(iconRes);
                return;

            // "folder" uses the same drawables as "cube".
            case "folder":
                ViewExtensionsKt.hideView(iconView);
                if (categories.isSelected()) {
                    iconView.setImageResource(R.drawable.ic_my_models_white);
                } else {
                    iconView.setImageResource(R.drawable.ic_my_models_grey);
                }

                return;
            default:
                ViewExtensionsKt.hideView(iconView);
                // Resource id 0 clears the drawable, so a recycled row does not keep the previous
                // category's icon.
                iconView.setImageResource(0);
        }

    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }
}

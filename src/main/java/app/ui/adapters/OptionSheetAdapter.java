/*
 * Fills an options bottom sheet. Each row shows an OptionSheetItem's name in its color and
 * reflects the item's enabled and selected state. Taps on the row reach the item click listener
 * through a MultiTypeClickListener with variant 3. The userName given to the constructor is only
 * used to personalise the "Block User" option.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemOptionsSheetBinding;
import app.listeners.ItemClickListener;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.ui.fragment.BlendModelSelectListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OptionSheetAdapter extends RecyclerView.Adapter<OptionSheetAdapter.OptionViewHolder> {

    /**
     * Stored by reference, not copied; getItemCount and each bind read it directly.
     */
    public final ArrayList<OptionSheetItem> options;
    public final ItemClickListener itemClickListener;
    public final String userName;

    public OptionSheetAdapter(BlendModelSelectListener blendModelSelectListener, String userName, ArrayList<OptionSheetItem> options) {
        Intrinsics.checkNotNullParameter(options, "options");
        this.options = options;
        this.itemClickListener = blendModelSelectListener;
        this.userName = userName;
    }


    /**
     * Called when RecyclerView needs a new {@link ViewHolder} of the given type to represent
     * an item.
     */
    @org.jetbrains.annotations.NotNull
    @Override
    public OptionViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ListItemOptionsSheetBinding binding = ListItemOptionsSheetBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new OptionViewHolder(binding);
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     */
    @Override
    public void onBindViewHolder(@org.jetbrains.annotations.NotNull OptionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OptionSheetItem model = options.get(position);
        // Fails fast if the list holds null at this position, instead of passing null into bind.
        Intrinsics.checkNotNullExpressionValue(model, "options[position]");
        holder.bind(model, itemClickListener);
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     */
    @Override
    public int getItemCount() {
        return options.size();
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {

        public final ListItemOptionsSheetBinding binding;

        public OptionViewHolder(@org.jetbrains.annotations.NotNull ListItemOptionsSheetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Matches the view type 0 that RecyclerView uses by default, since getItemViewType is not
         * overridden.
         */
        public static final int VIEW_TYPE = 0;

        public final void bind(@NonNull OptionSheetItem option,
                               @org.jetbrains.annotations.NotNull ItemClickListener itemClickListener) {

            Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
            String str = option.getOptionName();
            TextView appCompatTextView = binding.titleText;
            // Exact, case-sensitive match on the name. With userName "abc" the row reads "Block
            // abc"; with a null userName it reads "Block " with a trailing space.
            if (Intrinsics.areEqual(option.getOptionName(), "Block User")) {
                str = "Block " + (userName == null ? "" : userName);
            }
            appCompatTextView.setText(str);
            // getTextColor must return a color resource id, which ContextCompat resolves against
            // the row's context; a raw color int would fail to resolve.
            binding.titleText.setTextColor(ContextCompat.getColor(binding.titleText.getContext(), option.getTextColor()));
            // A disabled view does not fire its click listener, so disabled options ignore taps.
            binding.contentLayout.setEnabled(option.getOptionEnable());
            // Set on every bind because holders are recycled; the new listener captures this
            // holder and the current option, replacing the one from the previous item.
            binding.contentLayout.setOnClickListener(new MultiTypeClickListener(itemClickListener, this, option, 3));
            binding.rightIcon.setVisibility(option.getSelected()?View.VISIBLE:View.GONE);
            // The left icon shows only when the extra tag equals that exact text; any other tag,
            // or null, hides it.
            binding.leftIcon.setVisibility(
                    Intrinsics.areEqual(option.getExtraTag(), "Download (PRO only)") ? View.VISIBLE : View.GONE
            );
        }
    }
}

/*
 * Shows category names as rows with a radio button and checks the row whose name equals
 * selectedCategory. The checked index is not passed in. It is found while binding: the row whose
 * text matches the selected name stores its own adapter position before its radio state is set.
 * updateCategories refills the list in place, resets the index to -1 and rebinds all rows so the
 * match is found again.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OptionItemBinding;

import app.listeners.ItemClickListener;

import com.quanevan.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public final ArrayList<String> categories;
    public final ItemClickListener itemClickListener;
    /**
     * Name of the chosen category. It may be null, and then no row's name equals it, so nothing is
     * checked.
     */
    public String selectedCategory;
    /**
     * -1 means no row is checked. Binding sets it to the position of the row whose name matches
     * selectedCategory.
     */
    public int selectedPosition;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final OptionItemBinding binding;
        public static final int viewType = 0;

        public CategoryViewHolder(OptionItemBinding optionItemBinding) {
            super(optionItemBinding.getRoot());
            this.binding = optionItemBinding;
        }
    }

    public CategoryAdapter(ItemClickListener itemClickListener, String str, ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.selectedCategory = str;
        this.categories = arrayList;
        this.itemClickListener = itemClickListener;
        this.selectedPosition = -1;
    }

    /**
     * Replaces the listed categories; null leaves the list empty. The selected name is kept, so its
     * row is found again when bound.
     */
    public final void updateCategories(ArrayList<String> newCategories) {
        // The list given to the constructor is held without copying, so clearing it here also
        // empties the caller's list.
        this.categories.clear();
        if (newCategories != null) {
            this.categories.addAll(newCategories);
        }
        // Reset before rebinding so that an index from the old list cannot check whatever row now
        // sits at that position.
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int position) {
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        Object obj = categories.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "categoryList[position]");
        String str = (String) obj;
        ItemClickListener itemClickListener = this.itemClickListener;
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        categoryViewHolder.binding.labelText.setText(str);
        // Example: with names A, B, C and selectedCategory B, binding position 1 stores 1 here.
        // The comparison just below then checks that same row in this pass.
        if (Intrinsics.areEqual(selectedCategory, str)) {
            selectedPosition = categoryViewHolder.getBindingAdapterPosition();
        }
        RadioButton radioButton = categoryViewHolder.binding.radioButton;
        boolean selected = true;
        radioButton.setChecked(position == selectedPosition);
        // The row's selected state uses the same comparison as the radio button, so the two agree
        // on every bind.
        View root = categoryViewHolder.binding.root;
        if (position != selectedPosition) {
            selected = false;
        }
        root.setSelected(selected);
        // Both listeners are replaced on every bind, so a recycled holder reports the name it now
        // shows rather than the one it showed before.
        root.setOnClickListener(new PresetClickListener(this, categoryViewHolder, itemClickListener, str, 2));
        categoryViewHolder.binding.radioButton.setOnClickListener(new ModelStoreItemClickListener(this, categoryViewHolder, itemClickListener, str));
    }


    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int unsetId = OptionItemBinding.UNSET_ID;
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        OptionItemBinding optionItemBinding2 = (OptionItemBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.list_item_categories, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(optionItemBinding2, "inflate(\n            Lay…, parent, false\n        )");
        return new CategoryViewHolder(optionItemBinding2);
    }

}

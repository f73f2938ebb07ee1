/*
 * Shows generation types as selectable cards. Each card shows the name and a Glide-loaded preview
 * with full disk caching, a placeholder and a tenth-size thumbnail. Pay-walled types show the lock
 * and hide the custom-model badge. Other types hide the lock and show the badge only when paid.
 * The lock drawable depends on the user's upgrade button type and falls back to ic_lock. Selection
 * is drawn on both the container and the checkbox, and a tap goes through a ClickDispatcher with
 * action 4.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding;
import app.listeners.ItemClickListener;
import app.textview.AppHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quanevan.R;
import com.quanevan.models.GenerationType;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.UpgradeButtonType;
import com.quanevan.utils.ViewExtensionsKt;

import java.util.ArrayList;

public final class ModelSelectionAdapter extends RecyclerView.Adapter<ModelSelectionAdapter.ModelViewHolder> {
    public final ArrayList<GenerationType> models;
    public final ItemClickListener itemClickListener;
    /**
     * Not final, because setUser replaces it after construction.
     */
    public UserEntity user;

    public ModelSelectionAdapter(UserEntity user, ItemClickListener itemClickListener, ArrayList<GenerationType> models) {
        this.models = models;
        this.itemClickListener = itemClickListener;
        this.user = user;
    }

    /** The shown generation types; the list observers refill it in place. */
    public final ArrayList<GenerationType> getItems() {
        return models;
    }

    /** Replaces the shown generation types; a null list empties the grid. */
    public final void submitList(java.util.List<GenerationType> list) {
        // Clearing first would empty the argument if it were the list from getItems, so nothing
        // would be added back.
        models.clear();
        if (list != null) {
            models.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The user decides which lock each paid entry shows. */
    public final void setUser(UserEntity user) {
        this.user = user;
        // The user affects the lock icon on every row, so every row is rebound.
        notifyDataSetChanged();
    }

    public final class ModelViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final CardItemBinding binding;

        public ModelViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ModelViewHolder(
                CardItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(ModelViewHolder holder, int position) {
        GenerationType modelItem = models.get(position);
        ItemClickListener listener = this.itemClickListener;

        holder.binding.tvModelName.setText(modelItem.getModelName());
        if (modelItem.isPayWalled()) {
            RequestBuilder<Drawable> request = Glide.with(holder.binding.ivModel.getContext())
                    .load(modelItem.getPreviewUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder);
            // Glide shows a version at one tenth of full size while the full preview loads.
            request.thumbnail(0.1F);
            request.into(holder.binding.ivModel);
            ViewExtensionsKt.show(holder.binding.ivLock);
            ViewExtensionsKt.hide(holder.binding.ivCustomModel);
        } else {
            RequestBuilder<Drawable> request = Glide.with(holder.binding.ivModel.getContext())
                    .load(modelItem.getPreviewUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder);
            request.thumbnail(0.1F);
            request.into(holder.binding.ivModel);
            ViewExtensionsKt.hide(holder.binding.ivLock);
            // The badge depends on isPaid only when the type is not pay-walled. Pay-walled types
            // always hide it.
            if (modelItem.isPaid()) {
                ViewExtensionsKt.show(holder.binding.ivCustomModel);
            } else {
                ViewExtensionsKt.hide(holder.binding.ivCustomModel);
            }
        }

        UpgradeButtonType upgradeType;
        if (user != null) {
            upgradeType = AppHelpers.getUpgradeButtonType(user);
        } else {
            // With no user, no upgrade type is looked up and the plain ic_lock stays.
            upgradeType = null;
        }
        int lockIcon = R.drawable.ic_lock;
        if (upgradeType != null) {
            // Enum values other than the three listed keep ic_lock.
            switch (upgradeType) {
                case TYPE_ONE:
                    lockIcon = R.drawable.ic_lock_one;
                    break;
                case TYPE_TWO:
                    lockIcon = R.drawable.ic_lock_two;
                    break;
                case TYPE_THREE:
                    lockIcon = R.drawable.ic_lock_three;
                    break;
                default:
                    break;
            }
        }
        // The lock drawable is set on every bind, even when the lock is hidden, so recycled cards
        // never keep a stale icon.
        holder.binding.ivLock.setImageResource(lockIcon);

        holder.binding.itemContainer.setSelected(modelItem.getSelected());
        // A new dispatcher is made on each bind, carrying the holder, this type and action id 4.
        holder.binding.itemContainer.setOnClickListener(new ClickDispatcher(listener, holder, modelItem, 4));
        holder.binding.checkbox.setSelected(modelItem.getSelected());
    }

    @Override
    public int getItemCount() {
        return models.size();
    }
}

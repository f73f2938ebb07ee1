/*
 * RecyclerView adapter that shows prompt models as cards with name, usage count, preview image,
 * creator avatar, favourite count, lock icon and up to two metadata tags. onCreateViewHolder
 * inflates the item binding, and onBindViewHolder hands each entity and the shared click listener
 * to the holder's bind. bind reads the adapter's state (selected id, selection map, creator or
 * user map, metadata lookup) to decide how the card is drawn. Card and info-icon clicks go to the
 * listener through separate listener objects. Selection state is read only at bind time, so
 * visible rows redraw only after a notify call.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemModelStoreBinding;
import app.textview.AppHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quanevan.R;
import com.quanevan.models.ModelStoreMetaData;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.ImageSizeType;
import com.quanevan.utils.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.listeners.ItemClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ModelStoreAdapter extends RecyclerView.Adapter<ModelStoreAdapter.ModelStoreViewHolder> {
    /**
     * Set to true by the constructor and final, so ModelStoreItemClickListener, which reads it,
     * always reports action code 41 for these rows.
     */
    public final boolean clickable;
    public final ArrayList<PromptModelEntity> promptModels;
    /**
     * Compared with each row's key (custom model id if present, else model id) to mark a single
     * selected row; null hands the decision to the selection map in single-select mode.
     */
    public Object selectedModelId;
    /**
     * Maps the metadata keys listed on each entity to their display data; a key with no entry is
     * treated as a non-highlighted tag with null text.
     */
    public final HashMap<String, ModelStoreMetaData> metadataByKey;
    public final ItemClickListener itemClickListener;
    /**
     * When set, every row shows this user as creator and usersById is not consulted; the
     * constructor starts it as null.
     */
    public UserEntity creator;
    /**
     * Looked up by the entity's creator id, and only when creator is null.
     */
    public HashMap<String, UserEntity> usersById;  // Nullable user map

    public final boolean multiSelect;
    /**
     * Holds the map passed in as blendModelMap by reference, so changes its owner makes show on
     * the next bind; keys are row keys.
     */
    public final Map<Object, PromptModelEntity> selectedModels;

    // Constructor
    public ModelStoreAdapter(boolean multiSelect, LinkedHashMap<Object, PromptModelEntity> blendModelMap,
                             ArrayList<PromptModelEntity> promptModels, HashMap<String, ModelStoreMetaData> metadataByKey, ItemClickListener itemClickListener) {
        super();

        this.multiSelect = multiSelect;
        this.selectedModels = blendModelMap;

        this.promptModels = promptModels;
        this.creator = null;
        this.usersById = null ;
        this.clickable = true;
        this.metadataByKey = metadataByKey;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ModelStoreAdapter.ModelStoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemModelStoreBinding binding = ListItemModelStoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ModelStoreViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ModelStoreViewHolder holder, int position) {
        // The position indexes promptModels directly, so the list must change only together with a
        // matching notify call.
        PromptModelEntity promptModel = promptModels.get(position);
        ItemClickListener itemClickListener = this.itemClickListener;
        holder.bind(promptModel, itemClickListener);
    }

    @Override
    public int getItemCount() {
        return promptModels.size();
    }

    public final class ModelStoreViewHolder extends RecyclerView.ViewHolder {
        public final ListItemModelStoreBinding binding;
        public static final int viewType = 0;

        // Constructor for the ViewHolder
        public ModelStoreViewHolder(ListItemModelStoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Binding logic for the ViewHolder
        public void bind(PromptModelEntity promptModelEntity, ItemClickListener itemClickListener) {

            // The custom model id takes precedence, so custom models are matched by their own id
            // in both selection checks below.
            Object modelKey = promptModelEntity.getCustomModelId() != null
                    ? promptModelEntity.getCustomModelId()
                    : promptModelEntity.getModelId();

            // Provisional state only; every branch below sets the selection again.
            binding.rootLayout.setSelected(Objects.equals(modelKey, selectedModelId));

            // Highlight or adjust based on multiple selection
            if (multiSelect) {
                // In multi-select mode, membership in the selection map alone decides the
                // highlight and the count indicator, overriding the id check above.
                if (selectedModels.containsKey(modelKey)) {
                    binding.rootLayout.setSelected(true);
                    ViewExtensionsKt.showView(binding.tvCountIndicator);
                } else {
                    binding.rootLayout.setSelected(false);
                    ViewExtensionsKt.hideView(binding.tvCountIndicator);}
            } else {
                // In single-select mode an explicit selected id decides. With none set, the map
                // decides, so a row whose key is in selectedModels is still highlighted.
                if (selectedModelId != null) {
                    binding.rootLayout.setSelected(Objects.equals(modelKey, selectedModelId));
                } else {
                    binding.rootLayout.setSelected(selectedModels.containsKey(modelKey));
                }
            }

            // Determine user
            UserEntity user;
            // Creator lookup order: the fixed creator, then the user map, else null, which leads
            // to the default name and picture below.
            if (creator != null) {
                user = creator;
            } else if (usersById != null && !usersById.isEmpty() && usersById.containsKey(promptModelEntity.getCreatorId())) {
                user = usersById.get(promptModelEntity.getCreatorId());
            } else {
                user = null; // Default fallback
            }

            // Set model name and usage
            binding.tvModelName.setText(promptModelEntity.getModelDisplayName());
            Long useCount = promptModelEntity.getTotalGenerations();
            if (useCount == null) {
                // A missing usage count shows as 0.
                useCount = 0L; // Default to 0 if null
            }
            binding.tvUserCount.setText(AppHelpers.formatCount(useCount,false));

            // Load preview image with a placeholder
            RequestBuilder<Drawable> previewRequest = Glide.with(binding.ivModel.getContext()).load(promptModelEntity.getPreviewUrl());
            ((RequestBuilder) previewRequest.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder)).into(binding.ivModel);

            // Set user info or default "belnovo" if no user
            if (user == null || user.getUsername() == null || user.getUsername().isEmpty()) {
                // Reached when there is no user or the username is null or empty.
                binding.tvUsername.setText(R.string.belnovo); // Default username
                binding.profilePic.ivProfilePic.setImageResource(R.drawable.ic_octop); // Default profile pic
            } else {
                // In this branch user and a non-empty username are guaranteed, so the avatar
                // receives the username's first letter and the name is set from the username.
                binding.profilePic.tvInitial.setTextSize(16);
                AppHelpers.loadAvatar(
                        binding.profilePic.tvInitial,                                        // TextView for character
                        binding.profilePic.ivProfilePic,                                    // ImageView for profile picture
                        user != null && user.getUsername() != null && !user.getUsername().isEmpty() ? user.getUsername().charAt(0) : null, // Pass the first character of the username or null
                        user != null ? user.getProfilePictureUrls() : null,                    // Pass the profile picture URLs
                        ImageSizeType.SMALL,                            // Image size type
                        Glide.with(binding.profilePic.ivProfilePic)          // Glide RequestManager
                );

                // Set username
                binding.tvUsername.setText(user != null ? user.getUsername() : null);
            }

            // Handle favorites
            if (Objects.equals(promptModelEntity.isFavorites(), Boolean.TRUE)) {
                // The heart is pink only when the entity is marked favourite and its count is
                // above zero. A null or false flag, or a zero or null count, gives the white
                // heart.
                Long totalFavorites = promptModelEntity.getTotalFavorites();
                if (totalFavorites == null) {
                    totalFavorites = 0L;
                }
                if (totalFavorites > 0) {
                    binding.tvFavCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_heart_pink_16, 0, 0, 0);  // Pink heart
                } else {
                    binding.tvFavCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_heart_white, 0, 0, 0);  // White heart
                }
            } else {
                binding.tvFavCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_heart_white, 0, 0, 0);
            }

            // Set total favorites count
            Long favoritesCount = promptModelEntity.getTotalFavorites();
            // The count text is set whether or not the entity is marked favourite.
            if (favoritesCount == null) {
                favoritesCount = 0L;
            }
            String formattedFavorites = AppHelpers.formatCount(favoritesCount,false);
            binding.tvFavCount.setText(formattedFavorites);

            // Set listeners
            itemView.setOnClickListener(new ModelStoreItemClickListener(ModelStoreAdapter.this, itemClickListener, this, promptModelEntity, 0));
            binding.ivInfoDetails.setOnClickListener(new StyleActionListener(itemClickListener, this, promptModelEntity, 5));


            // The lock icon shows only for pay-walled models.
            if (promptModelEntity.isPayWalled()) {
                ViewExtensionsKt.showView(binding.ivLock);
            } else {
                ViewExtensionsKt.hideView(binding.ivLock);
            }

            // Handle metadata
            List<String> metadata = promptModelEntity.getMetadata();
            // Both tag views are hidden first so a recycled row does not keep the previous model's
            // tags.
            ViewExtensionsKt.hideView(binding.tvNewLightning);
            ViewExtensionsKt.hideView(binding.tvTrendingLit);

            // Becomes true as soon as any metadata key maps to a highlighted entry.
            boolean isHighlighted = false;
            String newString=null;
            String trendingString=null;
            // One index drives both the "new" and the "trending" tag
            int tagIndex = 0;


            // Non-highlighted keys fill the two tag views in list order, the first into
            // tvNewLightning and the second into tvTrendingLit; later ones are not shown. For keys
            // [a, b, c] with only b highlighted, a becomes the new tag, b turns on the cap-free
            // icon and c becomes the trending tag.
            if (metadata != null) {
                int idx = 0;
                for (String key : metadata) {
                    // A null lookup map or an absent key gives null, which takes the
                    // non-highlighted path and shows a tag with null text.
                    ModelStoreMetaData metaDataForKey = (metadataByKey != null) ? metadataByKey.get(key) : null;

                    if (metaDataForKey != null && Objects.equals(metaDataForKey.isHighlighted(), Boolean.TRUE)) {
                        isHighlighted = true;
                    } else {
                        if (tagIndex == 0) {
                            AppCompatTextView appCompatTextView = binding.tvNewLightning;
                            newString =  metaDataForKey != null ? metaDataForKey.getDisplayName() : null;
                            appCompatTextView.setText(newString);
                            AppCompatTextView appCompatTextView2 = binding.tvNewLightning;
                            ViewExtensionsKt.showView(appCompatTextView2);
                            tagIndex = 1;
                        } else if (tagIndex == 1) {
                            AppCompatTextView appCompatTextView3 = binding.tvTrendingLit;
                            trendingString= metaDataForKey != null ? metaDataForKey.getDisplayName() : null;
                            appCompatTextView3.setText(trendingString);
                            AppCompatTextView appCompatTextView4 = binding.tvTrendingLit;
                            ViewExtensionsKt.showView(appCompatTextView4);
                            tagIndex = 2;
                        }
                    }
                    idx++;
                }
            }

            // Handle Cap Free icon
            AppCompatImageView appCompatImageView = binding.ivCapFree;
            // The cap-free icon shows when at least one metadata key was highlighted.
            if (isHighlighted) {
                ViewExtensionsKt.showView(appCompatImageView);
            } else {
                ViewExtensionsKt.hideView(appCompatImageView);
            }
        }
    }

}

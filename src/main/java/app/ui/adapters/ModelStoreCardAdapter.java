/*
 * Binds a list of PromptModelEntity items to model-store cards in a RecyclerView, in either a
 * single-choice mode or a blend mode. Each bind works out the card's selected state from
 * selectedModelId or blendModelMap, and in blend mode it also disables cards that cannot join the
 * current blend. It then fills in creator, counts, preview image, lock icon and metadata badges.
 * Taps are forwarded to the shared ItemClickListener through small listener objects created per
 * bind. The models list is owned by the adapter and is replaced wholesale through setItems, which
 * triggers a full redraw.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemModelStoreBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.listeners.ItemClickListener;
import app.textview.AppHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quanevan.R;
import com.quanevan.models.ModelStoreMetaData;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.models.user.ProfilePictureUrls;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.ImageSizeType;
import com.quanevan.utils.MediaType;
import com.quanevan.utils.UpgradeButtonType;
import com.quanevan.utils.ViewExtensionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ModelStoreCardAdapter extends RecyclerView.Adapter {

    public final boolean blendMode;
    /**
     * Models currently in the blend, keyed the same way as modelId in onBindViewHolder: the custom
     * model id if present, otherwise the model id. Membership drives selection in both modes.
     */
    public final Map<Object, PromptModelEntity> blendModelMap;
    public final ArrayList<PromptModelEntity> models;
    /**
     * When non-null in single-choice mode, this alone decides selection. When null, selection
     * falls back to membership in blendModelMap.
     */
    public Object selectedModelId;
    /**
     * Maps each metadata key listed on a model to its display name and highlight flag. It may be
     * null, in which case no badge text is found and no cap-free marker is shown.
     */
    public final HashMap<String, ModelStoreMetaData> metadataMap;
    public final ItemClickListener itemClickListener;
    public final boolean highlightEnabled;
    /**
     * Starts null. While null, each row looks up its creator in usersById instead. When set, every
     * row shows this same user.
     */
    public UserEntity creator;
    /**
     * Creator lookup by creator id, used only when creator is null. A null or empty map makes
     * every row show the default name.
     */
    public HashMap<String, UserEntity> usersById;
    /**
     * Chooses which lock icon variant is drawn. A null user gives the white opaque icon.
     */
    public UserEntity user;

    /**
     * Highlighting as given by the caller.
     */
    public ModelStoreCardAdapter(boolean blendMode, Map<Object, PromptModelEntity> blendModelMap, ArrayList<PromptModelEntity> models, HashMap<String, ModelStoreMetaData> metadataMap, ItemClickListener itemClickListener, boolean highlightEnabled, UserEntity user) {
        // Passes a mask of 0, so the highlight flag given here is kept.
        this(blendMode, blendModelMap, models, metadataMap, itemClickListener, highlightEnabled, user, 0);
    }

    /**
     * Only blendModelMap is null-checked here. The models list is used directly by getItemCount
     * and setItems, so a null list fails later. For example, a mask of 512 forces highlighting
     * off, while a mask of 0 keeps highlightEnabled.
     */
    public ModelStoreCardAdapter(boolean blendMode, Map map, ArrayList models, HashMap metadataMap, ItemClickListener itemClickListener, boolean highlightEnabled, UserEntity user, int defaultsMask) {
        // bit 9 of the mask marks the highlight flag as not passed by the caller
        boolean highlight = (defaultsMask & 512) != 0 ? false : highlightEnabled;
        Intrinsics.checkNotNullParameter(map, "blendModelMap");
        this.blendMode = blendMode;
        this.blendModelMap = map;
        this.models = models;
        this.metadataMap = metadataMap;
        this.itemClickListener = itemClickListener;
        // Both lookups start empty, so until they are assigned every card shows the default
        // username and avatar.
        this.creator = null;
        this.usersById = null;
        this.highlightEnabled = highlight;
        this.user = user;
    }

    /**
     * Holds the data-binding object so each bind can reach the card's views without finding them
     * again.
     */
    public final class ModelViewHolder extends RecyclerView.ViewHolder {
        /** The only view type this adapter creates. */
        public static final int ITEM_TYPE = 0;
        public final ListItemModelStoreBinding binding;

        public ModelViewHolder(ListItemModelStoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemModelStoreBinding binding = (ListItemModelStoreBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_model_store, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…, parent, false\n        )");
        return new ModelViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Counts the internal list, which setItems keeps in step with the data shown.
        return this.models.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean selected;
        ModelViewHolder modelViewHolder = (ModelViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(modelViewHolder, "holder");
        Object item = this.models.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "imagesList[position]");
        final PromptModelEntity promptModelEntity = (PromptModelEntity) item;
        final ItemClickListener itemClickListener = this.itemClickListener;
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        // custom models are keyed by their own id, base models by the model id
        Object modelId = promptModelEntity.getCustomModelId();
        if (modelId == null) {
            modelId = promptModelEntity.getModelId();
        }
        // Intrinsics.areEqual compares with equals and tolerates nulls, so ids of boxed or
        // different types only match when equals says so.
        if (Intrinsics.areEqual(modelId, this.selectedModelId)) {
            selected = true;
        } else {
            selected = false;
        }
        // This first result is always overwritten by one of the mode branches below. The indicator
        // shown or hidden right after it is overwritten with it.
        modelViewHolder.binding.rootLayout.setSelected(selected);
        if (modelViewHolder.binding.rootLayout.isSelected()) {
            AppCompatTextView countIndicator = modelViewHolder.binding.tvCountIndicator;
            Intrinsics.checkNotNullExpressionValue(countIndicator, "binding.tvCountIndicator");
            ViewExtensionsKt.showView(countIndicator);
        } else {
            AppCompatTextView countIndicator = modelViewHolder.binding.tvCountIndicator;
            Intrinsics.checkNotNullExpressionValue(countIndicator, "binding.tvCountIndicator");
            ViewExtensionsKt.hideView(countIndicator);
        }
        final ModelStoreCardAdapter adapter = this;
        if (!adapter.blendMode) {
            // In single-choice mode an explicit selectedModelId takes priority. Otherwise any
            // model present in blendModelMap appears selected, so several cards can be highlighted
            // at once.
            if (adapter.selectedModelId != null) {
                modelViewHolder.binding.rootLayout.setSelected(Intrinsics.areEqual(modelId, adapter.selectedModelId));
            } else {
                ListItemModelStoreBinding itemBinding = modelViewHolder.binding;
                itemBinding.rootLayout.setSelected(adapter.blendModelMap.containsKey(modelId));
            }
            if (modelViewHolder.binding.rootLayout.isSelected()) {
                AppCompatTextView countIndicator = modelViewHolder.binding.tvCountIndicator;
                Intrinsics.checkNotNullExpressionValue(countIndicator, "binding.tvCountIndicator");
                ViewExtensionsKt.showView(countIndicator);
            } else {
                AppCompatTextView countIndicator = modelViewHolder.binding.tvCountIndicator;
                Intrinsics.checkNotNullExpressionValue(countIndicator, "binding.tvCountIndicator");
                ViewExtensionsKt.hideView(countIndicator);
            }
        } else {
            // In blend mode, membership in blendModelMap alone decides selection, and the count
            // indicator follows it.
            final ListItemModelStoreBinding binding = modelViewHolder.binding;
            boolean inBlend;
            if (adapter.blendModelMap.containsKey(modelId)) {
                inBlend = true;
            } else {
                inBlend = false;
            }
            if (inBlend) {
                binding.rootLayout.setSelected(true);
                AppCompatTextView countIndicator = binding.tvCountIndicator;
                Intrinsics.checkNotNullExpressionValue(countIndicator, "binding.tvCountIndicator");
                ViewExtensionsKt.showView(countIndicator);
            } else {
                // Models not in the blend also get the error wrapper hidden here. The checks below
                // may show it again.
                binding.rootLayout.setSelected(false);
                AppCompatTextView countIndicator = binding.tvCountIndicator;
                Intrinsics.checkNotNullExpressionValue(countIndicator, "binding.tvCountIndicator");
                ViewExtensionsKt.hideView(countIndicator);
                ConstraintLayout wrapperError = binding.wrapperError;
                Intrinsics.checkNotNullExpressionValue(wrapperError, "binding.wrapperError");
                ViewExtensionsKt.hideView(wrapperError);
            }
            // Video models are refused. Models whose multi-LoRA flag is explicitly FALSE are
            // refused too, but a null flag counts as supported, because areEqual only matches
            // FALSE.
            if (promptModelEntity.getMediaType() == MediaType.VIDEO || Intrinsics.areEqual(promptModelEntity.isMultiLoraSupported(), Boolean.FALSE)) {
                Log.d("assest", promptModelEntity.getMediaType().toString());
                View itemView = modelViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // The whole item, the card root and the info icon are all disabled, so neither
                // selection nor details can be opened for a refused model.
                ViewExtensionsKt.disableView(itemView);
                FrameLayout cardRoot = binding.rootLayout;
                Intrinsics.checkNotNullExpressionValue(cardRoot, "binding.cardRoot");
                ViewExtensionsKt.disableView(cardRoot);
                AppCompatImageView infoDetails = binding.ivInfoDetails;
                Intrinsics.checkNotNullExpressionValue(infoDetails, "binding.ivInfoDetails");
                ViewExtensionsKt.disableView(infoDetails);
                ConstraintLayout wrapperError = binding.wrapperError;
                Intrinsics.checkNotNullExpressionValue(wrapperError, "binding.wrapperError");
                ViewExtensionsKt.showView(wrapperError);
                ConstraintLayout blendMoreError = binding.llBlendMoreError;
                Intrinsics.checkNotNullExpressionValue(blendMoreError, "binding.llBlendMoreError");
                ViewExtensionsKt.showView(blendMoreError);
                AppCompatTextView videoModelBlend = binding.tvVideoModelBlend;
                Intrinsics.checkNotNullExpressionValue(videoModelBlend, "binding.tvVideoModelBlend");
                ViewExtensionsKt.showView(videoModelBlend);
                binding.tvVideoModelBlend.setText(binding.tvVideoModelBlend.getContext().getString(R.string.this_model_cannot_be_used_in_blend_mode));
                AppCompatTextView learnMore = binding.tvBlendModeLearnMore;
                Intrinsics.checkNotNullExpressionValue(learnMore, "binding.tvBlendModeLearnMore");
                // There is no learn-more link for this error, unlike the incompatibility error
                // below.
                ViewExtensionsKt.hideView(learnMore);
            } else {
                // the model is incompatible if any model already in the blend lists it
                boolean incompatible = false;
                Iterator<Map.Entry<Object, PromptModelEntity>> iterator = adapter.blendModelMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Object, PromptModelEntity> entry = iterator.next();
                    List<?> incompatibleModelIds = entry.getValue().getIncompatibleModelIds();
                    // The incompatible-id lists are compared against a boxed Double of this
                    // model's id. contains uses equals, so only Double entries with the same value
                    // match, while Integer or Long entries never do.
                    if (incompatibleModelIds != null && incompatibleModelIds.contains(Double.valueOf(promptModelEntity.getModelId()))) {
                        incompatible = true;
                        break;
                    }
                }
                // A model already in the blend stays enabled even if another blended model lists
                // it. This lets the user still remove it.
                if (incompatible && !adapter.blendModelMap.containsKey(modelId)) {
                    View itemView = modelViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    ViewExtensionsKt.disableView(itemView);
                    FrameLayout cardRoot = binding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(cardRoot, "binding.cardRoot");
                    ViewExtensionsKt.disableView(cardRoot);
                    AppCompatImageView infoDetails = binding.ivInfoDetails;
                    Intrinsics.checkNotNullExpressionValue(infoDetails, "binding.ivInfoDetails");
                    ViewExtensionsKt.disableView(infoDetails);
                    ConstraintLayout wrapperError = binding.wrapperError;
                    Intrinsics.checkNotNullExpressionValue(wrapperError, "binding.wrapperError");
                    ViewExtensionsKt.showView(wrapperError);
                    ConstraintLayout blendMoreError = binding.llBlendMoreError;
                    Intrinsics.checkNotNullExpressionValue(blendMoreError, "binding.llBlendMoreError");
                    ViewExtensionsKt.showView(blendMoreError);
                    AppCompatTextView videoModelBlend = binding.tvVideoModelBlend;
                    Intrinsics.checkNotNullExpressionValue(videoModelBlend, "binding.tvVideoModelBlend");
                    ViewExtensionsKt.showView(videoModelBlend);
                    binding.tvVideoModelBlend.setText(binding.tvVideoModelBlend.getContext().getString(R.string.base_model_blend_error));
                    AppCompatTextView learnMore = binding.tvBlendModeLearnMore;
                    Intrinsics.checkNotNullExpressionValue(learnMore, "binding.tvBlendModeLearnMore");
                    ViewExtensionsKt.showView(learnMore);
                    // Only this error variant shows the learn-more link. Tapping it goes through
                    // MultiTypeClickListener with code 10.
                    binding.tvBlendModeLearnMore.setOnClickListener(new MultiTypeClickListener(adapter, modelViewHolder, promptModelEntity, 10));
                } else {
                    // This reset path re-enables every view that a previous bind of this recycled
                    // holder may have disabled, and hides the error wrappers. The error text is
                    // set back to the blend-mode message.
                    View itemView = modelViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    ViewExtensionsKt.enableView(itemView);
                    FrameLayout cardRoot = binding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(cardRoot, "binding.cardRoot");
                    ViewExtensionsKt.enableView(cardRoot);
                    AppCompatImageView infoDetails = binding.ivInfoDetails;
                    Intrinsics.checkNotNullExpressionValue(infoDetails, "binding.ivInfoDetails");
                    ViewExtensionsKt.enableView(infoDetails);
                    ConstraintLayout wrapperError = binding.wrapperError;
                    Intrinsics.checkNotNullExpressionValue(wrapperError, "binding.wrapperError");
                    ViewExtensionsKt.hideView(wrapperError);
                    ConstraintLayout blendMoreError = binding.llBlendMoreError;
                    Intrinsics.checkNotNullExpressionValue(blendMoreError, "binding.llBlendMoreError");
                    ViewExtensionsKt.hideView(blendMoreError);
                    binding.tvVideoModelBlend.setText(binding.tvVideoModelBlend.getContext().getString(R.string.this_model_cannot_be_used_in_blend_mode));
                }
            }
        }
        UserEntity creator = adapter.creator;
        // The creator is resolved per row. The shared field wins, then usersById keyed by this
        // model's creator id. If neither yields a user, creator stays null.
        if (creator == null) {
            HashMap<String, UserEntity> users = adapter.usersById;
            if (users != null && !users.isEmpty() && users.containsKey(promptModelEntity.getCreatorId())) {
                creator = users.get(promptModelEntity.getCreatorId());
            } else {
                creator = null;
            }
        }
        modelViewHolder.binding.tvModelName.setText(promptModelEntity.getModelDisplayName());
        TextView generationCount = modelViewHolder.binding.tvUserCount;
        Long totalGenerations = promptModelEntity.getTotalGenerations();
        // A null total is shown as 0 rather than hiding the count.
        generationCount.setText(AppHelpers.formatCount(Long.valueOf(totalGenerations != null ? totalGenerations.longValue() : 0L), false));
        RequestBuilder<Drawable> previewRequest = Glide.with(modelViewHolder.binding.ivModel.getContext()).load(promptModelEntity.getPreviewUrl());
        ((RequestBuilder) previewRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.ic_placeholder)).into(modelViewHolder.binding.ivModel);
        String username = creator != null ? creator.getUsername() : null;
        boolean noUsername;
        // A null creator, a null username and an empty username all count as having no username,
        // and lead to the same default display.
        if (username != null && username.length() != 0) {
            noUsername = false;
        } else {
            noUsername = true;
        }
        if (noUsername) {
            modelViewHolder.binding.tvUsername.setText(modelViewHolder.binding.tvUsername.getContext().getString(R.string.belnovo));
            // The default avatar drawable replaces any loaded picture. The initial text view is
            // hidden so only the image shows.
            modelViewHolder.binding.profilePic.ivProfilePic.setImageResource(R.drawable.ic_octop);
            AppCompatTextView profileCharName = modelViewHolder.binding.profilePic.tvInitial;
            Intrinsics.checkNotNullExpressionValue(profileCharName, "binding.containerProfilePic.tvProfileCharName");
            ViewExtensionsKt.hideView(profileCharName);
            AppCompatImageView profilePic = modelViewHolder.binding.profilePic.ivProfilePic;
            Intrinsics.checkNotNullExpressionValue(profilePic, "binding.containerProfilePic.ivProfilePic");
            ViewExtensionsKt.showView(profilePic);
        } else {
            modelViewHolder.binding.profilePic.tvInitial.setTextSize(16.0f);
            AppCompatTextView profileCharName = modelViewHolder.binding.profilePic.tvInitial;
            Intrinsics.checkNotNullExpressionValue(profileCharName, "binding.containerProfilePic.tvProfileCharName");
            AppCompatImageView profilePic = modelViewHolder.binding.profilePic.ivProfilePic;
            Intrinsics.checkNotNullExpressionValue(profilePic, "binding.containerProfilePic.ivProfilePic");
            String creatorName = creator != null ? creator.getUsername() : null;
            // charAt(0) cannot fail here, because an empty or null name took the other branch.
            Character firstLetter = creatorName != null ? Character.valueOf(creatorName.charAt(0)) : null;
            ProfilePictureUrls profilePictureUrls = creator != null ? creator.getProfilePictureUrls() : null;
            ImageSizeType imageSizeType = ImageSizeType.SMALL;
            RequestManager requestManager = Glide.with(modelViewHolder.binding.profilePic.ivProfilePic);
            Intrinsics.checkNotNullExpressionValue(requestManager, "with(binding.containerProfilePic.ivProfilePic)");
            // The first letter and the small-size picture URLs go to loadAvatar. The Glide manager
            // is tied to the avatar view.
            AppHelpers.loadAvatar(profileCharName, profilePic, firstLetter, profilePictureUrls, imageSizeType, requestManager);
            modelViewHolder.binding.tvUsername.setText(creator != null ? creator.getUsername() : null);
        }
        // Only a model flagged as favourite and having more than 0 favourites gets the pink heart
        // and returns early. For example, a favourite with 0 favourites, or one with a null total,
        // falls through to the default like icon below.
        if (Intrinsics.areEqual(promptModelEntity.isFavorites(), Boolean.TRUE)) {
            Long totalFavorites = promptModelEntity.getTotalFavorites();
            if ((totalFavorites != null ? totalFavorites.longValue() : 0L) > 0) {
                modelViewHolder.binding.tvFavCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_heart_pink_16, 0, 0, 0);
                TextView favoriteCount = modelViewHolder.binding.tvFavCount;
                Long favorites = promptModelEntity.getTotalFavorites();
                favoriteCount.setText(AppHelpers.formatCount(Long.valueOf(favorites != null ? favorites.longValue() : 0L), false));
                // Both taps pass the adapter, holder and model to their listener classes, with
                // codes 1 for the card and 9 for the info icon.
                modelViewHolder.itemView.setOnClickListener(new ModelStoreItemClickListener(adapter, itemClickListener, modelViewHolder, promptModelEntity, 1));
                modelViewHolder.binding.ivInfoDetails.setOnClickListener(new StyleActionListener(itemClickListener, modelViewHolder, promptModelEntity, 9));
                ListItemModelStoreBinding lockBinding = modelViewHolder.binding;
                AppCompatImageView lockView = lockBinding.ivLock;
                UserEntity user = adapter.user;
                UpgradeButtonType upgradeButtonType;
                if (user != null) {
                    // The user's upgrade type selects one of three tinted lock icons. Any other
                    // type, or no user, falls back to the white opaque lock.
                    upgradeButtonType = AppHelpers.getUpgradeButtonType(user);
                } else {
                    upgradeButtonType = null;
                }
                int lockIcon;
                if (upgradeButtonType == null) {
                    lockIcon = R.drawable.ic_lock_white_opaque;
                } else {
                    switch (upgradeButtonType) {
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
                            lockIcon = R.drawable.ic_lock_white_opaque;
                            break;
                    }
                }
                lockView.setImageResource(lockIcon);
                // The icon is always set, but it is visible only when the model is paywalled.
                if (promptModelEntity.isPayWalled()) {
                    AppCompatImageView ivLock = lockBinding.ivLock;
                    Intrinsics.checkNotNullExpressionValue(ivLock, "binding.ivLock");
                    ViewExtensionsKt.showView(ivLock);
                } else {
                    AppCompatImageView ivLock = lockBinding.ivLock;
                    Intrinsics.checkNotNullExpressionValue(ivLock, "binding.ivLock");
                    ViewExtensionsKt.hideView(ivLock);
                }
                Iterable metadata = promptModelEntity.getMetadata();
                ListItemModelStoreBinding badgeBinding = modelViewHolder.binding;
                AppCompatTextView newLightning = badgeBinding.tvNewLightning;
                Intrinsics.checkNotNullExpressionValue(newLightning, "binding.tvNewLightning");
                // Both badges are hidden first, so a model with fewer than two non-highlighted
                // keys does not show leftover badges from a recycled row.
                ViewExtensionsKt.hideView(newLightning);
                AppCompatTextView trendingLit = badgeBinding.tvTrendingLit;
                Intrinsics.checkNotNullExpressionValue(trendingLit, "binding.tvTrendingLit");
                ViewExtensionsKt.hideView(trendingLit);
                boolean capFree = false;
                if (metadata != null) {
                    int index = 0;
                    int badgeIndex = 0;
                    for (Object entry : metadata) {
                        int nextIndex = index + 1;
                        // index only grows, so it turns negative only after int overflow. The
                        // Kotlin helper then throws, and the throw null after it is never reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Metadata entries are cast to String keys. A non-String entry would throw
                        // ClassCastException here.
                        String key = (String) entry;
                        HashMap<String, ModelStoreMetaData> metaDataByKey = adapter.metadataMap;
                        ModelStoreMetaData modelStoreMetaData = metaDataByKey != null ? metaDataByKey.get(key) : null;
                        Boolean highlighted;
                        if (modelStoreMetaData != null) {
                            highlighted = modelStoreMetaData.isHighlighted();
                        } else {
                            highlighted = null;
                        }
                        // A highlighted key only sets the cap-free marker and does not use up a
                        // badge slot. Keys with no entry in metadataMap are treated as not
                        // highlighted.
                        if (Intrinsics.areEqual(highlighted, Boolean.TRUE)) {
                            capFree = true;
                        } else {
                            // Non-highlighted keys fill the two badge slots in order. For example,
                            // keys [h, a, b, c] with only h highlighted give cap-free shown, a in
                            // tvNewLightning, b in tvTrendingLit, and c counted but not shown.
                            if (badgeIndex == 0) {
                                badgeBinding.tvNewLightning.setText(modelStoreMetaData != null ? modelStoreMetaData.getDisplayName() : null);
                                AppCompatTextView newLightningBadge = badgeBinding.tvNewLightning;
                                Intrinsics.checkNotNullExpressionValue(newLightningBadge, "binding.tvNewLightning");
                                ViewExtensionsKt.showView(newLightningBadge);
                            } else if (badgeIndex == 1) {
                                badgeBinding.tvTrendingLit.setText(modelStoreMetaData != null ? modelStoreMetaData.getDisplayName() : null);
                                AppCompatTextView trendingLitBadge = badgeBinding.tvTrendingLit;
                                Intrinsics.checkNotNullExpressionValue(trendingLitBadge, "binding.tvTrendingLit");
                                ViewExtensionsKt.showView(trendingLitBadge);
                            }
                            badgeIndex++;
                        }
                        index = nextIndex;
                    }
                }
                AppCompatImageView capFreeView = modelViewHolder.binding.ivCapFree;
                Intrinsics.checkNotNullExpressionValue(capFreeView, "binding.ivCapFree");
                if (capFree) {
                    ViewExtensionsKt.showView(capFreeView);
                    // This return keeps the favourite path from also running the default-path
                    // binding below.
                    return;
                } else {
                    ViewExtensionsKt.hideView(capFreeView);
                    return;
                }
            }
        }
        // This is the default path for non-favourites or favourites with no favourites yet. It
        // shows the plain like icon, with a null total shown as 0.
        modelViewHolder.binding.tvFavCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_like_default, 0, 0, 0);
        TextView favoriteCount = modelViewHolder.binding.tvFavCount;
        Long favorites = promptModelEntity.getTotalFavorites();
        favoriteCount.setText(AppHelpers.formatCount(Long.valueOf(favorites != null ? favorites.longValue() : 0L), false));
        // The same two listeners with the same codes are attached as on the favourite path, so tap
        // behaviour does not depend on favourite state.
        modelViewHolder.itemView.setOnClickListener(new ModelStoreItemClickListener(adapter, itemClickListener, modelViewHolder, promptModelEntity, 1));
        modelViewHolder.binding.ivInfoDetails.setOnClickListener(new StyleActionListener(itemClickListener, modelViewHolder, promptModelEntity, 9));
        ListItemModelStoreBinding lockBinding = modelViewHolder.binding;
        AppCompatImageView lockView = lockBinding.ivLock;
        // The lock icon here is chosen exactly as on the favourite path, from the user's upgrade
        // type with the white opaque lock as fallback.
        UserEntity user = adapter.user;
        UpgradeButtonType upgradeButtonType;
        if (user != null) {
            upgradeButtonType = AppHelpers.getUpgradeButtonType(user);
        } else {
            upgradeButtonType = null;
        }
        int lockIcon;
        if (upgradeButtonType == null) {
            lockIcon = R.drawable.ic_lock_white_opaque;
        } else {
            switch (upgradeButtonType) {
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
                    lockIcon = R.drawable.ic_lock_white_opaque;
                    break;
            }
        }
        lockView.setImageResource(lockIcon);
        // The lock is shown only for paywalled models and hidden otherwise, so recycled rows do
        // not keep a stale lock.
        if (promptModelEntity.isPayWalled()) {
            AppCompatImageView ivLock = lockBinding.ivLock;
            Intrinsics.checkNotNullExpressionValue(ivLock, "binding.ivLock");
            ViewExtensionsKt.showView(ivLock);
        } else {
            AppCompatImageView ivLock = lockBinding.ivLock;
            Intrinsics.checkNotNullExpressionValue(ivLock, "binding.ivLock");
            ViewExtensionsKt.hideView(ivLock);
        }
        Iterable metadata = promptModelEntity.getMetadata();
        ListItemModelStoreBinding badgeBinding = modelViewHolder.binding;
        AppCompatTextView newLightning = badgeBinding.tvNewLightning;
        Intrinsics.checkNotNullExpressionValue(newLightning, "binding.tvNewLightning");
        // Both badges are reset before the loop, for the same recycling reason as on the favourite
        // path.
        ViewExtensionsKt.hideView(newLightning);
        AppCompatTextView trendingLit = badgeBinding.tvTrendingLit;
        Intrinsics.checkNotNullExpressionValue(trendingLit, "binding.tvTrendingLit");
        ViewExtensionsKt.hideView(trendingLit);
        boolean capFree = false;
        if (metadata != null) {
            int index = 0;
            int badgeIndex = 0;
            for (Object entry : metadata) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String key = (String) entry;
                HashMap<String, ModelStoreMetaData> metaDataByKey = adapter.metadataMap;
                ModelStoreMetaData modelStoreMetaData = metaDataByKey != null ? metaDataByKey.get(key) : null;
                Boolean highlighted;
                if (modelStoreMetaData != null) {
                    highlighted = modelStoreMetaData.isHighlighted();
                } else {
                    highlighted = null;
                }
                // A highlighted key sets the cap-free marker without using a badge slot. Only the
                // first two other keys become visible badges.
                if (Intrinsics.areEqual(highlighted, Boolean.TRUE)) {
                    capFree = true;
                } else {
                    if (badgeIndex == 0) {
                        badgeBinding.tvNewLightning.setText(modelStoreMetaData != null ? modelStoreMetaData.getDisplayName() : null);
                        AppCompatTextView newLightningBadge = badgeBinding.tvNewLightning;
                        Intrinsics.checkNotNullExpressionValue(newLightningBadge, "binding.tvNewLightning");
                        ViewExtensionsKt.showView(newLightningBadge);
                    } else if (badgeIndex == 1) {
                        badgeBinding.tvTrendingLit.setText(modelStoreMetaData != null ? modelStoreMetaData.getDisplayName() : null);
                        AppCompatTextView trendingLitBadge = badgeBinding.tvTrendingLit;
                        Intrinsics.checkNotNullExpressionValue(trendingLitBadge, "binding.tvTrendingLit");
                        ViewExtensionsKt.showView(trendingLitBadge);
                    }
                    badgeIndex++;
                }
                index = nextIndex;
            }
        }
        AppCompatImageView capFreeView = modelViewHolder.binding.ivCapFree;
        Intrinsics.checkNotNullExpressionValue(capFreeView, "binding.ivCapFree");
        // The marker is shown if any key was highlighted. For example, a null metadata list leaves
        // capFree false and hides it.
        if (capFree) {
            ViewExtensionsKt.showView(capFreeView);
        } else {
            ViewExtensionsKt.hideView(capFreeView);
        }
    }

    /**
     * The adapter's own list object is kept and refilled, not swapped, so any other holder of that
     * list sees the change.
     */
    public final void setItems(List<PromptModelEntity> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.models.clear();
        this.models.addAll(list);
        // A full data-set change rebinds every visible row, which re-runs all the selection and
        // blend checks above.
        notifyDataSetChanged();
    }
}

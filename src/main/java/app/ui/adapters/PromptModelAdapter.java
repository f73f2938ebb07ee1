/*
 * Binds a list of PromptModelEntity records to RecyclerView rows in one of several layouts, chosen
 * by the adapter-wide ViewType. getItemViewType reports a type for each row, onCreateViewHolder
 * inflates the data-binding layout for that type, and onBindViewHolder fills it: display name, a
 * preview image loaded through Glide, a lock icon whose drawable depends on the user and whose
 * visibility depends on the paywall flag, the selected state and click handlers. In MODEL_CHOOSER
 * mode a row whose model id is -1 is a create-new entry, and getItemViewType and onBindViewHolder
 * must use the same test so the holder casts succeed. Clicks go to the supplied listeners with the
 * row position and entity.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding;
import app.databinding.ListItemFeatureSelectionBinding;
import app.databinding.IconBaseBinding;
import app.databinding.MaterialCardBinding;
import app.listeners.ItemClickListener;
import app.listeners.PromptModelClickListener;
import jp.wasabeef.glide.transformations.BlurTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quanevan.R;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.ViewExtensionsKt;
import com.quanevan.utils.ViewType;

import app.textview.AppHelpers;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class PromptModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Held by reference, so changes the caller makes show up in getItemCount and in later binds;
    * RecyclerView must be notified after such changes.
    */
   public final ArrayList<PromptModelEntity> models;
   public final ItemClickListener itemClickListener;
   public final PromptModelClickListener itemClickListenerForModel;
   /**
    * Fixed for the adapter's life; it picks the branch in onBindViewHolder for every row, while
    * getItemViewType refines it per row only in MODEL_CHOOSER mode.
    */
   public final ViewType viewType;
   /**
    * Non-zero turns on the favorite marker on MODEL_CHOOSER cards; it is mutable and read only
    * while binding, so a change reaches rows as they are rebound.
    */
   public int favoriteMode;
   /**
    * May be null; then lock icons keep whatever drawable they already have instead of one picked
    * by upgrade button type.
    */
   public final UserEntity user;

   /**
    * Only viewType is checked for null here; a null models list fails at the first getItemCount,
    * and a null listener fails when a row that uses it is bound.
    */
   public PromptModelAdapter(ArrayList models, ItemClickListener itemClickListener, PromptModelClickListener itemClickListenerForModel, ViewType viewType, int favoriteMode, UserEntity user) {
      Intrinsics.checkNotNullParameter(viewType, "viewType");
      this.models = models;
      this.itemClickListener = itemClickListener;
      this.itemClickListenerForModel = itemClickListenerForModel;
      this.viewType = viewType;
      this.favoriteMode = favoriteMode;
      this.user = user;
   }

   @Override
   public final int getItemCount() {
      return this.models.size();
   }

   /**
    * Maps the integer from getItemViewType to a holder: MODEL_CHOOSER gives ModelViewHolder,
    * CREATE_NEW_MODEL gives CreateModelViewHolder, FEATURE_SELECTION gives
    * FeatureSelectionViewHolder, and any other value falls through to GenerateModelViewHolder.
    * Layouts are inflated with attachToRoot false because RecyclerView attaches item views itself.
    */
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      if (viewType == ViewType.MODEL_CHOOSER.getValue()) {
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         CardItemBinding binding = (CardItemBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_model, parent, false);
         // Throws at once if the inflate call returned null, so a bad layout fails here rather
         // than at bind time.
         Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …lse\n                    )");
         ModelViewHolder holder = new ModelViewHolder(binding);
         return (RecyclerView.ViewHolder)holder;
      } else if (viewType == ViewType.CREATE_NEW_MODEL.getValue()) {
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         IconBaseBinding binding = (IconBaseBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_create_model, parent, false);
         Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …, false\n                )");
         CreateModelViewHolder holder = new CreateModelViewHolder(binding);
         return (RecyclerView.ViewHolder)holder;
      } else if (viewType == ViewType.FEATURE_SELECTION.getValue()) {
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         ListItemFeatureSelectionBinding binding = (ListItemFeatureSelectionBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_feature_selection, parent, false);
         Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …, false\n                )");
         FeatureSelectionViewHolder holder = new FeatureSelectionViewHolder(binding);
         return (RecyclerView.ViewHolder)holder;
      } else {
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         MaterialCardBinding binding = (MaterialCardBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_model_generate, parent, false);
         Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …, false\n                )");
         GenerateModelViewHolder holder = new GenerateModelViewHolder(binding);
         return (RecyclerView.ViewHolder)holder;
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Switches on the adapter-wide type, not the holder's own type, so each branch must cast the
      // holder to the class onCreateViewHolder built for the type getItemViewType reported at this
      // position.
      switch (this.viewType) {
         case MODEL_CHOOSER: {
            PromptModelEntity model = this.models.get(position);
            Intrinsics.checkNotNullExpressionValue(model, "modelList[position]");
            PromptModelEntity modelEntity = model;
            ItemClickListener itemClickListener = this.itemClickListener;
            PromptModelClickListener itemClickListenerForModel = this.itemClickListenerForModel;
            // Same -1 test as getItemViewType: with models [id -1, id 7] in MODEL_CHOOSER mode,
            // position 0 was created as a CreateModelViewHolder and position 1 as a
            // ModelViewHolder, so each cast here matches.
            if (modelEntity.getModelId() == -1) {
               CreateModelViewHolder holderNew = (CreateModelViewHolder)holder;
               // Throws if the adapter was built without an item click listener, since the click
               // handler set below needs one.
               Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
               // Visibility is set in both branches because holders are recycled; setting only one
               // state would leave a lock showing from a paywalled row bound earlier.
               if (modelEntity.isPayWalled()) {
                  AppCompatImageView ivLock = holderNew.binding.iconView;
                  Intrinsics.checkNotNullExpressionValue(ivLock, "binding.ivLock");
                  ViewExtensionsKt.showView(ivLock);
               } else {
                  AppCompatImageView ivLock = holderNew.binding.iconView;
                  Intrinsics.checkNotNullExpressionValue(ivLock, "binding.ivLock");
                  ViewExtensionsKt.hideView(ivLock);
               }

               // The drawable follows the user's upgrade button type: TYPE_ONE, TYPE_TWO and
               // TYPE_THREE each get their own lock, and any other value gets the white opaque
               // one.
               if (this.user != null) {
                  AppCompatImageView appCompatImageView = holderNew.binding.iconView;
                  HashMap<String, String> currencySymbols = AppHelpers.CURRENCY_SYMBOLS;
                  switch (AppHelpers.getUpgradeButtonType(this.user)) {
                     case TYPE_ONE:
                        appCompatImageView.setImageResource(R.drawable.ic_lock_one);
                        break;
                     case TYPE_TWO:
                        appCompatImageView.setImageResource(R.drawable.ic_lock_two);
                        break;
                     case TYPE_THREE:
                        appCompatImageView.setImageResource(R.drawable.ic_lock_three);
                        break;
                     default:
                        appCompatImageView.setImageResource(R.drawable.ic_lock_white_opaque);
                  }
               }

               // The handler captures the position at bind time and passes mode 2 for the
               // create-new entry, against 3 for model cards and 1 for generate rows.
               holderNew.itemView.setOnClickListener((android.view.View.OnClickListener)(new PromptItemClickListener(itemClickListener, position, modelEntity, 2)));
            } else {
               ModelViewHolder modelHolder = (ModelViewHolder)holder;
               Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
               // A model card needs both listeners, because the card and its title each get their
               // own click handler below.
               Intrinsics.checkNotNullParameter(itemClickListenerForModel, "itemClickListenerForModel");
               // areEqual treats a null isFavorites as unequal to true, so the marker shows only
               // when favoriteMode is non-zero and the flag is exactly true; otherwise it is
               // deselected and hidden, so a recycled card drops an earlier marker.
               if (this.favoriteMode != 0 && Intrinsics.areEqual(modelEntity.isFavorites(), Boolean.valueOf(true))) {
                  modelHolder.binding.cardImageView.setSelected(true);
                  AppCompatImageView ivFav = modelHolder.binding.cardImageView;
                  Intrinsics.checkNotNullExpressionValue(ivFav, "binding.ivFav");
                  ViewExtensionsKt.showView(ivFav);
               } else {
                  modelHolder.binding.cardImageView.setSelected(false);
                  AppCompatImageView ivFav = modelHolder.binding.cardImageView;
                  Intrinsics.checkNotNullExpressionValue(ivFav, "binding.ivFav");
                  ViewExtensionsKt.hideView(ivFav);
               }

               modelHolder.binding.titleText.setText(modelEntity.getModelDisplayName());
               // Same lock drawable mapping as the create-new entry.
               if (this.user != null) {
                  AppCompatImageView appCompatImageView = modelHolder.binding.iconOne;
                  HashMap<String, String> currencySymbols = AppHelpers.CURRENCY_SYMBOLS;
                  switch (AppHelpers.getUpgradeButtonType(this.user)) {
                     case TYPE_ONE:
                        appCompatImageView.setImageResource(R.drawable.ic_lock_one);
                        break;
                     case TYPE_TWO:
                        appCompatImageView.setImageResource(R.drawable.ic_lock_two);
                        break;
                     case TYPE_THREE:
                        appCompatImageView.setImageResource(R.drawable.ic_lock_three);
                        break;
                     default:
                        appCompatImageView.setImageResource(R.drawable.ic_lock_white_opaque);
                  }
               }

               // Both branches load the preview the same way, caching source and transformed data
               // on disk, showing a placeholder until it arrives, cross-fading over 500 ms and
               // asking for a thumbnail at 0.1 of full size; only the lock visibility differs.
               if (modelEntity.isPayWalled()) {
                  RequestBuilder<Drawable> request = Glide.with(modelHolder.binding.iconTwo.getContext()).load(modelEntity.getPreviewUrl());
                  RequestBuilder placeholderRequest = (RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder);
                  placeholderRequest.transition(DrawableTransitionOptions.withCrossFade(500)).thumbnail(0.1F);
                  placeholderRequest.into(modelHolder.binding.iconTwo);
                  AppCompatImageView ivLock = modelHolder.binding.iconOne;
                  Intrinsics.checkNotNullExpressionValue(ivLock, "binding.ivLock");
                  ViewExtensionsKt.showView(ivLock);
               } else {
                  RequestBuilder<Drawable> request = Glide.with(modelHolder.binding.iconTwo.getContext()).load(modelEntity.getPreviewUrl());
                  RequestBuilder placeholderRequest = (RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder);
                  placeholderRequest.transition(DrawableTransitionOptions.withCrossFade(500)).thumbnail(0.1F);
                  placeholderRequest.into(modelHolder.binding.iconTwo);
                  AppCompatImageView ivLock = modelHolder.binding.iconOne;
                  Intrinsics.checkNotNullExpressionValue(ivLock, "binding.ivLock");
                  ViewExtensionsKt.hideView(ivLock);
               }

               // Card and overlay both mirror the entity's selected flag and are set on every
               // bind, so a recycled card never keeps another row's selection.
               modelHolder.binding.cardView.setSelected(modelEntity.getSelected());
               modelHolder.binding.cardView.setOnClickListener((android.view.View.OnClickListener)(new PromptItemClickListener(itemClickListener, position, modelEntity, 3)));
               // Title clicks go to the model listener instead of the card's handler, with the
               // same mode 3, and that handler also receives this holder.
               modelHolder.binding.titleText.setOnClickListener((android.view.View.OnClickListener)(new ActionClickListener(itemClickListenerForModel, position, modelEntity, modelHolder, 3)));
               modelHolder.binding.overlayView.setSelected(modelEntity.getSelected());
            }
            break;
         }
         // Feature rows use only the item click listener; their lock drawable follows the same
         // mapping as above.
         case FEATURE_SELECTION: {
            FeatureSelectionViewHolder holderLen = (FeatureSelectionViewHolder)holder;
            PromptModelEntity model = this.models.get(position);
            Intrinsics.checkNotNullExpressionValue(model, "modelList[position]");
            PromptModelEntity modelEntity = model;
            ItemClickListener itemClickListener = this.itemClickListener;
            Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
            holderLen.binding.titleView.setText(modelEntity.getModelDisplayName());
            if (this.user != null) {
               AppCompatImageView appCompatImageView = holderLen.binding.imageView;
               HashMap<String, String> currencySymbols = AppHelpers.CURRENCY_SYMBOLS;
               switch (AppHelpers.getUpgradeButtonType(this.user)) {
                  case TYPE_ONE:
                     appCompatImageView.setImageResource(R.drawable.ic_lock_one);
                     break;
                  case TYPE_TWO:
                     appCompatImageView.setImageResource(R.drawable.ic_lock_two);
                     break;
                  case TYPE_THREE:
                     appCompatImageView.setImageResource(R.drawable.ic_lock_three);
                     break;
                  default:
                     appCompatImageView.setImageResource(R.drawable.ic_lock_white_opaque);
               }
            }

            // Paywalled previews are blurred with BlurTransformation on top of the usual caching,
            // placeholder, cross-fade and thumbnail settings; other previews load unblurred.
            if (modelEntity.isPayWalled()) {
               RequestBuilder<Drawable> request = Glide.with(holderLen.binding.badgeView.getContext()).load(modelEntity.getPreviewUrl()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
               BlurTransformation transformation = new BlurTransformation();
               RequestBuilder<Drawable> placeholderRequest = (RequestBuilder) request.apply((RequestOptions) new RequestOptions().transform(transformation)).placeholder(R.drawable.ic_placeholder);
               placeholderRequest.transition(DrawableTransitionOptions.withCrossFade(500)).thumbnail(0.1F);
               placeholderRequest.into(holderLen.binding.badgeView);
               AppCompatImageView ivLock = holderLen.binding.imageView;
               Intrinsics.checkNotNullExpressionValue(ivLock, "binding.ivLock");
               ViewExtensionsKt.showView(ivLock);
            } else {
               RequestBuilder<Drawable> request = Glide.with(holderLen.binding.badgeView.getContext()).load(modelEntity.getPreviewUrl());
               RequestBuilder placeholderRequest = (RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder);
               placeholderRequest.transition(DrawableTransitionOptions.withCrossFade(500)).thumbnail(0.1F);
               placeholderRequest.into(holderLen.binding.badgeView);
               AppCompatImageView ivLock = holderLen.binding.imageView;
               Intrinsics.checkNotNullExpressionValue(ivLock, "binding.ivLock");
               ViewExtensionsKt.hideView(ivLock);
            }

            holderLen.binding.card.setSelected(modelEntity.getSelected());
            // Fully qualified because the imported app.listeners.PromptModelClickListener has the
            // same simple name; this one takes the entity, the listener and the position, in that
            // order.
            holderLen.binding.card.setOnClickListener((android.view.View.OnClickListener)(new app.ui.adapters.PromptModelClickListener(modelEntity, itemClickListener, position)));
            holderLen.binding.divider.setSelected(modelEntity.getSelected());
            break;
         }
         // Reached for any other adapter-wide type and binds a GenerateModelViewHolder: caption,
         // lock icon, unblurred preview, selection and click handler.
         default: {
            GenerateModelViewHolder holderLen = (GenerateModelViewHolder)holder;
            PromptModelEntity model = this.models.get(position);
            Intrinsics.checkNotNullExpressionValue(model, "modelList[position]");
            PromptModelEntity modelEntity = model;
            ItemClickListener itemClickListener = this.itemClickListener;
            Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
            holderLen.binding.caption.setText(modelEntity.getModelDisplayName());
            if (this.user != null) {
               AppCompatImageView appCompatImageView = holderLen.binding.leftIcon;
               HashMap<String, String> currencySymbols = AppHelpers.CURRENCY_SYMBOLS;
               switch (AppHelpers.getUpgradeButtonType(this.user)) {
                  case TYPE_ONE:
                     appCompatImageView.setImageResource(R.drawable.ic_lock_one);
                     break;
                  case TYPE_TWO:
                     appCompatImageView.setImageResource(R.drawable.ic_lock_two);
                     break;
                  case TYPE_THREE:
                     appCompatImageView.setImageResource(R.drawable.ic_lock_three);
                     break;
                  default:
                     appCompatImageView.setImageResource(R.drawable.ic_lock_white_opaque);
               }
            }

            if (modelEntity.isPayWalled()) {
               RequestBuilder<Drawable> request = Glide.with(holderLen.binding.rightIcon.getContext()).load(modelEntity.getPreviewUrl());
               RequestBuilder placeholderRequest = (RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder);
               placeholderRequest.transition(DrawableTransitionOptions.withCrossFade(500)).thumbnail(0.1F);
               placeholderRequest.into(holderLen.binding.rightIcon);
               AppCompatImageView ivLock = holderLen.binding.leftIcon;
               Intrinsics.checkNotNullExpressionValue(ivLock, "binding.ivLock");
               ViewExtensionsKt.showView(ivLock);
            } else {
               RequestBuilder<Drawable> request = Glide.with(holderLen.binding.rightIcon.getContext()).load(modelEntity.getPreviewUrl());
               RequestBuilder placeholderRequest = (RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder);
               placeholderRequest.transition(DrawableTransitionOptions.withCrossFade(500)).thumbnail(0.1F);
               placeholderRequest.into(holderLen.binding.rightIcon);
               AppCompatImageView ivLock = holderLen.binding.leftIcon;
               Intrinsics.checkNotNullExpressionValue(ivLock, "binding.ivLock");
               ViewExtensionsKt.hideView(ivLock);
            }

            holderLen.binding.card.setSelected(modelEntity.getSelected());
            // Mode 1 tells the item click listener that the click came from a generate row.
            holderLen.binding.card.setOnClickListener((android.view.View.OnClickListener)(new PromptItemClickListener(itemClickListener, position, modelEntity, 1)));
            holderLen.binding.divider.setSelected(modelEntity.getSelected());
            break;
         }
      }

   }

   @Override
   public final int getItemViewType(int position) {
      // Only MODEL_CHOOSER varies per row: an entity with model id -1 reports CREATE_NEW_MODEL so
      // it gets the create-new layout, and every other row, in every mode, reports the adapter's
      // own type. In FEATURE_SELECTION mode, for example, a model with id -1 still reports
      // FEATURE_SELECTION.
      return this.viewType == ViewType.MODEL_CHOOSER ? (this.models.get(position).getModelId() == -1 ? ViewType.CREATE_NEW_MODEL : this.viewType).getValue() : this.viewType.getValue();
   }

   /**
    * Holder for the create-new entry; its iconView is used as the lock icon.
    */
   public final class CreateModelViewHolder extends RecyclerView.ViewHolder {
      public final IconBaseBinding binding;
      public static final int defaultPosition;

      public CreateModelViewHolder(IconBaseBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      static {
         defaultPosition = 0;
      }
   }

   /**
    * Holder for FEATURE_SELECTION rows; it keeps the binding so onBindViewHolder can reach the
    * title, lock, preview, card and divider views.
    */
   public final class FeatureSelectionViewHolder extends RecyclerView.ViewHolder {
      public final ListItemFeatureSelectionBinding binding;
      public static final int defaultPosition;

      public FeatureSelectionViewHolder(ListItemFeatureSelectionBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      static {
         defaultPosition = 0;
      }
   }

   /**
    * Holder for generate rows, reached through its binding for the caption, both icons, card and
    * divider.
    */
   public final class GenerateModelViewHolder extends RecyclerView.ViewHolder {
      public final MaterialCardBinding binding;
      public static final int defaultPosition;

      public GenerateModelViewHolder(MaterialCardBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      static {
         defaultPosition = 0;
      }
   }

   /**
    * Holder for model cards, reached through its binding for the title, favorite marker, lock,
    * preview, card and overlay.
    */
   public final class ModelViewHolder extends RecyclerView.ViewHolder {
      public final CardItemBinding binding;
      public static final int defaultPosition;

      public ModelViewHolder(CardItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      static {
         defaultPosition = 0;
      }
   }
}

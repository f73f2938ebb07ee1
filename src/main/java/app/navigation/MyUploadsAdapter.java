/*
 * Feeds a RecyclerView with tiles for a list of MyUploads, each tile capped at a third of the
 * parent's width. A single ViewType given to the constructor picks the holder class for every row:
 * MY_UPLOADS rows use UploadViewHolder and are bound inline in onBindViewHolder, while all other
 * types use PhotoViewHolder and its bind method. In both, an item whose id is -1 is drawn as a
 * camera tile, and any other item loads its picture with Glide. Clicks go to the shared
 * ItemClickListener2 through small listener objects built with a fixed code and, for picture
 * tiles, the item.
 */
package app.navigation;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.listeners.ActionClickListener;
import app.billing.listeners.BindingClickListener;
import app.listeners.ItemClickListener2;
import app.databinding.MyUploadsItemBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quanevan.R;
import com.quanevan.models.MyUploads;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.ui.fragment.FragmentClickListener;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.ViewExtensionsKt;
import com.quanevan.utils.ViewType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MyUploadsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
      /**
       * Computed once from the first parent seen and then reused for every holder; it stays 0, and
       * is tried again, while the parent reports a measured width of 0.
       */
      public int itemWidth;
      public final ViewType viewType;
      /**
       * Held by reference, not copied, so positions and getItemCount follow whatever the caller's
       * list holds at bind time.
       */
      public final ArrayList<MyUploads> imagesList;
      public final ItemClickListener2 itemClickListener;

      @Override
      @NonNull
      public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // The incoming viewType is the int from getItemViewType, so it is always the
            // MY_UPLOADS or MY_PHOTOS value. Only MY_UPLOADS gets an UploadViewHolder, and the
            // last two branches build the same PhotoViewHolder.
            if (viewType == ViewType.MY_UPLOADS.getValue()) {
                  MyUploadsItemBinding binding = MyUploadsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                  Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026, false\n                )");
                  if (this.itemWidth == 0) {
                        // Integer division by 3: a parent measured at 1080 px gives 360, and one
                        // at 1000 px gives 333, dropping the remainder.
                        this.itemWidth = parent.getMeasuredWidth() / 3;
                  }
                  // The width is applied when the holder is created, not on bind, so a later
                  // change in parent width does not resize existing tiles.
                  binding.rootLayout.setMaxWidth(this.itemWidth);
                  return new UploadViewHolder(binding);
            } else if (viewType == ViewType.MY_PHOTOS.getValue()) {
                  MyUploadsItemBinding binding = MyUploadsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                  Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026, false\n                )");
                  if (this.itemWidth == 0) {
                        this.itemWidth = parent.getMeasuredWidth() / 3;
                  }

                  binding.rootLayout.setMaxWidth(this.itemWidth);
                  return new PhotoViewHolder(binding);
            } else {
                  MyUploadsItemBinding binding = MyUploadsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                  Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026, false\n                )");
                  if (this.itemWidth == 0) {
                        this.itemWidth = parent.getMeasuredWidth() / 3;
                  }

                  binding.rootLayout.setMaxWidth(this.itemWidth);
                  return new PhotoViewHolder(binding);
            }
      }

      @Override
      public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // Switches on the adapter's field rather than on the holder's type; the casts below
            // hold because getItemViewType and onCreateViewHolder derive the holder class from the
            // same field.
            switch (this.viewType) {
                  // Every value other than MY_UPLOADS lands here, matching the PhotoViewHolder
                  // that onCreateViewHolder built.
                  default:
                        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                        Object photo = this.imagesList.get(position);
                        Intrinsics.checkNotNullExpressionValue(photo, "imagesList[position]");
                        photoViewHolder.bind((MyUploads) photo, this.itemClickListener);
                        break;
                  case MY_UPLOADS:
                        UploadViewHolder uploadViewHolder = (UploadViewHolder) holder;
                        Object item = this.imagesList.get(position);
                        Intrinsics.checkNotNullExpressionValue(item, "imagesList[position]");
                        MyUploads imageUrl = (MyUploads) item;
                        ItemClickListener2 itemClickListener = this.itemClickListener;
                        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
                        // getId is a Long that may be null, and a null id is treated as an
                        // ordinary picture, not as the camera tile.
                        Long uploadId = imageUrl.getId();
                        // An id of -1 marks the "add from camera" tile.
                        if (uploadId != null && uploadId == -1L) {
                              // Holders are recycled, so this branch shows the add-image container
                              // and hides the picture, and the other branch does the reverse,
                              // undoing whatever a previous row left behind.
                              AppCompatTextView titleText = uploadViewHolder.binding.titleText;
                              titleText.setText(R.string.camera);
                              uploadViewHolder.binding.iconThree.setImageResource(R.drawable.ic_camera_blue);
                              AppCompatTextView plusText = uploadViewHolder.binding.titleText;
                              Intrinsics.checkNotNullExpressionValue(plusText, "binding.tvPlus");
                              ViewExtensionsKt.showView(plusText);
                              LinearLayout listContainer = uploadViewHolder.binding.listContainer;
                              Intrinsics.checkNotNullExpressionValue(listContainer, "binding.layoutAddImage");
                              ViewExtensionsKt.showView(listContainer);
                              AppCompatImageView iconTwo = uploadViewHolder.binding.iconTwo;
                              Intrinsics.checkNotNullExpressionValue(iconTwo, "binding.ivMyUpload");
                              ViewExtensionsKt.hideView(iconTwo);
                              View iconOne = uploadViewHolder.binding.iconOne;
                              Intrinsics.checkNotNullExpressionValue(iconOne, "bind$lambda$0");
                              ViewExtensionsKt.hideView(iconOne);
                              // Selection is cleared on both the icon and the root so a reused
                              // view never shows a previous row as selected.
                              iconOne.setSelected(false);
                              uploadViewHolder.binding.rootLayout.setSelected(false);
                              // The camera tile passes only a fixed code and no item to the
                              // listener.
                              uploadViewHolder.itemView.setOnClickListener(new ViewClickDispatcher(itemClickListener, 21));
                        } else {
                              LinearLayout listContainer = uploadViewHolder.binding.listContainer;
                              Intrinsics.checkNotNullExpressionValue(listContainer, "binding.layoutAddImage");
                              ViewExtensionsKt.hideView(listContainer);
                              AppCompatImageView iconTwo = uploadViewHolder.binding.iconTwo;
                              Intrinsics.checkNotNullExpressionValue(iconTwo, "binding.ivMyUpload");
                              ViewExtensionsKt.showView(iconTwo);
                              AppCompatImageView redDot;
                              ProgressBar progressBar;
                              // Items with both a local URI and data are drawn from the data and
                              // get upload-state indicators; any other item is drawn from its
                              // uploaded image URL with both indicators hidden.
                              if (imageUrl.getLocalUri() != null && imageUrl.getData() != null) {
                                    // Shows the placeholder while the data loads; this path sets
                                    // no disk cache strategy, unlike the remote path.
                                    RequestBuilder<Drawable> localRequest = Glide.with(uploadViewHolder.binding.iconTwo.getContext()).load(imageUrl.getData()).placeholder(R.drawable.ic_placeholder);
                                    localRequest.transition(DrawableTransitionOptions.withCrossFade(500)).thumbnail(0.1F);
                                    localRequest.into(uploadViewHolder.binding.iconTwo);
                                    // areEqual against Boolean.FALSE treats a null size flag as
                                    // allowed.
                                    if (Intrinsics.areEqual(imageUrl.isFileSizeAllowed(), Boolean.FALSE)) {
                                          AppCompatImageView sizeDot = uploadViewHolder.binding.uploadIcon;
                                          Intrinsics.checkNotNullExpressionValue(sizeDot, "binding.ivRedDot");
                                          ViewExtensionsKt.showView(sizeDot);
                                    } else {
                                          redDot = uploadViewHolder.binding.uploadIcon;
                                          Intrinsics.checkNotNullExpressionValue(redDot, "binding.ivRedDot");
                                          ViewExtensionsKt.hideView(redDot);
                                    }

                                    progressBar = uploadViewHolder.binding.progressBar;
                                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.ivProgreeBar");
                                    ViewExtensionsKt.showView(progressBar);
                                    // This block sets the final state of the dot and the progress
                                    // bar: with an error message the dot shows and the bar hides,
                                    // and without one the dot is hidden even if the size check
                                    // above showed it, while the bar stays visible. Example: size
                                    // not allowed and no error gives a hidden dot and a visible
                                    // bar.
                                    if (imageUrl.getErrorMessage() != null) {
                                          redDot = uploadViewHolder.binding.uploadIcon;
                                          Intrinsics.checkNotNullExpressionValue(redDot, "binding.ivRedDot");
                                          ViewExtensionsKt.showView(redDot);
                                          ProgressBar errorProgressBar = uploadViewHolder.binding.progressBar;
                                          Intrinsics.checkNotNullExpressionValue(errorProgressBar, "binding.ivProgreeBar");
                                          ViewExtensionsKt.hideView(errorProgressBar);
                                    } else {
                                          redDot = uploadViewHolder.binding.uploadIcon;
                                          Intrinsics.checkNotNullExpressionValue(redDot, "binding.ivRedDot");
                                          ViewExtensionsKt.hideView(redDot);
                                          progressBar = uploadViewHolder.binding.progressBar;
                                          Intrinsics.checkNotNullExpressionValue(progressBar, "binding.ivProgreeBar");
                                          ViewExtensionsKt.showView(progressBar);
                                    }

                                    View selectionView = uploadViewHolder.binding.iconOne;
                                    Intrinsics.checkNotNullExpressionValue(selectionView, "bind$lambda$2");
                                    ViewExtensionsKt.hideView(selectionView);
                                    selectionView.setSelected(false);
                                    uploadViewHolder.binding.rootLayout.setSelected(false);
                                    // Local and remote pictures both hand the item to the listener
                                    // with the same code.
                                    uploadViewHolder.itemView.setOnClickListener(new ActionClickListener(8, itemClickListener, imageUrl));
                              } else {
                                    AppCompatImageView hiddenDot = uploadViewHolder.binding.uploadIcon;
                                    Intrinsics.checkNotNullExpressionValue(hiddenDot, "binding.ivRedDot");
                                    ViewExtensionsKt.hideView(hiddenDot);
                                    progressBar = uploadViewHolder.binding.progressBar;
                                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.ivProgreeBar");
                                    ViewExtensionsKt.hideView(progressBar);
                                    RequestManager requestManager = Glide.with(uploadViewHolder.binding.iconTwo.getContext());
                                    ImageEntity uploadImage = imageUrl.getMyUploadImage();
                                    // Without an upload image the request is made with a null URL
                                    // rather than skipped.
                                    RequestBuilder<Drawable> remoteRequest = requestManager.load(uploadImage != null ? uploadImage.getImageUrl() : null);
                                    // AUTOMATIC lets Glide choose how to cache the remote image on
                                    // disk.
                                    RequestBuilder request = (RequestBuilder) remoteRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.ic_placeholder);
                                    request.transition(DrawableTransitionOptions.withCrossFade(500)).thumbnail(0.1F);
                                    request.into(uploadViewHolder.binding.iconTwo);
                                    View selectionView = uploadViewHolder.binding.iconOne;
                                    Intrinsics.checkNotNullExpressionValue(selectionView, "bind$lambda$3");
                                    ViewExtensionsKt.hideView(selectionView);
                                    selectionView.setSelected(false);
                                    uploadViewHolder.binding.rootLayout.setSelected(false);
                                    uploadViewHolder.itemView.setOnClickListener(new ActionClickListener(8, itemClickListener, imageUrl));
                              }
                        }
                        break;
            }

      }

      @Override
      public final int getItemViewType(int position) {
            // Every position returns the same value, chosen by the adapter's field, so one adapter
            // never mixes holder classes.
            return (this.viewType == ViewType.MY_UPLOADS ? ViewType.MY_UPLOADS : ViewType.MY_PHOTOS).getValue();
      }

      @Override
      public final int getItemCount() {
            return this.imagesList.size();
      }

      /**
       * viewType must be non-null, because onBindViewHolder switches on it.
       */
      public MyUploadsAdapter(@NonNull SourceScreen sourceScreen, @NonNull ArrayList<MyUploads> imagesList, @NonNull ItemClickListener2 itemClickListener, @NonNull ViewType viewType) {
            Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
            Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
            Intrinsics.checkNotNullParameter(viewType, "viewType");
            this.imagesList = imagesList;
            this.itemClickListener = itemClickListener;
            this.viewType = viewType;
      }

      public final class PhotoViewHolder extends RecyclerView.ViewHolder {
            public final MyUploadsItemBinding binding;

            /**
             * Binds one item for the photo view type and is called from the default case of
             * onBindViewHolder.
             */
            public final void bind(@NonNull MyUploads imageUrl, @NonNull ItemClickListener2 itemClickListener) {
                  Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
                  Long uploadId = imageUrl.getId();
                  // An id of -1 marks the "add from camera" tile.
                  if (uploadId != null && uploadId == -1L) {
                        AppCompatTextView titleText = this.binding.titleText;
                        titleText.setText(R.string.camera);
                        this.binding.iconThree.setImageResource(R.drawable.ic_camera_blue);
                        AppCompatTextView plusText = this.binding.titleText;
                        Intrinsics.checkNotNullExpressionValue(plusText, "binding.tvPlus");
                        ViewExtensionsKt.showView(plusText);
                        LinearLayout listContainer = this.binding.listContainer;
                        Intrinsics.checkNotNullExpressionValue(listContainer, "binding.layoutAddImage");
                        ViewExtensionsKt.showView(listContainer);
                        AppCompatImageView iconTwo = this.binding.iconTwo;
                        Intrinsics.checkNotNullExpressionValue(iconTwo, "binding.ivMyUpload");
                        ViewExtensionsKt.hideView(iconTwo);
                        // Passes a fixed code and no item to the listener.
                        this.itemView.setOnClickListener(new com.quanevan.ui.fragment.FragmentClickListener(itemClickListener, 22));
                  } else {
                        LinearLayout listContainer = this.binding.listContainer;
                        Intrinsics.checkNotNullExpressionValue(listContainer, "binding.layoutAddImage");
                        ViewExtensionsKt.hideView(listContainer);
                        AppCompatImageView iconTwo = this.binding.iconTwo;
                        Intrinsics.checkNotNullExpressionValue(iconTwo, "binding.ivMyUpload");
                        ViewExtensionsKt.showView(iconTwo);
                        // Loads getData with automatic disk caching and shows the placeholder
                        // until the load completes.
                        RequestBuilder<Drawable> loadRequest = Glide.with(this.binding.iconTwo.getContext()).load(imageUrl.getData());
                        RequestBuilder requestBuilder = (RequestBuilder) loadRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.ic_placeholder);
                        requestBuilder.transition(DrawableTransitionOptions.withCrossFade(500)).thumbnail(0.1F);
                        requestBuilder.into(this.binding.iconTwo);
                        // The item goes to the listener along with a fixed code.
                        this.itemView.setOnClickListener(new BindingClickListener(6, itemClickListener, imageUrl));
                  }
            }

            public PhotoViewHolder(@NonNull MyUploadsItemBinding binding) {
                  super(binding.getRoot());
                  this.binding = binding;
            }

            /**
             * Both holder classes declare the same constant; the view type actually used comes
             * from getItemViewType.
             */
            public static final int VIEW_TYPE = 0;
      }

      public final class UploadViewHolder extends RecyclerView.ViewHolder {
            @NonNull
            public final MyUploadsItemBinding binding;

            public UploadViewHolder(@NonNull MyUploadsItemBinding binding) {
                  super(binding.getRoot());
                  this.binding = binding;
            }

            public static final int VIEW_TYPE = 0;
      }
}

/*
 * Fills a grid of a user's images from one item layout and caps each tile at a third of the list's
 * width. The view type given at construction picks upload or photo holders for the whole list. An
 * item with id -1 becomes an add tile; other rows load their image with Glide. Upload rows also
 * show upload indicators or a selection tick, and their listeners keep the bind-time position.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MyUploadsItemBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.listeners.ItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quanevan.R;
import com.quanevan.models.MyUploads;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.ViewExtensionsKt;
import com.quanevan.utils.ViewType;

import java.util.ArrayList;

public final class UploadsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set on the first holder creation that sees a measured parent, as the parent width divided by
     * three with integer division: 1080 gives 360 and 1000 gives 333. While the parent is
     * unmeasured this gives 0, and the next creation tries again.
     */
    public int columnWidth;
    public final SourceScreen sourceScreen;
    public final RequestManager glideRequests;
    public final ArrayList<MyUploads> imagesList;
    public final ItemClickListener itemClickListener;
    /**
     * Fixed for the adapter's life: MY_UPLOADS picks upload rows, and every other value picks
     * photo rows for all positions.
     */
    public final ViewType viewType;
    /**
     * Mutable. It is read when rows bind and again at each long press, so after it changes the
     * rows need rebinding before their ticks update.
     */
    public boolean isSelectionEnabled;
    /**
     * Affects only the add tile: true shows a plus icon, and false shows a camera icon with the
     * camera label.
     */
    public final boolean allowUploads;

    public UploadsAdapter(
            SourceScreen sourceScreen,
            RequestManager glideRequests,
            ArrayList<MyUploads> imagesList,
            ItemClickListener itemClickListener,
            ViewType viewType,
            boolean isSelectionEnabled,
            boolean allowUploads
    ) {
        this.sourceScreen = sourceScreen;
        this.glideRequests = glideRequests;
        this.imagesList = imagesList;
        this.itemClickListener = itemClickListener;
        this.viewType = viewType;
        this.isSelectionEnabled = isSelectionEnabled;
        this.allowUploads = allowUploads;
    }

    /**
     * The position is ignored, so every row shares one view type. It switches on the same final
     * field as onBindViewHolder, so the cast there matches.
     */
    @Override
    public int getItemViewType(int position) {
        ViewType type;
        switch (viewType) {
            case MY_UPLOADS:
                type = ViewType.MY_UPLOADS;
                break;
            default:
                type = ViewType.MY_PHOTOS;
                break;
        }
        return type.getValue();
    }

    /**
     * All branches inflate the same layout and cap its width the same way. Only the upload type
     * gets an UploadViewHolder; the photo type and any unknown type get a PhotoViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewType.MY_UPLOADS.getValue()) {
            MyUploadsItemBinding myUploadsItemBinding = MyUploadsItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );

            if (columnWidth == 0) {
                columnWidth = parent.getMeasuredWidth() / 3;
            }

            myUploadsItemBinding.rootLayout.setMaxWidth(columnWidth);
            return new UploadViewHolder(myUploadsItemBinding);
        } else if (viewType == ViewType.MY_PHOTOS.getValue()) {
            MyUploadsItemBinding myPhotosItemBinding = MyUploadsItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );

            if (columnWidth == 0) {
                columnWidth = parent.getMeasuredWidth() / 3;
            }

            myPhotosItemBinding.rootLayout.setMaxWidth(columnWidth);
            return new PhotoViewHolder(myPhotosItemBinding);
        } else {
            MyUploadsItemBinding myPhotosItemBinding = MyUploadsItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );

            if (columnWidth == 0) {
                columnWidth = parent.getMeasuredWidth() / 3;
            }

            myPhotosItemBinding.rootLayout.setMaxWidth(columnWidth);
            return new PhotoViewHolder(myPhotosItemBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case MY_UPLOADS:
                ((UploadViewHolder) holder).bind(
                        imagesList.get(position),
                        itemClickListener,
                        position
                );
                break;
            default:
                ((PhotoViewHolder) holder).bind(
                        imagesList.get(position),
                        itemClickListener
                );
                break;
        }
    }

    @Override
    public int getItemCount() {
        return imagesList.size();
    }

    /**
     * Binds rows for every view type except MY_UPLOADS: an add tile or a Glide image, with a click
     * listener and no long press.
     */
    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final MyUploadsItemBinding binding;

        public PhotoViewHolder(MyUploadsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(MyUploads myImage, ItemClickListener itemClickListener) {
            Long id = myImage.getId();
            // The id is checked for null before it is compared, which avoids unboxing a missing
            // id. An item with id -1 is drawn as the add tile.
            if (id != null && id == -1L) {
                if (!allowUploads) {
                    binding.tvPlus.setText(binding.tvPlus.getContext().getString(R.string.camera));
                    binding.iconThree.setImageResource(R.drawable.ic_camera_blue);
                    ViewExtensionsKt.showView(binding.tvPlus);
                } else {
                    ViewExtensionsKt.hideView(binding.tvPlus);
                    binding.iconThree.setImageResource(R.drawable.ic_plus);
                }
                ViewExtensionsKt.showView(binding.layoutAddImage);
                ViewExtensionsKt.hideView(binding.ivMyUpload);
            } else {
                // Both branches set the visibility of the add layout and of the image, so a
                // recycled holder never keeps the previous row's state.
                ViewExtensionsKt.hideView(binding.layoutAddImage);
                ViewExtensionsKt.showView(binding.ivMyUpload);
                RequestBuilder<Drawable> request = Glide.with(binding.ivMyUpload.getContext())
                        .load(myImage.getData());
                ((RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.ic_placeholder))
                        .into(binding.ivMyUpload);
            }

            // Add tiles and image rows share this listener, built with code 11 and this holder.
            itemView.setOnClickListener(
                    new MultiTypeClickListener(
                            itemClickListener,
                            this,
                            myImage,
                            11
                    )
            );
        }
    }

    /**
     * Binds MY_UPLOADS rows in three states: the add tile, a finished image from its image entity,
     * or a local image whose upload is still running.
     */
    public final class UploadViewHolder extends RecyclerView.ViewHolder {
        public final MyUploadsItemBinding binding;

        public UploadViewHolder(MyUploadsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(MyUploads myUploads, ItemClickListener itemClickListener, int position) {
            Long id = myUploads.getId();
            if (id != null && id == -1L) {
                if (!allowUploads) {
                    binding.tvPlus.setText(binding.tvPlus.getContext().getString(R.string.camera));
                    binding.iconThree.setImageResource(R.drawable.ic_camera_blue);
                    ViewExtensionsKt.showView(binding.tvPlus);
                } else {
                    ViewExtensionsKt.hideView(binding.tvPlus);
                    binding.iconThree.setImageResource(R.drawable.ic_plus);
                }
                ViewExtensionsKt.showView(binding.layoutAddImage);
                ViewExtensionsKt.hideView(binding.ivMyUpload);
                // The add tile clears every indicator and both selected states, and removes the
                // long-click listener, because this holder may have shown an image row before.
                ViewExtensionsKt.hideView(binding.ivRedDot);
                ViewExtensionsKt.hideView(binding.ivProgreeBar);
                ViewExtensionsKt.hideView(binding.iconOne);
                binding.iconOne.setSelected(false);
                binding.rootLayout.setSelected(false);
                itemView.setOnLongClickListener(null);
                // The add tile gets only a click listener, built with code 12 and this holder.
                itemView.setOnClickListener(
                        new MultiTypeClickListener(
                                itemClickListener,
                                this,
                                myUploads,
                                12
                        )
                );
            } else {
                ViewExtensionsKt.hideView(binding.layoutAddImage);
                ViewExtensionsKt.showView(binding.ivMyUpload);
                // To display local Image in upload progress
                if (myUploads.getLocalUri() == null || myUploads.getData() == null) {
                    // Reached when the local URI or the data is missing. The row shows the image
                    // URL from its image entity, or loads a null model if there is no entity, with
                    // no upload indicators.
                    ViewExtensionsKt.hideView(binding.ivRedDot);
                    ViewExtensionsKt.hideView(binding.ivProgreeBar);
                    ImageEntity myUploadImage = myUploads.getMyUploadImage();
                    RequestBuilder<Drawable> request = Glide.with(binding.ivMyUpload.getContext())
                            .load(myUploadImage != null ? myUploadImage.getImageUrl() : null);
                    ((RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.ic_placeholder))
                            .into(binding.ivMyUpload);

                    // In selection mode the tick shows, and the tick and root layout are selected
                    // only when isSelected is TRUE, so a null flag reads as unselected.
                    if (isSelectionEnabled) {
                        ViewExtensionsKt.showView(binding.iconOne);
                        binding.iconOne.setSelected(Boolean.TRUE.equals(myUploads.isSelected()));
                        ViewExtensionsKt.showView(binding.rootLayout);
                        binding.rootLayout.setSelected(Boolean.TRUE.equals(myUploads.isSelected()));
                    } else {
                        ViewExtensionsKt.hideView(binding.iconOne);
                        binding.iconOne.setSelected(false);
                        binding.rootLayout.setSelected(false);
                    }
                } else {
                    // When both a local URI and data are present, the data loads through the
                    // adapter's shared request manager, without the cache strategy or placeholder
                    // used in the other branches.
                    glideRequests.load(myUploads.getData()).into(binding.ivMyUpload);

                    // The error check below sets the final state. The red dot shows when the file
                    // size is explicitly disallowed or an error message is set, and the progress
                    // bar shows only when there is no error. An oversized file with no error shows
                    // both; any error shows the dot alone. A null size flag counts as allowed.
                    if (Boolean.FALSE.equals(myUploads.isFileSizeAllowed())) {
                        ViewExtensionsKt.showView(binding.ivRedDot);
                    } else {
                        ViewExtensionsKt.hideView(binding.ivRedDot);
                    }

                    ViewExtensionsKt.showView(binding.ivProgreeBar);

                    if (myUploads.getErrorMessage() != null) {
                        ViewExtensionsKt.showView(binding.ivRedDot);
                        ViewExtensionsKt.hideView(binding.ivProgreeBar);
                    } else {
                        if (!Boolean.FALSE.equals(myUploads.isFileSizeAllowed())) {
                            ViewExtensionsKt.hideView(binding.ivRedDot);
                        }
                        ViewExtensionsKt.showView(binding.ivProgreeBar);
                    }

                    // Rows with an upload in progress never show the selection tick, even in
                    // selection mode.
                    ViewExtensionsKt.hideView(binding.iconOne);
                    binding.iconOne.setSelected(false);
                    binding.rootLayout.setSelected(false);
                }
                // Both listeners keep the position from this bind, so if rows shift without a
                // rebind they report the old position.
                itemView.setOnClickListener(
                        new MultiClickListener(
                                position,
                                myUploads,
                                UploadsAdapter.this,
                                itemClickListener
                        )
                );
                itemView.setOnLongClickListener(
                        new UploadLongClickListener(
                                position,
                                myUploads,
                                UploadsAdapter.this,
                                itemClickListener
                        )
                );
            }
        }
    }
}

/*
 * Fills a collection row from its CollectionItem: the title shows the item's display name, and the
 * end icon loads the item's thumbnail through Glide. setItem and setVariable store the item and
 * set bit 0, and invalidateAll sets bit 1; each of these requests a rebind. executeBindings takes
 * and clears the flags under the lock and then applies the item outside it. Slots 3 to 5 are only
 * mapped; slot 3 becomes the start icon, and none of them is bound.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quanevan.R;
import com.quanevan.models.CollectionItem;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ListItemMyCollectionsBindingImpl extends ListItemMyCollectionsBinding {

    public static final SparseIntArray viewIdIndexMap;


    static {
        // Ids map to slots 3 to 5. Slots 1 and 2 (the end icon and the title) have no entry here,
        // and the constructor clears their tags.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.ivAddCollectionThum, 3);
        viewIdIndexMap.put(R.id.collection_barrier, 4);
        viewIdIndexMap.put(R.id.tv_profile_char_name, 5);
    }

    /**
     * Bit 0 means the item changed and bit 1 means a full invalidate. The constructor sets it to
     * -1, then its invalidateAll call sets it to 2.
     */
    public long dirtyFlags;


    public ListItemMyCollectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the end icon, 2 the title, and 3 to 5 come from the id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexMap));
    }

    private ListItemMyCollectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        endIcon.setTag(null);
        title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setItem that arrives during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once into a local, so the checks and reads below all use one reference.
        CollectionItem item = this.item;
        String itemThumb = null;
        String itemDisplayName = null;
        // Mask 3 covers bit 0, set by setItem(), and bit 1, set by invalidateAll(). Either one means the item
        // must be read again.
        if ((dirtyFlags & 3L) != 0) {
            // A null item leaves the thumb and name null, and both nulls are still passed on
            // below. Example: after construction the flags are 2; setItem(x) makes them 3; this
            // pass sees 3 & 3 = 3, reads x's thumb and name, and leaves the flags at 0.
            if (item != null) {
                itemThumb = item.getThumb();
                itemDisplayName = item.getDisplayName();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // load the thumbnail, falling back to the empty-collection drawable
            AppCompatImageView imageView = this.endIcon;
            // The request is built from the image view's own context, with centerCrop and
            // AUTOMATIC disk caching applied to every load.
            com.bumptech.glide.RequestBuilder<Drawable> request = (com.bumptech.glide.RequestBuilder<Drawable>) com.bumptech.glide.Glide.with(imageView.getContext()).load(itemThumb).centerCrop();
            ((com.bumptech.glide.RequestBuilder<Drawable>) request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.ic_no_collections)).into(imageView);
            TextViewBindingAdapter.setText(title, itemDisplayName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 << 1 is 2, bit 1. It replaces any pending bits rather than adding to them;
            // executeBindings tests mask 3, so bit 1 alone forces the full item read.
            this.dirtyFlags = 1 << 1;
        }
        requestRebind();
    }

    @Override
    public final void setItem(CollectionItem Item) {
        // The item is stored before the bit is set, so a pass triggered by the bit reads the new
        // item.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L << 0;
        }
        synchronized (this) {
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is accepted; any other id returns false, so the caller can
        // tell it was not handled.
        if (com.quanevan.BR.item == variableId) {
            setItem((CollectionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}

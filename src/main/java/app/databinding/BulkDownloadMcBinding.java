/*
 * Holds fixed references to two CardViews, one AppCompatImageView and four AppCompatTextView for
 * one layout. The constructor first passes bindingComponent and root to ViewDataBinding with no
 * observable fields, then copies its arguments into these fields.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout layout_bulk_download_mc, shared by its configuration variants.
 */
public abstract class BulkDownloadMcBinding extends ViewDataBinding {

    public final CardView cvDelete;

    public final CardView cvDownload;

    public final AppCompatImageView ivMyCreationSearch;

    public final AppCompatTextView tvBookmarkFilter;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView tvSelect;

    /**
     * tvSelectedCount is a plain text view and this class keeps no count of its own, so the number
     * shown is whatever the caller writes into it.
     */
    public final AppCompatTextView tvSelectedCount;

    /**
     * The four text views share one type, so the order of the arguments decides which field gets
     * which view.
     */
    public BulkDownloadMcBinding(Object bindingComponent, View root, CardView cvDelete, CardView cvDownload, AppCompatImageView ivMyCreationSearch, AppCompatTextView tvBookmarkFilter, AppCompatTextView tvCancel, AppCompatTextView tvSelect, AppCompatTextView tvSelectedCount) {
        super(bindingComponent, root, 0);
        this.cvDelete = cvDelete;
        this.cvDownload = cvDownload;
        this.ivMyCreationSearch = ivMyCreationSearch;
        this.tvBookmarkFilter = tvBookmarkFilter;
        this.tvCancel = tvCancel;
        this.tvSelect = tvSelect;
        this.tvSelectedCount = tvSelectedCount;
    }
}

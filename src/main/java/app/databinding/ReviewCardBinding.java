/*
 * Binds a review card made of six slots: slot 0 is the card root, and slots 1 to 5 hold the image
 * and text views listed in the id table. The parent receives only the component and the root view.
 * The child views are therefore cast here for type checks and not kept as fields. One dirty-flag
 * word tracks pending work, set by invalidateAll() and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.quanevan.R;

public final class ReviewCardBinding extends ViewBindingBase {
    /**
     * Maps five view ids to slots 1 to 5. Slot 0 is left for the card root.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * -1L sets every bit, so hasPendingBindings() returns true until executeBindings() first clears the flags.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.iv_five_stars, 1);
        viewIdMap.put(R.id.label_header, 2);
        viewIdMap.put(R.id.label_full_review, 3);
        viewIdMap.put(R.id.iv_belnovo_logo, 4);
        viewIdMap.put(R.id.label_user_tag, 5);
    }

    public ReviewCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count of 6 is the highest slot, 5, plus one. Null is passed for includes because the
        // card embeds no other binding layout.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound expressions, clearing the flag is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending. requestRebind() then asks for a
            // later executeBindings() pass, which resets the flag to zero.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ReviewCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        // All five child casts stay local. A slot holding a different widget type fails here with
        // ClassCastException.
        AppCompatImageView fiveStarsImage = (AppCompatImageView) objArr[1];
        AppCompatImageView logoImage = (AppCompatImageView) objArr[4];
        AppCompatTextView fullReviewLabel = (AppCompatTextView) objArr[3];
        AppCompatTextView headerLabel = (AppCompatTextView) objArr[2];
        AppCompatTextView userTagLabel = (AppCompatTextView) objArr[5];
        CardView cardView = (CardView) objArr[0];
        cardView.setTag(null);
        // The root is tagged with this binding before invalidateAll(), so a binding lookup on the
        // card view returns this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no id is handled and false means no rebind is
        // needed.
        switch (localFieldId) {
        }
        return false;
    }
}

/*
 * Wraps an inflated layout in a data-binding object; the layout has a LinearLayout root and four
 * LinearLayout wrappers, each holding an image view and a text view. The static table gives slots
 * 1 to 12 to view ids, and mapBindings fills a 13-entry array. The private constructor passes the
 * four wrappers to the base class, type-checks the rest, tags the view with this binding and marks
 * it dirty. With no variables or observed fields, a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class FeedbackEmojiBinding extends LayoutPopupUpvoteDownvoteBinding {
    public static final SparseIntArray viewIdIndices;
    /**
     * Starts at -1, so the binding is pending until invalidateAll sets it to 1; executeBindings
     * resets it to 0.
     */
    public long dirtyFlags = -1L;

    // Maps view ids in the layout to their slots in the bound views array.
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.feedback_emoji_good_wrapper, 1);
        viewIdIndices.put(R.id.feedback_emoji_good, 2);
        viewIdIndices.put(R.id.feedback_text_good, 3);
        viewIdIndices.put(R.id.feedback_emoji_bad_wrapper, 4);
        viewIdIndices.put(R.id.feedback_emoji_bad, 5);
        viewIdIndices.put(R.id.feedback_text_bad, 6);
        viewIdIndices.put(R.id.feedback_emoji_copy_wrapper, 7);
        viewIdIndices.put(R.id.feedback_emoji_copy, 8);
        viewIdIndices.put(R.id.feedback_text_copy, 9);
        viewIdIndices.put(R.id.feedback_emoji_expand_wrapper, 10);
        viewIdIndices.put(R.id.feedback_emoji_expand, 11);
        viewIdIndices.put(R.id.feedback_text_expand, 12);
    }

    public FeedbackEmojiBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 13 slots are the 12 mapped ids plus slot 0 for the root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, viewIdIndices));
    }

    private FeedbackEmojiBinding(androidx.databinding.DataBindingComponent component, View view, Object[] views) {
        // The wrappers go in the order bad, copy, expand, good, that is slots 4, 7, 10 and 1, not
        // slot order; reordering them hands a different wrapper to each base parameter.
        super(component, view, 
            (LinearLayout) views[4], 
            (LinearLayout) views[7], 
            (LinearLayout) views[10], 
            (LinearLayout) views[1]
        );
        
        // The image and text views are only cast, and each cast throws ClassCastException if the
        // layout uses another type for that id.
        AppCompatImageView feedbackEmojiBad = (AppCompatImageView) views[5];

        AppCompatImageView feedbackEmojiCopy = (AppCompatImageView) views[8];

        AppCompatImageView feedbackEmojiExpand = (AppCompatImageView) views[11];

        AppCompatImageView feedbackEmojiGood = (AppCompatImageView) views[2];

        AppCompatTextView feedbackTextBad = (AppCompatTextView) views[6];
        AppCompatTextView feedbackTextCopy = (AppCompatTextView) views[9];
        AppCompatTextView feedbackTextExpand = (AppCompatTextView) views[12];
        AppCompatTextView feedbackTextGood = (AppCompatTextView) views[3];

        // Slot 0 is the root and must be a LinearLayout; it is not given to the base class, and
        // only its plain tag is cleared below.
        LinearLayout root = (LinearLayout) views[0];

        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}

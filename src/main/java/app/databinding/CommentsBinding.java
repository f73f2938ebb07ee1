/*
 * Binds the comments screen layout into the fields of CommentsFragmentBinding and manages two
 * included bindings, a toolbar and a published-caption layout. mapBindings fills a 28-slot array
 * from the static tables, and the private constructor casts those slots, links both children, tags
 * the root and calls invalidateAll. mDirtyFlags marks a pending pass only. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each also reach both children, always
 * handling the toolbar before the caption.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;
import com.google.android.material.appbar.AppBarLayout;

public final class CommentsBinding extends CommentsFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    static {
        // 28 must match the count given to ViewDataBinding.mapBindings, one more than the highest slot, 27.
        INCLUDES = new ViewDataBinding.IncludedLayouts(28);
        // The AppBarLayout at slot 1 includes layout_toolbar, whose binding is stored in slot 3.
        INCLUDES.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        // The ConstraintLayout at slot 2 includes layout_creation_caption_published, and its
        // binding in slot 4 is cast to ThreeTextBinding in the constructor.
        INCLUDES.setIncludes(2, new String[]{"layout_creation_caption_published"}, new int[]{4}, new int[]{R.layout.layout_creation_caption_published});
        VIEW_IDS = new SparseIntArray();
        // Untagged views take slots 5 through 27, which must match the indices the constructor
        // casts, for example etcomment at 26 as the AppCompatEditText.
        VIEW_IDS.put(R.id.ivProfileImage, 5);
        VIEW_IDS.put(R.id.tvProfileChar, 6);
        VIEW_IDS.put(R.id.barrierImage, 7);
        VIEW_IDS.put(R.id.tvUserName, 8);
        VIEW_IDS.put(R.id.tvUserTierLevel, 9);
        VIEW_IDS.put(R.id.tvFeedSmallDesc, 10);
        VIEW_IDS.put(R.id.tvFeedLongDesc, 11);
        VIEW_IDS.put(R.id.tv_see_more, 12);
        VIEW_IDS.put(R.id.descBarrier, 13);
        VIEW_IDS.put(R.id.view_comments, 14);
        VIEW_IDS.put(R.id.swipeRefreshLayout, 15);
        VIEW_IDS.put(R.id.rvComments, 16);
        VIEW_IDS.put(R.id.ivNoComments, 17);
        VIEW_IDS.put(R.id.rv_suggestions, 18);
        VIEW_IDS.put(R.id.clReplyCard, 19);
        VIEW_IDS.put(R.id.tvReplyingTo, 20);
        VIEW_IDS.put(R.id.ivCancelReply, 21);
        VIEW_IDS.put(R.id.view_comments_reply, 22);
        VIEW_IDS.put(R.id.clCommentCard, 23);
        VIEW_IDS.put(R.id.ivUserImage, 24);
        VIEW_IDS.put(R.id.tvProfile, 25);
        VIEW_IDS.put(R.id.etcomment, 26);
        VIEW_IDS.put(R.id.tv_post, 27);
    }

    /**
     * All bits stay set until the constructor's call to invalidateAll() replaces them with 4.
     */
    public long mDirtyFlags = -1;

    public CommentsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 28 passed here must equal the size given to IncludedLayouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, INCLUDES, VIEW_IDS));
    }

    private CommentsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows CommentsFragmentBinding's constructor; a type that disagrees with
        // its slot throws ClassCastException when the binding is built.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[23],
                (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[2], (AppCompatEditText) bindings[26],
                (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[24], (ThreeTextBinding) bindings[4],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[16], (RecyclerView) bindings[18],
                (SwipeRefreshLayout) bindings[15], (LayoutToolbarBinding) bindings[3],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[20],
                (TextView) bindings[12], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9]);
        // The two include hosts and the root lose their binding tags once mapping has used them.
        appBarLayout.setTag(null);
        captionContainer.setTag(null);
        // Makes this binding the container of the included bindings
        ViewDataBinding layoutCaption = this.layoutCaption;
        // Linking the caption binding as contained routes its rebind requests through this parent.
        if (layoutCaption != null) {
            setContainedBinding(layoutCaption);
        }
        rootLayout.setTag(null);
        // The toolbar binding is linked the same way, so both children refresh inside this
        // binding's pass.
        ViewDataBinding binding = layoutToolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        // Called after both includes are linked, because invalidateAll dereferences layoutToolbar
        // and layoutCaption.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the children run, so a concurrent invalidation is not
            // lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutToolbar);
        // The children are flushed in a fixed order, toolbar first, then caption.
        executeBindingsOn(layoutCaption);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns on the first pending source, so the children are checked only when this
            // binding's own flag is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutCaption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 4 only has to be nonzero, since no bit is read elsewhere.
            mDirtyFlags = 4;
        }
        layoutToolbar.invalidateAll();
        layoutCaption.invalidateAll();
        // One request covers this binding and both invalidated children.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the same owner for their observers.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutCaption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports success for any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }
}

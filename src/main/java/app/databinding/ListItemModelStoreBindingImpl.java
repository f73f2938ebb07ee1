/*
 * Wires the inflated list-item views into the base binding and keeps the included profile picture
 * binding in step with it. The constructor maps the view tree into 18 slots, casts them into the
 * superclass fields, links the nested binding and marks everything dirty. invalidateAll,
 * executeBindings and hasPendingBindings each handle this binding's dirty flag and also reach the
 * nested binding; setLifecycleOwner forwards as well. No variables are bound, so executeBindings
 * clears the flag and runs the nested binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemModelStoreBindingImpl extends ListItemModelStoreBinding {

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 2, and 0 after executeBindings.
     */
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts includedViews;
    public static final SparseIntArray viewIdIndices;

    static {
        // 18 slots: slot 0 is the root, 1 is the include's container, 2 is the included binding,
        // and 3 to 17 are the views with the ids below.
        includedViews = new ViewDataBinding.IncludedLayouts(18);
        String[] layoutIds = new String[]{"profile_pic_layout"};
        int[] viewIds = new int[]{2};
        // The include inside slot 1 uses profile_pic_layout, and its binding goes into slot 2,
        // which the constructor casts to ProfilePicBinding.
        includedViews.setIncludes(1, layoutIds, viewIds, new int[]{R.layout.profile_pic_layout});

        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.iv_model, 3);
        viewIdIndices.put(R.id.tv_new_lightning, 4);
        viewIdIndices.put(R.id.tv_trending_lit, 5);
        viewIdIndices.put(R.id.iv_lock, 6);
        viewIdIndices.put(R.id.ivInfoDetails, 7);
        viewIdIndices.put(R.id.tv_model_name, 8);
        viewIdIndices.put(R.id.tv_username, 9);
        viewIdIndices.put(R.id.tvFavCount, 10);
        viewIdIndices.put(R.id.tv_user_count, 11);
        viewIdIndices.put(R.id.tvCountIndicator, 12);
        viewIdIndices.put(R.id.wrapper_error, 13);
        viewIdIndices.put(R.id.llBlendMoreError, 14);
        viewIdIndices.put(R.id.tvVideoModelBlend, 15);
        viewIdIndices.put(R.id.tvBlendModeLearnMore, 16);
        viewIdIndices.put(R.id.ivCapFree, 17);
    }

    public ListItemModelStoreBindingImpl(DataBindingComponent binding, View view) {
        // mapBindings walks the view tree once and returns the 18-slot array that the private
        // constructor casts.
        this(binding, view, ViewDataBinding.mapBindings(binding, view, 18, includedViews, viewIdIndices));
    }

    private ListItemModelStoreBindingImpl(DataBindingComponent binding, View view, Object[] fields) {
        super(binding, view, (ConstraintLayout) fields[1], (ProfilePicBinding) fields[2],
                (FrameLayout) fields[0],
                (AppCompatImageView) fields[17], (AppCompatImageView) fields[7],
                (AppCompatImageView) fields[6], (ShapeableImageView) fields[3],
                (ConstraintLayout) fields[14], (AppCompatTextView) fields[16],
                (AppCompatTextView) fields[12], (AppCompatTextView) fields[10],
                (AppCompatTextView) fields[8], (AppCompatTextView) fields[4],
                (AppCompatTextView) fields[5], (AppCompatTextView) fields[11],
                (AppCompatTextView) fields[9], (AppCompatTextView) fields[15],
                (ConstraintLayout) fields[13]);

        mDirtyFlags = -1L;

        // Clear the tag of the profile container and link the included profile picture layout to this binding
        profileContainer.setTag(null);
        ViewDataBinding profilePicLayout = profilePic;
        if (profilePicLayout != null) {
            // Registers this binding as the container of profilePic, so the nested binding is tied
            // to this one.
            setContainedBinding(profilePicLayout);
        }

        // Clear the tag of the root FrameLayout and tag the root view with this binding
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, once the nested binding is linked, because invalidateAll also invalidates
        // profilePic.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs the nested binding's pending work inside this binding's pass.
        executeBindingsOn(profilePic);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The own flags are checked first; if they are clear, the answer comes from the nested
        // binding, so a pending change in either one counts.
        return profilePic.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the nested binding as well means the next pass also rebinds the profile
        // picture.
        profilePic.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the nested binding on the same lifecycle as this one.
        profilePic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base gives 0 observed fields, so there is no case to handle and false is returned.
        switch (localFieldId) {
        }
        return false;
    }
}

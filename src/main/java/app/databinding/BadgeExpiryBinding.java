/*
 * Binds a badge-expiry layout that embeds a profile picture layout as a nested binding. The static
 * includes table tells mapBindings to bind that include into slot 2. The constructor keeps it as
 * header and registers it as a child. Invalidation, execution, lifecycle changes and pending
 * checks are each forwarded to header after this binding handles its own part.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class BadgeExpiryBinding extends SectionBaseBinding {
    /**
     * Sized 9 to match the bindings array; setIncludes(1, ...) says the view in slot 1 holds the
     * profile_pic_layout include, whose binding goes to slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        String[] includeLayouts = {"profile_pic_layout"};
        includes.setIncludes(1,
                includeLayouts,
                new int[] {2},
                new int[] {R.layout.profile_pic_layout});

        // These six ids take slots 3 to 8, after the root at 0, the include's parent at 1 and the
        // included binding at 2.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_close, 3);
        viewIds.put(R.id.cl_expiry, 4);
        viewIds.put(R.id.tv_badge_applied_for, 5);
        viewIds.put(R.id.tv_time, 6);
        viewIds.put(R.id.profile_barrier, 7);
        viewIds.put(R.id.tv_go_to_profile, 8);
    }

    public BadgeExpiryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private BadgeExpiryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProfilePicBinding) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6]);
        if (this.header != null) {
            // Registering header as a contained binding routes its own rebind requests through
            // this binding.
            setContainedBinding(this.header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in header alone is enough for this binding to report pending work.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2, as in ListItemFeatureSelectionBindingImpl. d() only tests for nonzero.
            dirtyFlags = 2L;
        }
        // header is invalidated before the rebind request, so the coming pass finds it dirty as
        // well.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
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

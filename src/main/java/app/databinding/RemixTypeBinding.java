/*
 * Binds a screen whose root contains three included layouts and no views mapped by id. mapBindings
 * returns a four-slot array with the root at slot 0 and the child bindings at slots 1 to 3. The
 * constructor hands the children to the base binding, registers each one as a contained binding
 * and tags the root with this binding. From then on, invalidation, execution, pending checks and
 * the lifecycle owner all pass from this binding to the same three children.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanevan.R;

public final class RemixTypeBinding extends SectionsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four slots: the root plus one for each include, and all three includes sit directly
        // under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"choose_remix_type", "photobooth_welcome_layout", "photobooth_remix_face_detection"},
            new int[] { 1, 2, 3},
            new int[] { R.layout.choose_remix_type, R.layout.photobooth_welcome_layout, R.layout.photobooth_remix_face_detection});
    }
    public long dirtyFlags = -1L;

    public RemixTypeBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private RemixTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes slot 1, then slot 3, then slot 2, so the parameter order differs from the
        // layout order.
        super(bindingComponent, root, (ChooseRemixTypeBinding) bindings[1]
            , (ContentSectionBinding) bindings[3]
            , (PhotoboothWelcomeLayoutBinding) bindings[2]
            );
        // Registering a child sends its rebind requests to this binding, so both update in one
        // pass.
        setContainedBinding(this.headerSection);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.contentSection);
        setContainedBinding(this.footerSection);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Children run after this binding's own flag is cleared, in the same header, footer,
        // content order used by the other methods that forward to them.
        executeBindingsOn(headerSection);
        executeBindingsOn(footerSection);
        executeBindingsOn(contentSection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Each section field must be non-null; the first section with pending work ends the check.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (contentSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Example: the flag becomes 0x8, so hasPendingBindings returns true until
                // executeBindings sets it back to 0.
                dirtyFlags = 0x8L;
        }
        headerSection.invalidateAll();
        footerSection.invalidateAll();
        contentSection.invalidateAll();
        // Scheduled after all three children are invalidated, so one pass covers them all.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
        footerSection.setLifecycleOwner(lifecycleOwner);
        contentSection.setLifecycleOwner(lifecycleOwner);
    }
}

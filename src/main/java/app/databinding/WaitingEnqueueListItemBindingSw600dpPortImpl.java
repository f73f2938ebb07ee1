/*
 * Binds a feed item laid out as a root view, a parent layout holding three nested include
 * bindings, and eleven plain views, and hands those objects to the base binding's fields. The
 * layout declares no variables, so a binding pass only clears its dirty mask and then runs each
 * include's pending bindings. The constructor maps the views, links each include as contained,
 * clears the mapping tags, registers the binding on its root and calls invalidateAll(), which
 * schedules the first pass. invalidateAll(), hasPendingBindings(), executeBindings() and
 * setLifecycleOwner() each fan out to the three includes, and dirtyFlags is read and written under
 * the binding's own monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class WaitingEnqueueListItemBindingSw600dpPortImpl extends CreationFeedBaseBinding {
    /**
     * 16 must equal the size passed to mapBindings(): root 0, parent 1, includes 2 to 4, plain views 5 to
     * 15.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
    /**
     * Maps each plain view's resource id to its slot in the array that mapBindings() fills; the
     * casts in the private constructor read these same slot numbers, so changing an entry means
     * changing the matching cast.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 8, and any
     * nonzero value makes hasPendingBindings() return true.
     */
    public long dirtyFlags = -1L;

    static  {
        // The first argument names the slot of the view that directly holds the includes, here the
        // parent layout; names, slots and layout resources pair up by position, so
        // profile_pic_layout takes slot 2, layout_xp_points slot 3 and layout_joyride_info slot 4.
        includes.setIncludes(1, new String[] { "profile_pic_layout", "layout_xp_points", "layout_joyride_info" }, new int[] { 2, 3, 4 }, new int[] { R.layout.profile_pic_layout, R.layout.layout_xp_points, R.layout.layout_joyride_info });
        (viewIdToIndex = new SparseIntArray()).put(R.id.ivFeedPreview, 5);
        WaitingEnqueueListItemBindingSw600dpPortImpl.viewIdToIndex.put(R.id.likeAnim, 6);
        WaitingEnqueueListItemBindingSw600dpPortImpl.viewIdToIndex.put(R.id.starAnim, 7);
        WaitingEnqueueListItemBindingSw600dpPortImpl.viewIdToIndex.put(R.id.wrapper_like, 8);
        WaitingEnqueueListItemBindingSw600dpPortImpl.viewIdToIndex.put(R.id.iv_like, 9);
        WaitingEnqueueListItemBindingSw600dpPortImpl.viewIdToIndex.put(R.id.tv_like, 10);
        WaitingEnqueueListItemBindingSw600dpPortImpl.viewIdToIndex.put(R.id.tv_comments, 11);
        WaitingEnqueueListItemBindingSw600dpPortImpl.viewIdToIndex.put(R.id.tvUserName, 12);
        WaitingEnqueueListItemBindingSw600dpPortImpl.viewIdToIndex.put(R.id.tvUserTierLevel, 13);
        WaitingEnqueueListItemBindingSw600dpPortImpl.viewIdToIndex.put(R.id.mediaBarrier, 14);
        WaitingEnqueueListItemBindingSw600dpPortImpl.viewIdToIndex.put(R.id.tvFeedDesc, 15);
    }

    public WaitingEnqueueListItemBindingSw600dpPortImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // mapBindings() walks the inflated tree once and returns the 16-slot array; if a slot
        // holds a view of another type, the cast in the private constructor throws
        // ClassCastException while the item is being built.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, WaitingEnqueueListItemBindingSw600dpPortImpl.includes, WaitingEnqueueListItemBindingSw600dpPortImpl.viewIdToIndex));
    }

    private WaitingEnqueueListItemBindingSw600dpPortImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, Object[] bindings) {
        // The base constructor takes its arguments in its own order, not slot order: slot 9 comes
        // third and slot 4 fifth, and slots 0 and 14 are not passed at all.
        super(bindingComponent, view, (ProfilePicBinding)bindings[2], (AppCompatImageView)bindings[5], (AppCompatTextView)bindings[9], (ImageView)bindings[6], (LinearContainerBinding)bindings[4], (ConstraintLayout)bindings[1], (AppCompatImageView)bindings[7], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[15], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[13], (LinearLayoutCompat)bindings[8], (LinearTextBinding)bindings[3]);
        final ProfilePicBinding profilePicBinding = (ProfilePicBinding)bindings[2];
        final AppCompatImageView appCompatImageView = (AppCompatImageView)bindings[5];
        final AppCompatTextView appCompatTextView = (AppCompatTextView)bindings[9];
        final ProfilePicBinding profilePicBinding2 = profilePicBinding;
        final ImageView imageView = (ImageView)bindings[6];
        final AppCompatTextView appCompatTextView2 = appCompatTextView;
        final LinearContainerBinding linearContainerBinding = (LinearContainerBinding)bindings[4];
        final LinearContainerBinding linearContainerBinding2 = linearContainerBinding;
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[1];
        final ConstraintLayout constraintLayout2 = constraintLayout;
        final Barrier barrier = (Barrier)bindings[14];
        final Barrier barrier2 = barrier;
        final AppCompatImageView appCompatImageView2 = (AppCompatImageView)bindings[7];
        final AppCompatImageView appCompatImageView3 = appCompatImageView2;
        final AppCompatTextView appCompatTextView3 = (AppCompatTextView)bindings[11];
        final AppCompatTextView appCompatTextView4 = (AppCompatTextView)bindings[15];
        final AppCompatTextView appCompatTextView5 = (AppCompatTextView)bindings[10];
        final AppCompatTextView appCompatTextView6 = (AppCompatTextView)bindings[12];
        final AppCompatTextView appCompatTextView7 = (AppCompatTextView)bindings[13];
        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)bindings[8];
        final LinearTextBinding linearTextBinding = (LinearTextBinding)bindings[3];
        // Each include is given this as mContainingBinding only when present; executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner(owner) below call
        // all three directly and assume they are set.
        final ViewDataBinding captionInclude = this.captionInclude;
        if (captionInclude != null) {
            setContainedBinding(captionInclude);
        }
        final ViewDataBinding actionsInclude = this.actionsInclude;
        if (actionsInclude != null) {
            setContainedBinding(actionsInclude);
        }
        // The root and the parent were found through their data binding tags, and those tags are
        // cleared here once mapping is done.
        this.rootLayout.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        final ViewDataBinding xpInclude = this.xpInclude;
        if (xpInclude != null) {
            setContainedBinding(xpInclude);
        }
        // Storing the binding under R.id.dataBinding is what lets DataBindingUtil.getBinding(view)
        // return it for this root view.
        view.setTag(R.id.dataBinding, (Object)this);
        // Marks this binding and its includes dirty and requests a rebind, so the first binding
        // pass is scheduled as soon as the item exists.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The clear happens under the same monitor that invalidateAll() and
            // hasPendingBindings() use, so an invalidation either lands before the clear and is
            // consumed by this pass, or lands after it and stays pending.
            this.dirtyFlags = 0L;
        }
        // Includes are handled outside the lock in the order caption, xp, actions; hasPendingBindings(), invalidateAll() and
        // setLifecycleOwner(owner) keep the same order.
        executeBindingsOn(this.captionInclude);
        executeBindingsOn(this.xpInclude);
        executeBindingsOn(this.actionsInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The includes are asked only after the lock is released, and the first pending one ends
        // the check; for example, with the mask at 0 and the xp include pending, the actions
        // include is never asked.
        if (this.captionInclude.hasPendingBindings()) {
            return true;
        }
        if (this.xpInclude.hasPendingBindings()) {
            return true;
        }
        if (this.actionsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8L marks this binding; every include gets invalidateAll() before this binding's requestRebind() runs.
            this.dirtyFlags = 8L;
        }
        this.captionInclude.invalidateAll();
        this.xpInclude.invalidateAll();
        this.actionsInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
        // The base class records the owner first, and then each include gets the same owner, so
        // the includes follow this binding's lifecycle.
        super.setLifecycleOwner(owner);
        this.captionInclude.setLifecycleOwner(owner);
        this.xpInclude.setLifecycleOwner(owner);
        this.actionsInclude.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted, nothing is stored and the
        // caller always gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change reaches a case here, and returning
        // false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }
}

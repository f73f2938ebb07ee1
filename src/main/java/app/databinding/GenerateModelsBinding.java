/*
 * Binds a screen made of seven included layouts plus several recycler views and their headings.
 * The public constructor maps 25 slots. The private one hands the cast slots to the superclass,
 * attaches each non-null include with setContainedBinding() and then calls invalidateAll().
 * Invalidation, the pending check, execution and the lifecycle owner all fan out to the same
 * includes, listOne to listSeven, while the screen's own state is only mDirtyFlags guarded by
 * this. There are no variables or handled fields, so executeBindings() does no view work of its
 * own beyond the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

public final class GenerateModelsBinding extends HomeContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // 25 slots = 1 root + 7 includes + 17 id-mapped views (slots 8 to 24).
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // All seven includes sit under root slot 0; the layout names, slot numbers 1 to 7 and
        // layout resources are parallel arrays matched by index.
        sIncludes.setIncludes(0, new String[]{"layout_generate_shimmer", "layout_generate_shimmer", "layout_generate_shimmer", "layout_generate_shimmer", "layout_generate_fav_empty", "layout_generate_shimmer_old", "layout_generate_shimmer"}, new int[]{1, 2, 3, 4, 5, 6, 7}, new int[]{R.layout.layout_generate_shimmer, R.layout.layout_generate_shimmer, R.layout.layout_generate_shimmer, R.layout.layout_generate_shimmer, R.layout.layout_generate_fav_empty, R.layout.layout_generate_shimmer_old, R.layout.layout_generate_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_recommended, 8);
        sViewsWithIds.put(R.id.generate_line1, 9);
        sViewsWithIds.put(R.id.rv_recommended, 10);
        sViewsWithIds.put(R.id.tv_community_liked, 11);
        sViewsWithIds.put(R.id.generate_line2, 12);
        sViewsWithIds.put(R.id.rv_community_liked, 13);
        sViewsWithIds.put(R.id.tv_community_newest, 14);
        sViewsWithIds.put(R.id.generate_line3, 15);
        sViewsWithIds.put(R.id.rv_community_newest, 16);
        sViewsWithIds.put(R.id.tv_community_loved, 17);
        sViewsWithIds.put(R.id.generate_line4, 18);
        sViewsWithIds.put(R.id.rv_community_loved, 19);
        sViewsWithIds.put(R.id.rvModelFilters, 20);
        sViewsWithIds.put(R.id.rv_single_selected_model, 21);
        sViewsWithIds.put(R.id.tv_others, 22);
        sViewsWithIds.put(R.id.generate_line5, 23);
        sViewsWithIds.put(R.id.rv_others, 24);
    }

    public GenerateModelsBinding(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings() walks the inflated view tree and fills the 25 slots; slots 1 to 7 end up
        // holding the include bindings rather than views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 25, sIncludes, sViewsWithIds));
    }

    private GenerateModelsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. Slot 9 comes first,
        // cast to an image view. Slot 5 is the only include cast to LayoutGenerateFavEmptyBinding
        // and slot 6 the only one cast to RootLayoutBinding; the rest are ModelShimmerBaseBinding.
        super(component, view,
                (AppCompatImageView) bindings[9],
                (ModelShimmerBaseBinding) bindings[2],
                (ModelShimmerBaseBinding) bindings[4],
                (ModelShimmerBaseBinding) bindings[3],
                (LayoutGenerateFavEmptyBinding) bindings[5],
                (RootLayoutBinding) bindings[6],
                (ModelShimmerBaseBinding) bindings[7],
                (ModelShimmerBaseBinding) bindings[1],
                (RecyclerView) bindings[13],
                (RecyclerView) bindings[19],
                (RecyclerView) bindings[16],
                (RecyclerView) bindings[20],
                (RecyclerView) bindings[24],
                (RecyclerView) bindings[10],
                (RecyclerView) bindings[21],
                (AppCompatTextView) bindings[8]);
        // Each include is attached only when present, but invalidateAll() below calls all seven
        // without a check, so each must be non-null by then or the constructor throws
        // NullPointerException.
        if (listOne != null) {
            setContainedBinding(listOne);
        }
        if (listTwo != null) {
            setContainedBinding(listTwo);
        }
        if (listThree != null) {
            setContainedBinding(listThree);
        }
        if (listFour != null) {
            setContainedBinding(listFour);
        }
        if (listFive != null) {
            setContainedBinding(listFive);
        }
        if (listSix != null) {
            setContainedBinding(listSix);
        }
        if (listSeven != null) {
            setContainedBinding(listSeven);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll() runs last because it calls into all seven includes set up above.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are reset under the lock before the includes run. An invalidateAll() arriving
        // while they run sets its bit again, so it is not lost.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The include order here matches hasPendingBindings(), invalidateAll() and setLifecycleOwner().
        executeBindingsOn(this.listSeven);
        executeBindingsOn(this.listOne);
        executeBindingsOn(this.listThree);
        executeBindingsOn(this.listTwo);
        executeBindingsOn(this.listFour);
        executeBindingsOn(this.listFive);
        executeBindingsOn(this.listSix);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock; the includes are then asked outside it,
            // stopping at the first one that reports pending work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.listSeven.hasPendingBindings() || this.listOne.hasPendingBindings()) {
            return true;
        }
        if (this.listThree.hasPendingBindings() || this.listTwo.hasPendingBindings()) {
            return true;
        }
        if (this.listFour.hasPendingBindings() || this.listFive.hasPendingBindings()) {
            return true;
        }
        return this.listSix.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 (bit 7) replaces the initial -1. hasPendingBindings() treats any nonzero value as dirty.
            this.mDirtyFlags = 128L;
        }
        this.listSeven.invalidateAll();
        this.listOne.invalidateAll();
        this.listThree.invalidateAll();
        this.listTwo.invalidateAll();
        this.listFour.invalidateAll();
        this.listFive.invalidateAll();
        this.listSix.invalidateAll();
        // requestRebind() runs only after every include has had invalidateAll() called.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass receives the owner first, then every include gets the same one, so all
        // seven share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.listSeven.setLifecycleOwner(lifecycleOwner);
        this.listOne.setLifecycleOwner(lifecycleOwner);
        this.listThree.setLifecycleOwner(lifecycleOwner);
        this.listTwo.setLifecycleOwner(lifecycleOwner);
        this.listFour.setLifecycleOwner(lifecycleOwner);
        this.listFive.setLifecycleOwner(lifecycleOwner);
        this.listSix.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and value without storing it; nothing in executeBindings() reads
        // a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field id is handled, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }
}

/*
 * Binds a layout that contains one included child layout, and keeps the child's binding in step
 * with this one. The static tables tell mapBindings where the include sits and which slots the
 * named views go to, and the constructor registers the child as a contained binding. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then forward to footerInclude. This way the child is refreshed, reported and run
 * together with its parent.
 */
package app.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quanevan.R;

public final class XpDetailBinding extends ButtonListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Fourteen matches the slot count given to mapBindings. setIncludes says the view in slot
        // 0 holds the included layout, whose binding is stored in slot 3 and built from
        // R.layout.layout_xp_earned_profile_intro.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        String[] includes = {"layout_xp_earned_profile_intro"};
        sIncludes.setIncludes(0, includes, new int[]{3}, new int[]{R.layout.layout_xp_earned_profile_intro});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.xp_detailed_view, 2);
        sViewsWithIds.put(R.id.iv_expand_collapse, 4);
        sViewsWithIds.put(R.id.tvClameLabel, 5);
        sViewsWithIds.put(R.id.tvxpHeading, 6);
        sViewsWithIds.put(R.id.llXpInfo, 7);
        sViewsWithIds.put(R.id.tvxpInfoHeading, 8);
        sViewsWithIds.put(R.id.tvxpInfoDesc, 9);
        sViewsWithIds.put(R.id.rvXpInfo, 10);
        sViewsWithIds.put(R.id.bottom_button, 11);
        sViewsWithIds.put(R.id.iv_pro_tip, 12);
        sViewsWithIds.put(R.id.btn_view_daily_quests, 13);
    }

    public XpDetailBinding(
            @androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(
                        bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private XpDetailBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull android.view.View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (com.google.android.material.button.MaterialButton) bindings[13],
                (androidx.recyclerview.widget.RecyclerView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (android.widget.LinearLayout) bindings[1],
                (app.databinding.LayoutXpEarnedProfileIntroBinding) bindings[3]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        footer.setTag(null);
        if (footerInclude != null) {
            // Links the included binding to this one as its parent, so a rebind the child requests
            // is routed through this binding.
            setContainedBinding(footerInclude);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass rebinds both layouts.
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flag is
        // zero.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as its parent.
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flag is cleared.
        executeBindingsOn(footerInclude);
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

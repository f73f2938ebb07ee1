package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class LeaderboardBinding3 extends FeatureListBinding {

    public static final androidx.databinding.ViewDataBinding.c_2 sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, slot 1, three includes at 2 to 4, and leaderboard_daily_update
        // at 5.
        sIncludes = new ViewDataBinding.c_2(6);
        String[] includedLayouts0 = new String[
                ]{
                        "leaderboard_myrank_layout",
                        "leaderboard_xp_layout",
                        "leaderboard_likes_layout"};
        // The three arrays are index-aligned under index 1. Slot 2 takes
        // leaderboard_myrank_layout, 3 takes leaderboard_xp_layout and 4 takes
        // leaderboard_likes_layout.
        sIncludes.a(1, new int[]{2, 3, 4}, new int[]{R.layout.leaderboard_myrank_layout, R.layout.leaderboard_xp_layout, R.layout.leaderboard_likes_layout}, includedLayouts0);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leaderboard_daily_update, 5);
    }

    public long mDirtyFlags = -1L;

    public LeaderboardBinding3(@NonNull androidx.databinding.c_2 bindingComponent, @NonNull View root) {
        // The views are mapped once and handed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.h(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LeaderboardBinding3(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextBinding) bindings[4], (TextItemBinding) bindings[2], (DualTextBinding) bindings[3], (ConstraintLayout) bindings[1]);
        if (this.headerSection != null)
            ((ViewDataBinding) this.headerSection).j = this;
        if (this.bodySection != null)
            ((ViewDataBinding) this.bodySection).j = this;
        if (this.footerSection != null)
            ((ViewDataBinding) this.footerSection).j = this;
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last because f() calls into all three include bindings, so the fields set by super
        // must already hold them.
        f();
    }

    @Override
    public final void a() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        bodySection.b();
        footerSection.b();
        headerSection.b();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The lock covers only this binding's own flags. The includes are asked after it is
        // released, and the first dirty one ends the check.
        if (bodySection.d()) {
            return true;
        }
        if (footerSection.d()) {
            return true;
        }
        if (headerSection.d()) {
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // 8 is this binding's initial flag value. Each include is then reset through its own
            // f().
            mDirtyFlags = 8L;
        }
        bodySection.f();
        footerSection.f();
        headerSection.f();
        i();
    }

    /**
     * Passes the same lifecycle owner to every include.
     */
    @Override
    public final void j(androidx.lifecycle.n_2 lifecycleOwner) {
        super.j(lifecycleOwner);
        bodySection.j(lifecycleOwner);
        footerSection.j(lifecycleOwner);
        headerSection.j(lifecycleOwner);
    }

}

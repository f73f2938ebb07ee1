package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.quanevan.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActivityBinding extends MainNavigationBinding {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // There are six slots, 0 to 5. The layout_link_broken include takes slot 2 inside the root
        // at slot 0.
        sIncludes = new ViewDataBinding.c_2(6);
        sIncludes.a(0, new int[]{2}, new int[]{R.layout.layout_link_broken}, new String[]{"layout_link_broken"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_no_internet, 1);
        sViewsWithIds.put(R.id.nav_host_fragment_activity_main, 3);
        sViewsWithIds.put(R.id.navigation, 4);
        sViewsWithIds.put(R.id.imageView, 5);
    }

    public MainActivityBinding(androidx.databinding.c_2 component, View view) {
        // Slot 1 holds the no-internet layout, which is passed on only as a plain View.
        Object[] bindings = ViewDataBinding.h(component, view, 6, sIncludes, sViewsWithIds);
        super(component, view,
                (ActionButtonBinding4) bindings[2],
                (View) bindings[1],
                (FragmentContainerView) bindings[3],
                (BottomNavigationView) bindings[4]);
        if (includedHeader != null) {
            includedHeader.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on its root view lets it be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        f();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.includedHeader.b();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The include is asked only when this binding's own flags are zero.
        return this.includedHeader.d();
    }

    @Override
    public final void f() {
        synchronized (this) {
            // The single bit 2 replaces the initial -1, and a() clears it back to 0. The include
            // is marked next, then i() runs last.
            this.mDirtyFlags = 2L;
        }
        this.includedHeader.f();
        i();
    }

    @Override
    public final void j(androidx.lifecycle.n_2 lifecycleOwner) {
        super.j(lifecycleOwner);
        this.includedHeader.j(lifecycleOwner);
    }
}

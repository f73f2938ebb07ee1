package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

/**
 * Binding with seven included list layouts plus several recycler views. It counts as dirty if its
 * own flags are set or any include reports dirty.
 */
public final class GenerateModelsBinding extends HomeContentBinding {

    public static final ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The 25 slots cover 0 to 24, the highest being rv_others at 24.
        sIncludes = new ViewDataBinding.c_2(25);
        // All seven includes sit directly in the root at slot 0 and take slots 1 to 7. The shimmer
        // layout repeats, and each copy gets its own slot and its own binding.
        sIncludes.a(0, new int[]{1, 2, 3, 4, 5, 6, 7}, new int[]{R.layout.layout_generate_shimmer, R.layout.layout_generate_shimmer, R.layout.layout_generate_shimmer, R.layout.layout_generate_shimmer, R.layout.layout_generate_fav_empty, R.layout.layout_generate_shimmer_old, R.layout.layout_generate_shimmer}, new String[]{"layout_generate_shimmer", "layout_generate_shimmer", "layout_generate_shimmer", "layout_generate_shimmer", "layout_generate_fav_empty", "layout_generate_shimmer_old", "layout_generate_shimmer"});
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

    public GenerateModelsBinding(androidx.databinding.c_2 component, View view) {
        Object[] bindings = ViewDataBinding.h(component, view, 25, sIncludes, sViewsWithIds);
        // Arguments are positional casts of slots. The includes from slots 1 to 7 arrive out of
        // slot order, so check each parameter's position before moving any entry.
        super(component, view,
                (AppCompatImageView) bindings[9],
                (ItemListBinding) bindings[2],
                (ItemListBinding) bindings[4],
                (ItemListBinding) bindings[3],
                (LayoutBaseBinding2) bindings[5],
                (RootLayoutBinding) bindings[6],
                (ItemListBinding) bindings[7],
                (ItemListBinding) bindings[1],
                (RecyclerView) bindings[13],
                (RecyclerView) bindings[19],
                (RecyclerView) bindings[16],
                (RecyclerView) bindings[20],
                (RecyclerView) bindings[24],
                (RecyclerView) bindings[10],
                (RecyclerView) bindings[21],
                (AppCompatTextView) bindings[8]);
        if (listOne != null) {
            listOne.j = this;
        }
        if (listTwo != null) {
            listTwo.j = this;
        }
        if (listThree != null) {
            listThree.j = this;
        }
        if (listFour != null) {
            listFour.j = this;
        }
        if (listFive != null) {
            listFive.j = this;
        }
        if (listSix != null) {
            listSix.j = this;
        }
        if (listSeven != null) {
            listSeven.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // f() runs last because it calls into all seven includes set up above.
        f();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The include order here matches d(), f() and j().
        this.listSeven.b();
        this.listOne.b();
        this.listThree.b();
        this.listTwo.b();
        this.listFour.b();
        this.listFive.b();
        this.listSix.b();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checks stop at the first include that returns true, so the includes after it are not
        // asked.
        if (this.listSeven.d() || this.listOne.d()) {
            return true;
        }
        if (this.listThree.d() || this.listTwo.d()) {
            return true;
        }
        if (this.listFour.d() || this.listFive.d()) {
            return true;
        }
        return this.listSix.d();
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Bit 128 (bit 7) replaces the initial -1. d() treats any nonzero value as dirty.
            this.mDirtyFlags = 128L;
        }
        this.listSeven.f();
        this.listOne.f();
        this.listThree.f();
        this.listTwo.f();
        this.listFour.f();
        this.listFive.f();
        this.listSix.f();
        // i() runs only after every include has had f() called.
        i();
    }

    @Override
    public final void j(androidx.lifecycle.n_2 lifecycleOwner) {
        super.j(lifecycleOwner);
        this.listSeven.j(lifecycleOwner);
        this.listOne.j(lifecycleOwner);
        this.listThree.j(lifecycleOwner);
        this.listTwo.j(lifecycleOwner);
        this.listFour.j(lifecycleOwner);
        this.listFive.j(lifecycleOwner);
        this.listSix.j(lifecycleOwner);
    }
}

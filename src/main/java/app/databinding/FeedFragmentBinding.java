package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quanevan.R;
import com.quanevan.utils.CustomVideoPlayerRecyclerView;

/**
 * Four slots: 0 is the root ConstraintLayout, 1 the toolbar include, 2 the SwipeRefreshLayout and
 * 3 the CustomVideoPlayerRecyclerView.
 */
public final class FeedFragmentBinding extends VideoFeedBinding3 {

    public static final ViewDataBinding.c_2 sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // The include entry is attached to slot 0, the root. The toolbar takes slot 1, so id slots
        // start at 2.
        sIncludes = new ViewDataBinding.c_2(4);
        sIncludes.a(
                0,
                new int[]{1},
                new int[]{R.layout.layout_toolbar},
                new String[]{"layout_toolbar"}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_feed, 2);
        sViewsWithIds.put(R.id.rv_feed, 3);
    }

    public FeedFragmentBinding(
            final androidx.databinding.c_2 bindingComponent,
            final View root
    ) {
        this(
                bindingComponent,
                root,
                h(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }


    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        this.toolbarSlot.b();
    }


    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarSlot.d()) {
            return true;
        }
        return false;
    }


    /**
     * Sets only bit 1 (2L); d() treats any nonzero value as true. The toolbar include gets f()
     * before i() runs.
     */
    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        toolbarSlot.f();
        i();
    }


    @Override
    public final void j(final androidx.lifecycle.n_2 lifecycleOwner) {
        super.j(lifecycleOwner);
        this.toolbarSlot.j(lifecycleOwner);
    }


    // Receives the views mapped by h() so they can be handed to the superclass constructor.
    private FeedFragmentBinding(
            final androidx.databinding.c_2 bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                (CustomVideoPlayerRecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2],
                (ToolbarBinding2) bindings[1],
                (ConstraintLayout) bindings[0]
        );
        // Skipped when slot 1 is null in bindings. Otherwise the toolbar include stores this
        // binding in its j field.
        if (this.toolbarSlot != null) {
            this.toolbarSlot.j = this;
        }
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        f();
    }

}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;

/**
 * Binds the creation feed layout. The bindings array has 35 slots: 0 to 3 are the layout
 * containers, 4 to 9 hold included layouts, and 10 to 34 hold views mapped by id.
 */
public final class CreationFeedBinding extends ScreenContentBinding {
	public static final ViewDataBinding.c_2 INCLUDES;
	public static final SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags;

	static {
		// 35 is one more than the highest slot used, 34. It is passed to h as well, so mapping a
		// new id to slot 35 means raising both to 36.
		ViewDataBinding.c_2 includes = new ViewDataBinding.c_2(35);
		INCLUDES = includes;
		// Each entry gives the parent slot, the slots its includes fill, and their layouts and
		// names in matching order. Slot 2 hosts three includes, at 7, 8 and 9.
		includes.a(0, new int[]{4}, new int[]{R.layout.new_tool_bar}, new String[]{"new_tool_bar"});
		INCLUDES.a(1, new int[]{5}, new int[]{R.layout.layout_video_view}, new String[]{"layout_video_view"});
		INCLUDES.a(2, new int[]{7, 8, 9}, new int[]{R.layout.layout_sub_feature, R.layout.layout_prompt_wrapper, R.layout.layout_more_from_creator}, new String[]{"layout_sub_feature", "layout_prompt_wrapper", "layout_more_from_creator"});
		INCLUDES.a(3, new int[]{6}, new int[]{R.layout.layout_creation_caption_published}, new String[]{"layout_creation_caption_published"});
		SparseIntArray sparseIntArray = new SparseIntArray();
		VIEWS_WITH_IDS = sparseIntArray;
		sparseIntArray.put(R.id.container_img_video, 10);
		VIEWS_WITH_IDS.put(R.id.main_guideline, 11);
		VIEWS_WITH_IDS.put(R.id.vpImages, 12);
		VIEWS_WITH_IDS.put(R.id.likeAnim, 13);
		VIEWS_WITH_IDS.put(R.id.starAnim, 14);
		VIEWS_WITH_IDS.put(R.id.wrapper_like, 15);
		VIEWS_WITH_IDS.put(R.id.iv_like, 16);
		VIEWS_WITH_IDS.put(R.id.tv_like, 17);
		VIEWS_WITH_IDS.put(R.id.tv_comments, 18);
		VIEWS_WITH_IDS.put(R.id.cl_remix, 19);
		VIEWS_WITH_IDS.put(R.id.ic_remix, 20);
		VIEWS_WITH_IDS.put(R.id.iv_remix, 21);
		VIEWS_WITH_IDS.put(R.id.cl_magic_Edit_details, 22);
		VIEWS_WITH_IDS.put(R.id.tv_magic_edit, 23);
		VIEWS_WITH_IDS.put(R.id.ll_magic_edit, 24);
		VIEWS_WITH_IDS.put(R.id.tv_magic_edit_details, 25);
		VIEWS_WITH_IDS.put(R.id.tv_see_more, 26);
		VIEWS_WITH_IDS.put(R.id.tvFeedTime, 27);
		VIEWS_WITH_IDS.put(R.id.viewBottom, 28);
		VIEWS_WITH_IDS.put(R.id.cl_comments_layout, 29);
		VIEWS_WITH_IDS.put(R.id.tv_label_comments, 30);
		VIEWS_WITH_IDS.put(R.id.rvComments, 31);
		VIEWS_WITH_IDS.put(R.id.tvSeeAllComments, 32);
		VIEWS_WITH_IDS.put(R.id.separator_see_more, 33);
		VIEWS_WITH_IDS.put(R.id.see_more_fragment_container, 34);
	}

	public CreationFeedBinding(androidx.databinding.c_2 bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.h(bindingComponent, view, 35, INCLUDES, VIEWS_WITH_IDS));
	}

	private CreationFeedBinding(androidx.databinding.c_2 bindingComponent, View view, Object[] bindings) {
		// Each cast must match the view type the layout declares at that slot, or construction
		// throws ClassCastException. The null fills a base parameter that has no view in this
		// layout.
		super(bindingComponent, view, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[29],
				(ConstraintLayout) bindings[22], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[2], null,
				(AppCompatTextView) bindings[16], (AppCompatTextView) bindings[21],
				(LayoutCreationCaptionPublishedBinding) bindings[6], (LayoutMoreFromCreatorBinding) bindings[9],
				(LayoutPromptWrapperBinding) bindings[8], (LayoutSubFeatureBinding) bindings[7], (View) bindings[13],
				(ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[31],
				(FrameLayout) bindings[34], (View) bindings[33], (View) bindings[14], (NewToolBarBinding) bindings[4],
				(AppCompatTextView) bindings[18], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[17],
				(AppCompatTextView) bindings[25], (AppCompatTextView) bindings[32], (LayoutVideoViewBinding) bindings[5],
				(ViewPager2) bindings[12], (LinearLayoutCompat) bindings[15]);
		// All bits are set here until f, at the end of the constructor, replaces them with 128.
		this.dirtyFlags = -1L;
		// Mapped views that the base binding keeps no field for
		View containerImgVideo = (View) bindings[10];
		AppCompatImageView icRemix = (AppCompatImageView) bindings[20];
		LinearLayoutCompat magicEditLayout = (LinearLayoutCompat) bindings[24];
		Guideline mainGuideline = (Guideline) bindings[11];
		AppCompatTextView labelComments = (AppCompatTextView) bindings[30];
		AppCompatTextView magicEditText = (AppCompatTextView) bindings[23];
		TextView seeMoreText = (TextView) bindings[26];
		View viewBottom = (View) bindings[28];
		this.headerLayout.setTag(null);
		this.bottomLayout.setTag(null);
		// Each include is linked back to this binding. The null checks skip any include field the
		// base left unset.
		ViewDataBinding viewDataBinding = this.toolbarInclude;
		if (viewDataBinding != null) {
			viewDataBinding.j = this;
		}
		ViewDataBinding viewDataBinding2 = this.emptyStateInclude;
		if (viewDataBinding2 != null) {
			viewDataBinding2.j = this;
		}
		ViewDataBinding viewDataBinding3 = this.progressInclude;
		if (viewDataBinding3 != null) {
			viewDataBinding3.j = this;
		}
		ViewDataBinding viewDataBinding4 = this.refreshInclude;
		if (viewDataBinding4 != null) {
			viewDataBinding4.j = this;
		}
		this.leftLayout.setTag(null);
		this.rightLayout.setTag(null);
		ViewDataBinding viewDataBinding5 = this.noResultInclude;
		if (viewDataBinding5 != null) {
			viewDataBinding5.j = this;
		}
		ViewDataBinding viewDataBinding6 = this.paywallInclude;
		if (viewDataBinding6 != null) {
			viewDataBinding6.j = this;
		}
		// Stores this binding on the root view under the dataBinding id, so it can be fetched from
		// the view.
		view.setTag(R.id.dataBinding, this);
		// Runs last, once every field and every include link is in place.
		f();
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void a() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
		this.noResultInclude.b();
		this.paywallInclude.b();
		this.toolbarInclude.b();
		this.refreshInclude.b();
		this.progressInclude.b();
		this.emptyStateInclude.b();
	}

	@Override // androidx.databinding.ViewDataBinding
	public final boolean d() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (this.noResultInclude.d() || this.paywallInclude.d() || this.toolbarInclude.d() || this.refreshInclude.d() || this.progressInclude.d() || this.emptyStateInclude.d()) {
			return true;
		}
		return false;
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void f() {
		synchronized (this) {
			this.dirtyFlags = 128L;
		}
		this.noResultInclude.f();
		this.paywallInclude.f();
		this.toolbarInclude.f();
		this.refreshInclude.f();
		this.progressInclude.f();
		this.emptyStateInclude.f();
		i();
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void j(androidx.lifecycle.n_2 lifecycleOwner) {
		// The base takes the owner first, then each include gets the same owner.
		super.j(lifecycleOwner);
		this.noResultInclude.j(lifecycleOwner);
		this.paywallInclude.j(lifecycleOwner);
		this.toolbarInclude.j(lifecycleOwner);
		this.refreshInclude.j(lifecycleOwner);
		this.progressInclude.j(lifecycleOwner);
		this.emptyStateInclude.j(lifecycleOwner);
	}
}

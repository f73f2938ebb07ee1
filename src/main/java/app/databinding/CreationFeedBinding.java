/*
 * Turns an inflated layout into typed view references and keeps six included layout bindings in
 * step with it. The static tables tell mapBindings which entries of a 35-entry array hold included
 * layouts (slots 4 to 9) and which hold views found by id (slots 10 to 34). The public constructor
 * builds that array, and the private one passes typed entries to the ScreenContentBinding
 * constructor and registers the includes as contained bindings. invalidateAll, executeBindings and
 * hasPendingBindings first handle this binding's own dirtyFlags under its lock, then repeat on
 * each include. setLifecycleOwner passes its owner down the same way, and no variables or observed
 * fields are bound.
 */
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

public final class CreationFeedBinding extends ScreenContentBinding {
	/**
	 * Lists, for each parent slot, the include tags, the slots their bindings occupy and the
	 * layouts they inflate, so mapBindings can build nested bindings while it walks the tree.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	/**
	 * Maps view ids to array slots for views matched by id rather than by binding tag; every id
	 * here lands in a slot from 10 to 34.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS;
	/**
	 * Pending-change bits, read and written only inside synchronized blocks; zero means this
	 * binding itself has nothing left to bind.
	 */
	public long dirtyFlags;

	static {
		// 35 is one more than the highest slot used, 34. It is passed to mapBindings as well, so mapping a
		// new id to slot 35 means raising both to 36.
		ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(35);
		INCLUDES = includes;
		includes.setIncludes(0, new String[]{"new_tool_bar"}, new int[]{4}, new int[]{R.layout.new_tool_bar});
		INCLUDES.setIncludes(1, new String[]{"layout_video_view"}, new int[]{5}, new int[]{R.layout.layout_video_view});
		// Parent slot 2 holds three includes, so their bindings land at indices 7, 8 and 9 in
		// declaration order, and the private constructor reads them back from exactly those
		// indices.
		INCLUDES.setIncludes(2, new String[]{"layout_sub_feature", "layout_prompt_wrapper", "layout_more_from_creator"}, new int[]{7, 8, 9}, new int[]{R.layout.layout_sub_feature, R.layout.layout_prompt_wrapper, R.layout.layout_more_from_creator});
		INCLUDES.setIncludes(3, new String[]{"layout_creation_caption_published"}, new int[]{6}, new int[]{R.layout.layout_creation_caption_published});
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

	public CreationFeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		// Builds the array in the call to the private constructor because Java requires the super
		// call first, and the base constructor already needs typed views taken from it.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, INCLUDES, VIEWS_WITH_IDS));
	}

	private CreationFeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The super call is positional: each cast index must equal the slot set in the static
		// tables, or inflation fails with ClassCastException or a field gets the wrong view.
		super(bindingComponent, view, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[29],
				(ConstraintLayout) bindings[22], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[2], null,
				(AppCompatTextView) bindings[16], (AppCompatTextView) bindings[21],
				(ThreeTextBinding) bindings[6], (MoreFromCreatorBinding) bindings[9],
				(ExploreCardBinding) bindings[8], (SubFeatureBinding) bindings[7], (View) bindings[13],
				(ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[31],
				(FrameLayout) bindings[34], (View) bindings[33], (View) bindings[14], (NewToolBarBinding) bindings[4],
				(AppCompatTextView) bindings[18], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[17],
				(AppCompatTextView) bindings[25], (AppCompatTextView) bindings[32], (VideoPlayerBinding) bindings[5],
				(ViewPager2) bindings[12], (LinearLayoutCompat) bindings[15]);
		// All bits are set here until invalidateAll, at the end of the constructor, replaces them with 128.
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
		// Clears the tags on these containers once mapping is done, so the binding tags
		// mapBindings matched on are not left on the views.
		this.headerLayout.setTag(null);
		this.bottomLayout.setTag(null);
		ViewDataBinding viewDataBinding = this.toolbarInclude;
		if (viewDataBinding != null) {
			// setContainedBinding makes this binding the include's container, so a rebind the
			// include requests runs through this binding; the null check skips an include that was
			// not mapped.
			setContainedBinding(viewDataBinding);
		}
		ViewDataBinding viewDataBinding2 = this.emptyStateInclude;
		if (viewDataBinding2 != null) {
			setContainedBinding(viewDataBinding2);
		}
		ViewDataBinding viewDataBinding3 = this.progressInclude;
		if (viewDataBinding3 != null) {
			setContainedBinding(viewDataBinding3);
		}
		ViewDataBinding viewDataBinding4 = this.refreshInclude;
		if (viewDataBinding4 != null) {
			setContainedBinding(viewDataBinding4);
		}
		this.leftLayout.setTag(null);
		this.rightLayout.setTag(null);
		ViewDataBinding viewDataBinding5 = this.noResultInclude;
		if (viewDataBinding5 != null) {
			setContainedBinding(viewDataBinding5);
		}
		ViewDataBinding viewDataBinding6 = this.paywallInclude;
		if (viewDataBinding6 != null) {
			setContainedBinding(viewDataBinding6);
		}
		// Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it again
		// from the root view.
		view.setTag(R.id.dataBinding, this);
		// Marks this binding and every include dirty and schedules a pass, so hasPendingBindings
		// returns true right after construction.
		invalidateAll();
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void executeBindings() {
		synchronized (this) {
			// Nothing is bound from variables here, so resetting the flags is all the own work;
			// the rest is running each include's pending bindings in turn.
			this.dirtyFlags = 0L;
		}
		executeBindingsOn(this.noResultInclude);
		executeBindingsOn(this.paywallInclude);
		executeBindingsOn(this.toolbarInclude);
		executeBindingsOn(this.refreshInclude);
		executeBindingsOn(this.progressInclude);
		executeBindingsOn(this.emptyStateInclude);
	}

	@Override // androidx.databinding.ViewDataBinding
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		// If the own flags are clear, any one of the six includes with pending work is enough to
		// make the result true.
		if (this.noResultInclude.hasPendingBindings() || this.paywallInclude.hasPendingBindings() || this.toolbarInclude.hasPendingBindings() || this.refreshInclude.hasPendingBindings() || this.progressInclude.hasPendingBindings() || this.emptyStateInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void invalidateAll() {
		synchronized (this) {
			// 128 becomes the only dirty bit; for example, right after construction dirtyFlags
			// reads 128 until executeBindings sets it to 0.
			this.dirtyFlags = 128L;
		}
		this.noResultInclude.invalidateAll();
		this.paywallInclude.invalidateAll();
		this.toolbarInclude.invalidateAll();
		this.refreshInclude.invalidateAll();
		this.progressInclude.invalidateAll();
		this.emptyStateInclude.invalidateAll();
		requestRebind();
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		// Each include gets the same owner, so any LiveData it observes follows the same lifecycle
		// as this binding.
		super.setLifecycleOwner(lifecycleOwner);
		this.noResultInclude.setLifecycleOwner(lifecycleOwner);
		this.paywallInclude.setLifecycleOwner(lifecycleOwner);
		this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
		this.refreshInclude.setLifecycleOwner(lifecycleOwner);
		this.progressInclude.setLifecycleOwner(lifecycleOwner);
		this.emptyStateInclude.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		// Accepts any variable id and value and returns true without storing anything, so setting
		// a variable never changes the views.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no cases, every field change falls through to false, so no field change marks this
		// binding dirty.
		switch (localFieldId) {
		}
		return false;
	}
}

/*
 * Binds the result screen's tablet-portrait layout through 65 slots that it hands to
 * MainContentBinding. The static tables tell mapBindings where each slot comes from: slots 0 to 4
 * are tagged container views, 5 to 13 are bindings of included layouts, and 14 to 64 are views
 * found by id. The constructor casts each slot to the type the superclass expects, registers the
 * includes, tags the root and invalidates. executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each forward to the nine include bindings held in superclass fields. They read
 * those fields with no null check, so each must be set once construction ends.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.quanevan.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Fills the MainContentBinding fields from the slot array and adds only dirtyFlags as its own
 * state.
 */
public final class FragmentResultBindingSw600dpPortImpl extends MainContentBinding {

  /**
   * For each parent slot, lists the included layouts it holds and the slots their bindings fill;
   * it is sized to all 65 slots of the tree.
   */
  public static final IncludedLayouts bindingsInfo;

  /**
   * Maps a view id to its slot in the bindings array; mapBindings puts the view carrying that id
   * into the listed slot.
   */
  public static final SparseIntArray viewsWithIds;

  /**
   * Stays nonzero while this binding has work pending; executeBindings, hasPendingBindings and
   * invalidateAll touch it under synchronized(this).
   */
  public long dirtyFlags;

  static {
    bindingsInfo = new IncludedLayouts(65);
    String[] includes = new String[] {
      "layout_toolbar"
    };
    // Parent slot 1 holds one include, whose binding goes to slot 5; the constructor passes that
    // slot on as a LayoutToolbarBinding.
    bindingsInfo.setIncludes(1, includes, new int[] {
      5
    }, new int[] {
      R.layout.layout_toolbar
    });
    String[] includes2 = new String[] {
      "layout_video_view", "layout_upvote_downvote_feedback", "wrapper_caption", "layout_sub_feature", "layout_prompt_result_wrapper", "layout_video_duration"
    };
    // Parent slot 2 holds six includes, paired by position across the three arrays, so
    // layout_video_view lands in slot 6 and layout_video_duration in slot 11. The arrays must keep
    // the same length and order.
    bindingsInfo.setIncludes(2, includes2, new int[] {
      6, 7, 8, 9, 10, 11
    }, new int[] {
      R.layout.layout_video_view, R.layout.layout_upvote_downvote_feedback, R.layout.wrapper_caption, R.layout.layout_sub_feature, R.layout.layout_prompt_result_wrapper, R.layout.layout_video_duration
    });
    String[] includes3 = new String[] {
      "layout_magic_edit_preview"
    };
    // Slot 3's single include binds into slot 12, and slot 4's include below binds into slot 13.
    bindingsInfo.setIncludes(3, includes3, new int[] {
      12
    }, new int[] {
      R.layout.layout_magic_edit_preview
    });
    String[] includes4 = new String[] {
      "layout_available_prompts"
    };
    bindingsInfo.setIncludes(4, includes4, new int[] {
      13
    }, new int[] {
      R.layout.layout_available_prompts
    });
    // The puts fill slots 14 to 64 in order; for example, R.id.btn_generate maps to slot 64, which
    // the constructor casts to AppCompatTextView as its third view argument.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.ll_rendering, 14);
    viewsWithIds.put(R.id.pbRendering, 15);
    viewsWithIds.put(R.id.tvRendering, 16);
    viewsWithIds.put(R.id.wrapper_main, 17);
    viewsWithIds.put(R.id.vpImages, 18);
    viewsWithIds.put(R.id.likeAnim, 19);
    viewsWithIds.put(R.id.starAnim, 20);
    viewsWithIds.put(R.id.horizontalBarrier, 21);
    viewsWithIds.put(R.id.worm_dots_indicator, 22);
    viewsWithIds.put(R.id.wrapper_like, 23);
    viewsWithIds.put(R.id.iv_like, 24);
    viewsWithIds.put(R.id.tv_like, 25);
    viewsWithIds.put(R.id.tv_comments, 26);
    viewsWithIds.put(R.id.cl_remix, 27);
    viewsWithIds.put(R.id.ic_remix, 28);
    viewsWithIds.put(R.id.iv_remix, 29);
    viewsWithIds.put(R.id.barrier_like_and_dot_indiciator, 30);
    viewsWithIds.put(R.id.cl_publish_trending_searches, 31);
    viewsWithIds.put(R.id.iv_cross_circle, 32);
    viewsWithIds.put(R.id.iv_trending_fire, 33);
    viewsWithIds.put(R.id.tv_people_searching_for_similar_creation, 34);
    viewsWithIds.put(R.id.publish_to_show_trending_searches, 35);
    viewsWithIds.put(R.id.wrapper_remix_animate_magic, 36);
    viewsWithIds.put(R.id.btn_publish_vid, 37);
    viewsWithIds.put(R.id.btn_publish_animation, 38);
    viewsWithIds.put(R.id.btn_publish, 39);
    viewsWithIds.put(R.id.iv_lock_publish, 40);
    viewsWithIds.put(R.id.btn_download_vid, 41);
    viewsWithIds.put(R.id.btn_download, 42);
    viewsWithIds.put(R.id.iv_lock_download, 43);
    viewsWithIds.put(R.id.group_publish_download, 44);
    viewsWithIds.put(R.id.wrapper_animate, 45);
    viewsWithIds.put(R.id.tv_animate, 46);
    viewsWithIds.put(R.id.iv_lock_animate, 47);
    viewsWithIds.put(R.id.wrapper_magic_edit, 48);
    viewsWithIds.put(R.id.tv_magic_edit, 49);
    viewsWithIds.put(R.id.iv_lock_magic_edit, 50);
    viewsWithIds.put(R.id.barrier_image_preview_video, 51);
    viewsWithIds.put(R.id.tvFeedTime, 52);
    viewsWithIds.put(R.id.tv_hide, 53);
    viewsWithIds.put(R.id.cl_comments_layout, 54);
    viewsWithIds.put(R.id.labelComments, 55);
    viewsWithIds.put(R.id.rvComments, 56);
    viewsWithIds.put(R.id.tvSeeAllComments, 57);
    viewsWithIds.put(R.id.see_more_fragment_container, 58);
    viewsWithIds.put(R.id.space_bottom, 59);
    viewsWithIds.put(R.id.groupPostComment, 60);
    viewsWithIds.put(R.id.groupCommentsFeature, 61);
    viewsWithIds.put(R.id.btn_edit, 62);
    viewsWithIds.put(R.id.btn_parent, 63);
    viewsWithIds.put(R.id.btn_generate, 64);
  }


  /**
   * mapBindings walks root once and returns the filled 65-slot array that the private constructor
   * unpacks.
   */
  public FragmentResultBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 65 views in tree; 9 included layouts; 51 views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 65, bindingsInfo, viewsWithIds));
  }

  private FragmentResultBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A cast that does not match the inflated view throws ClassCastException here, so a changed
    // layout needs matching slot numbers. Two arguments receive null rather than a slot.
    super(bindingComponent, root, (AppCompatTextView) bindings[42], 
      (FrameLayout) bindings[62], 
      (AppCompatTextView) bindings[64], 
      (FrameLayout) bindings[63], 
      (AppCompatTextView) bindings[39], 
      (ItemContentBinding) bindings[8], 
      (ConstraintLayout) bindings[3], 
      (ConstraintLayout) bindings[31], 
      (ConstraintLayout) bindings[27], 
      (LinearLayout) bindings[4], 
      (Group) bindings[61], 
      (Group) bindings[60], 
      (Group) bindings[44], 
      (AppCompatImageView) bindings[32], 
      (AppCompatTextView) bindings[24], 
      (AppCompatImageView) bindings[47], 
      (AppCompatImageView) bindings[50], 
      (LayoutMagicEditPreviewBinding) bindings[12], 
      (LayoutPromptWrapperBinding) bindings[10], 
      (SubFeatureBinding) bindings[9], 
      (View) bindings[19], 
      null, 
      (LinearLayoutCompat) bindings[14], 
      (ConstraintLayout) bindings[2], 
      (CoordinatorLayout) bindings[0], 
      (RecyclerView) bindings[56], 
      (FrameLayout) bindings[58], 
      (View) bindings[59], 
      (View) bindings[20], 
      (LayoutToolbarBinding) bindings[5], 
      null, 
      (AppCompatTextView) bindings[26], 
      (AppCompatTextView) bindings[52], 
      (AppCompatTextView) bindings[25], 
      (AppCompatTextView) bindings[57], 
      (VideoPlayerBinding) bindings[6], 
      (ViewPager2) bindings[18], 
      (TabLayout) bindings[22], 
      (FrameLayout) bindings[45], 
      (LinearLayoutCompat) bindings[23], 
      (FrameLayout) bindings[48], 
      (TextPairBinding) bindings[13], 
      (LayoutUpvoteDownvoteFeedbackBinding) bindings[7], 
      (RelativeTitleBinding) bindings[11]);
    // All bits are set until invalidateAll, at the end of the constructor, replaces them.
    this.dirtyFlags = 0xffffffffffffffffL;
    // Each non-null include is registered as contained by this binding, so a rebind it requests is
    // routed through this binding.
    ViewDataBinding _old_headerPanel = this.headerPanel;
    if(_old_headerPanel != null) {
      setContainedBinding(_old_headerPanel);
    }
    // Clears the tag on each container view held in a superclass field.
    this.primaryLayout.setTag(null);
    this.actionRow.setTag(null);
    ViewDataBinding _old_headerSlot = this.headerSlot;
    if(_old_headerSlot != null) {
      setContainedBinding(_old_headerSlot);
    }
    ViewDataBinding _old_bodySlot = this.bodySlot;
    if(_old_bodySlot != null) {
      setContainedBinding(_old_bodySlot);
    }
    ViewDataBinding _old_footerSlot = this.footerSlot;
    if(_old_footerSlot != null) {
      setContainedBinding(_old_footerSlot);
    }
    // Slot 1 has no superclass field, so its tag is cleared straight from the array.
    this.rootLayout.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.coordinatorLayout.setTag(null);
    ViewDataBinding _old_listHeaderSlot = this.listHeaderSlot;
    if(_old_listHeaderSlot != null) {
      setContainedBinding(_old_listHeaderSlot);
    }
    ViewDataBinding _old_tabSlot = this.tabSlot;
    if(_old_tabSlot != null) {
      setContainedBinding(_old_tabSlot);
    }
    ViewDataBinding _old_extraSlotA = this.extraSlotA;
    if(_old_extraSlotA != null) {
      setContainedBinding(_old_extraSlotA);
    }
    ViewDataBinding _old_extraSlotB = this.extraSlotB;
    if(_old_extraSlotB != null) {
      setContainedBinding(_old_extraSlotB);
    }
    ViewDataBinding _old_extraSlotC = this.extraSlotC;
    if(_old_extraSlotC != null) {
      setContainedBinding(_old_extraSlotC);
    }
    // Storing the binding on the root lets DataBindingUtil.getBinding(root) return it.
    root.setTag(R.id.dataBinding,this);
    // Marks everything dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The flag is cleared before the includes run, so an invalidation during the pass leaves it
    // nonzero for the next one.
    synchronized(this) {
        this.dirtyFlags = 0x0L;
    }
    // Runs each include's pending bindings now, in this fixed order, as part of this pass.
    executeBindingsOn(this.listHeaderSlot);
    executeBindingsOn(this.tabSlot);
    executeBindingsOn(this.extraSlotB);
    executeBindingsOn(this.headerPanel);
    executeBindingsOn(this.footerSlot);
    executeBindingsOn(this.bodySlot);
    executeBindingsOn(this.extraSlotC);
    executeBindingsOn(this.headerSlot);
    executeBindingsOn(this.extraSlotA);
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flag under the lock, then each include outside it; the first dirty include
    // returns true, and the method returns false only when all nine are clean.
    synchronized(this) {
        if(dirtyFlags != 0x0) {
            return true;
        }
    }
    if(this.listHeaderSlot.hasPendingBindings()) {
        return true;
    }
    if(this.tabSlot.hasPendingBindings()) {
        return true;
    }
    if(this.extraSlotB.hasPendingBindings()) {
        return true;
    }
    if(this.headerPanel.hasPendingBindings()) {
        return true;
    }
    if(this.footerSlot.hasPendingBindings()) {
        return true;
    }
    if(this.bodySlot.hasPendingBindings()) {
        return true;
    }
    if(this.extraSlotC.hasPendingBindings()) {
        return true;
    }
    if(this.headerSlot.hasPendingBindings()) {
        return true;
    }
    if(this.extraSlotA.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks this binding dirty, and hasPendingBindings tests only for
        // nonzero. Each include is invalidated before requestRebind.
        this.dirtyFlags = 0x400L;
    }
    this.listHeaderSlot.invalidateAll();
    this.tabSlot.invalidateAll();
    this.extraSlotB.invalidateAll();
    this.headerPanel.invalidateAll();
    this.footerSlot.invalidateAll();
    this.bodySlot.invalidateAll();
    this.extraSlotC.invalidateAll();
    this.headerSlot.invalidateAll();
    this.extraSlotA.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner goes to this binding first, then to the nine includes in the same order that
    // executeBindings uses.
    super.setLifecycleOwner(lifecycleOwner);
    this.listHeaderSlot.setLifecycleOwner(lifecycleOwner);
    this.tabSlot.setLifecycleOwner(lifecycleOwner);
    this.extraSlotB.setLifecycleOwner(lifecycleOwner);
    this.headerPanel.setLifecycleOwner(lifecycleOwner);
    this.footerSlot.setLifecycleOwner(lifecycleOwner);
    this.bodySlot.setLifecycleOwner(lifecycleOwner);
    this.extraSlotC.setLifecycleOwner(lifecycleOwner);
    this.headerSlot.setLifecycleOwner(lifecycleOwner);
    this.extraSlotA.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every change notification is reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }
}

/*
 * Turns an inflated feed-item view tree into a FeedLayoutBinding: mapBindings fills a 36-slot
 * array from the two static tables, and the private constructor casts the slots into the base
 * class fields, registers the four child bindings and tags the root. Refresh state lives in
 * mDirtyFlags under the object lock: invalidateAll sets a bit and asks for a rebind,
 * executeBindings clears it and runs the children, and hasPendingBindings stays true while this
 * binding or any child has work. No variables or observed fields are bound, so a pass does nothing
 * here but reach the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Video feed item with four included layouts and thirty views by id. Its hasPendingBindings(),
 * invalidateAll(), executeBindings() and setLifecycleOwner() also walk the four child bindings.
 */
public final class FeedLayoutBindingSw600dpPortImpl extends FeedLayoutBinding {
  /**
   * The 36 must equal the slot count given to mapBindings, one past the highest slot, 35.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(36);

  /**
   * Maps a view id to the array slot mapBindings stores that view in.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, contains three includes placed in slots 3, 4 and 5; the name, slot and
    // layout arrays are read index by index and must stay aligned.
    sIncludes.setIncludes(0, new String[]{"layout_creation_caption_feed", "layout_sub_feature", "wrapper_comments"}, new int[]{3, 4, 5}, new int[]{R.layout.layout_creation_caption_feed, R.layout.layout_sub_feature, R.layout.wrapper_comments});
    // Slot 1 contains one include, layout_xp_points, placed in slot 2, which becomes
    // linearTextBinding.
    sIncludes.setIncludes(1, new String[]{"layout_xp_points"}, new int[]{2}, new int[]{R.layout.layout_xp_points});
    // Slots 6 to 35 each get one id, with no repeats, so together with slots 0 to 5 every one of
    // the 36 slots is accounted for.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_profile_pic, 6);
    sViewsWithIds.put(R.id.ivProfileChar, 7);
    sViewsWithIds.put(R.id.tvProfileChar, 8);
    sViewsWithIds.put(R.id.iv_profile_badge, 9);
    sViewsWithIds.put(R.id.tvUserName, 10);
    sViewsWithIds.put(R.id.tv_tier_level, 11);
    sViewsWithIds.put(R.id.iv_badge_star, 12);
    sViewsWithIds.put(R.id.view_xp_and_likes_seperator, 13);
    sViewsWithIds.put(R.id.tvFeedTime, 14);
    sViewsWithIds.put(R.id.btn_follow, 15);
    sViewsWithIds.put(R.id.ivFeedPreview, 16);
    sViewsWithIds.put(R.id.likeAnim, 17);
    sViewsWithIds.put(R.id.starAnim, 18);
    sViewsWithIds.put(R.id.rootVideoView, 19);
    sViewsWithIds.put(R.id.ivVideoPlaceHolder, 20);
    sViewsWithIds.put(R.id.exoPlayerView, 21);
    sViewsWithIds.put(R.id.pbVideo, 22);
    sViewsWithIds.put(R.id.barrier_creation_bottom, 23);
    sViewsWithIds.put(R.id.ivVideoPause, 24);
    sViewsWithIds.put(R.id.wrapper_like, 25);
    sViewsWithIds.put(R.id.iv_like, 26);
    sViewsWithIds.put(R.id.tv_like, 27);
    sViewsWithIds.put(R.id.tv_comments, 28);
    sViewsWithIds.put(R.id.cl_remix, 29);
    sViewsWithIds.put(R.id.ic_remix, 30);
    sViewsWithIds.put(R.id.iv_remix, 31);
    sViewsWithIds.put(R.id.mediaBarrier, 32);
    sViewsWithIds.put(R.id.tvFeedSmallDesc, 33);
    sViewsWithIds.put(R.id.tvFeedLongDesc, 34);
    sViewsWithIds.put(R.id.descBarrier, 35);
  }

  /**
   * Every bit is set until the constructor's invalidateAll() replaces the value with 16.
   */
  public long mDirtyFlags = -1L;

  /**
   * Public entry point: walks the inflated root once and hands the filled array to the private
   * constructor.
   */
  public FeedLayoutBindingSw600dpPortImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  /**
   * Receives the mapped array; each cast must match the view's real class, or construction throws
   * ClassCastException.
   */
  private FeedLayoutBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the FeedLayoutBinding constructor; for example bindings[29], the view
    // with id cl_remix, becomes playerContainer and therefore clRemix, and bindings[21],
    // exoPlayerView, becomes playerView.
    super(bindingComponent, root, (AppCompatTextView) bindings[15],
        (ConstraintLayout) bindings[29], (StyledPlayerView) bindings[21],
        (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[12],
        (AppCompatImageView) bindings[16], (AppCompatTextView) bindings[26],
        (AppCompatImageView) bindings[9], (ShapeableImageView) bindings[7],
        (AppCompatTextView) bindings[31], (AppCompatImageView) bindings[24],
        (AppCompatImageView) bindings[20], (CreationCaptionBaseBinding) bindings[3],
        (SubFeatureBinding) bindings[4], (AppCompatImageView) bindings[17],
        (ProgressBar) bindings[22], (ConstraintLayout) bindings[19],
        (AppCompatImageView) bindings[18], (AppCompatTextView) bindings[28],
        (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[33],
        (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[27],
        (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[10], (RecyclerTitleBinding) bindings[5],
        (LinearLayoutCompat) bindings[25], (LinearTextBinding) bindings[2]);
    // Slots 0 and 1 are not in sViewsWithIds, so mapBindings found them by tag; their tags are
    // cleared now that fields hold them.
    this.controlsLayout.setTag(null);
    // setContainedBinding makes this binding the child's container, so a rebind the child requests
    // goes through this binding.
    if (this.controlsBinding != null) {
      setContainedBinding(this.controlsBinding);
    }
    if (this.progressBinding != null) {
      setContainedBinding(this.progressBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The children are null-checked here but not in hasPendingBindings(), invalidateAll(),
    // setLifecycleOwner() or executeBindings(), which assume all four includes exist.
    if (this.infoBinding != null) {
      setContainedBinding(this.infoBinding);
    }
    if (this.linearTextBinding != null) {
      setContainedBinding(this.linearTextBinding);
    }
    // Lets the binding be fetched back from its root view, for instance through
    // DataBindingUtil.getBinding.
    root.setTag(R.id.dataBinding, this);
    // Runs last, after all four children are contained, because it invalidates each child and then
    // requests a rebind.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The flags are read under the same lock that invalidateAll and executeBindings write them
    // under.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked in turn, and the first with pending work ends the search with true.
    if (linearTextBinding.hasPendingBindings()) {
      return true;
    }
    if (controlsBinding.hasPendingBindings()) {
      return true;
    }
    if (progressBinding.hasPendingBindings()) {
      return true;
    }
    if (infoBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 16 is this binding's full-refresh bit. All four includes are refreshed before requestRebind() runs.
      mDirtyFlags = 16L;
    }
    linearTextBinding.invalidateAll();
    controlsBinding.invalidateAll();
    progressBinding.invalidateAll();
    infoBinding.invalidateAll();
    // requestRebind schedules a later binding pass instead of binding at once.
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    // The base call records the owner for this binding before each child receives the same owner.
    super.setLifecycleOwner(owner);
    linearTextBinding.setLifecycleOwner(owner);
    controlsBinding.setLifecycleOwner(owner);
    progressBinding.setLifecycleOwner(owner);
    infoBinding.setLifecycleOwner(owner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing before the children run means that any invalidation arriving during the pass sets
      // fresh bits and leads to another pass. Trace: -1, then 16 after the constructor, then 0
      // here.
      mDirtyFlags = 0;
    }
    // Only this binding's flags are cleared here; each include then gets executeBindingsOn(), in the same order as
    // invalidateAll().
    executeBindingsOn(linearTextBinding);
    executeBindingsOn(controlsBinding);
    executeBindingsOn(progressBinding);
    executeBindingsOn(infoBinding);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Returns true for every variableId without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field has a case, so any field change returns false and triggers no rebind.
    switch (localFieldId) {
    }
    return false;
  }
}

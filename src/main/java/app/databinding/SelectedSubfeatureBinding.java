/*
 * Gives a nine-view layout a binding object that binds no values. The constructor maps the root to
 * slot 0 and eight id-matched views to slots 1 to 8, and keeps those eight only as locals. It then
 * clears the root's tag, stores itself on the passed-in view and invalidates. Afterwards
 * executeBindings only clears the single dirty bit that hasPendingBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.divider.MaterialDivider;

public final class SelectedSubfeatureBinding extends BaseBinding {
	public static final SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		VIEWS_WITH_IDS = sparseIntArray;
		sparseIntArray.put(R.id.label_select_feature, 1);
		VIEWS_WITH_IDS.put(R.id.tv_selected_subfeature, 2);
		VIEWS_WITH_IDS.put(R.id.divider, 3);
		VIEWS_WITH_IDS.put(R.id.iv_image_preview, 4);
		VIEWS_WITH_IDS.put(R.id.iv_green_tick, 5);
		VIEWS_WITH_IDS.put(R.id.tv_image_added, 6);
		VIEWS_WITH_IDS.put(R.id.barrier_image_added, 7);
		VIEWS_WITH_IDS.put(R.id.iv_image_preview_close, 8);
	}

	public SelectedSubfeatureBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view);
		this.dirtyFlags = -1L;
		// The 9 is one more than the highest slot, 8; a new id in VIEWS_WITH_IDS needs the next
		// slot and this count raised to match.
		Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEWS_WITH_IDS);
		// Mapped views that the base binding keeps no field for
		Barrier barrierImageAdded = (Barrier) bindings[7];
		MaterialDivider divider = (MaterialDivider) bindings[3];
		AppCompatImageView greenTickIcon = (AppCompatImageView) bindings[5];
		AppCompatImageView imagePreview = (AppCompatImageView) bindings[4];
		AppCompatImageView imagePreviewClose = (AppCompatImageView) bindings[8];
		AppCompatTextView labelSelectFeature = (AppCompatTextView) bindings[1];
		AppCompatTextView imageAddedText = (AppCompatTextView) bindings[6];
		AppCompatTextView selectedSubfeatureText = (AppCompatTextView) bindings[2];
		ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
		// Clearing the root's tag removes the binding tag mapBindings used to find it.
		rootLayout.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Leaves dirtyFlags at 1, so hasPendingBindings returns true until the first
		// executeBindings call.
		invalidateAll();
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override // androidx.databinding.ViewDataBinding
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void invalidateAll() {
		synchronized (this) {
			// Sets the single flag bit, 1, then calls requestRebind.
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		// Returns true for any id and value without storing anything, so no variable affects the
		// views.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No case is handled, so every field change returns false.
		switch (localFieldId) {
		}
		return false;
	}
}

/*
 * Gives a two-view layout, a root ConstraintLayout and one text view, a binding object that binds
 * no values. The constructor maps the views, clears the root's tag, stores itself on the passed-in
 * view and invalidates. After that, a rebind only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;

public final class MoreModelsBinding extends ViewBindingBase {
	public static final SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		VIEWS_WITH_IDS = sparseIntArray;
		sparseIntArray.put(R.id.tv_more_models, 1);
	}

	public MoreModelsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view);
		this.dirtyFlags = -1L;
		// Two slots: 0 is the root and 1 is the view with id tv_more_models; the null includes
		// argument means nothing is nested.
		Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEWS_WITH_IDS);
		ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
		AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
		rootLayout.setTag(null);
		// Lets DataBindingUtil.getBinding find this binding from the root view.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void executeBindings() {
		synchronized (this) {
			// Clearing the bit is the entire pass, since nothing is bound from variables.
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
		// Sets the single flag bit, 1, then calls requestRebind.
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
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

/*
 * Binds the sw600dp landscape variant of fragment_waiting, a layout of 21 objects with no included
 * layouts. mapBindings fills the slots from the id table alone. The private constructor casts
 * twelve of them into FragmentWaitingBinding's fields and the rest into locals, then tags the root
 * and calls invalidateAll. Because nothing is included, executeBindings, hasPendingBindings and
 * invalidateAll only read or write dirtyFlags under the lock, and setLifecycleOwner is not
 * overridden.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanevan.R;

public final class FragmentWaitingBindingSw600dpLandImpl extends FragmentWaitingBinding {
	public static final SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags;

	static {
		// The local and VIEWS_WITH_IDS refer to the same array, so the first put made through the
		// local lands in the table.
		SparseIntArray sparseIntArray = new SparseIntArray();
		VIEWS_WITH_IDS = sparseIntArray;
		// Ids take slots 1 to 20; slot 0 is left for the root view.
		sparseIntArray.put(R.id.iv_mascot, 1);
		VIEWS_WITH_IDS.put(R.id.iv_shadow, 2);
		VIEWS_WITH_IDS.put(R.id.label_generating_you_creation, 3);
		VIEWS_WITH_IDS.put(R.id.progress_bar, 4);
		VIEWS_WITH_IDS.put(R.id.waiting_sub_header_exp_0, 5);
		VIEWS_WITH_IDS.put(R.id.label_community_generation, 6);
		VIEWS_WITH_IDS.put(R.id.waiting_sub_header_exp_1, 7);
		VIEWS_WITH_IDS.put(R.id.rv_trending_searches, 8);
		VIEWS_WITH_IDS.put(R.id.waiting_sub_header_exp_2, 9);
		VIEWS_WITH_IDS.put(R.id.barrier_sub_header, 10);
		VIEWS_WITH_IDS.put(R.id.rv_waiting_screen, 11);
		VIEWS_WITH_IDS.put(R.id.barrier_upgrade_wrapper, 12);
		VIEWS_WITH_IDS.put(R.id.upgrade_wrapper, 13);
		VIEWS_WITH_IDS.put(R.id.iv_upgrade, 14);
		VIEWS_WITH_IDS.put(R.id.label_upgrade_message, 15);
		VIEWS_WITH_IDS.put(R.id.btn_upgrade, 16);
		VIEWS_WITH_IDS.put(R.id.upgrade_wrapper_slow_generation, 17);
		VIEWS_WITH_IDS.put(R.id.label_tired_of_waiting, 18);
		VIEWS_WITH_IDS.put(R.id.label_create_with_pro, 19);
		VIEWS_WITH_IDS.put(R.id.btn_upgrade_slow_generation, 20);
	}

	public FragmentWaitingBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		// 21 slots, 0 to 20; the includes table is null because this layout has no includes.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, VIEWS_WITH_IDS));
	}

	private FragmentWaitingBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Argument order is the base constructor's: btn_upgrade at slot 16 comes first, the root
		// at slot 0 second, and sub-header 2 at slot 9 last.
		super(bindingComponent, view, (AppCompatTextView) bindings[16], (ConstraintLayout) bindings[0],
				(AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[14],
				(ProgressBar) bindings[4], (RecyclerView) bindings[8], (RecyclerView) bindings[11],
				(ConstraintLayout) bindings[13], (ConstraintLayout) bindings[5], (LinearLayout) bindings[7],
				(LinearLayout) bindings[9]);
		// All bits are set until invalidateAll() replaces them with 1.
		this.dirtyFlags = -1L;
		// Mapped views that the base binding keeps no field for
		Barrier barrierSubHeader = (Barrier) bindings[10];
		Barrier barrierUpgradeWrapper = (Barrier) bindings[12];
		AppCompatTextView upgradeSlowGenerationButton = (AppCompatTextView) bindings[20];
		AppCompatTextView labelCommunityGeneration = (AppCompatTextView) bindings[6];
		AppCompatTextView labelCreateWithPro = (AppCompatTextView) bindings[19];
		AppCompatTextView labelGeneratingCreation = (AppCompatTextView) bindings[3];
		AppCompatTextView labelTiredOfWaiting = (AppCompatTextView) bindings[18];
		AppCompatTextView labelUpgradeMessage = (AppCompatTextView) bindings[15];
		ConstraintLayout upgradeWrapperSlowGeneration = (ConstraintLayout) bindings[17];
		// rootLayout holds slot 0, the root, so this clears the root view's tag.
		this.rootLayout.setTag(null);
		// Lets DataBindingUtil return this binding for the root view.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void executeBindings() {
		synchronized (this) {
			// There are no expressions and no includes, so clearing the flags is all that
			// executeBindings() does.
			this.dirtyFlags = 0L;
		}
	}

	@Override // androidx.databinding.ViewDataBinding
	public final boolean hasPendingBindings() {
		// The return sits inside the lock, and with no includes the local flags are the whole
		// answer.
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void invalidateAll() {
		// Sets the single flag bit, 1, and calls requestRebind(). There are no includes to pass invalidateAll() on to.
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

/*
 * Binds an edit-info form. The static id table tells mapBindings where each view sits in an
 * 18-slot array, and the private constructor passes the slots the base class needs, tags the root
 * and marks everything dirty. Binding state is a single pendingFlags word guarded by the object's
 * monitor: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No variables or observed fields exist, so
 * setVariable and onFieldChange change nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanevan.R;
import com.google.android.material.button.MaterialButton;

public final class EditInfoBinding extends EditInfoBindingBase {

    /**
     * Maps layout view ids to slots in the array returned by mapBindings. Slot 0 holds the root
     * view, so the id-mapped views start at 1.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set. The constructor's invalidateAll call overwrites it with 1 before
     * any rebind can run.
     */
    public long pendingFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.root_view, 1);
        viewIdMap.put(R.id.label_edit_info, 2);
        viewIdMap.put(R.id.label_name, 3);
        viewIdMap.put(R.id.et_name, 4);
        viewIdMap.put(R.id.tv_error_name, 5);
        viewIdMap.put(R.id.label_description, 6);
        viewIdMap.put(R.id.tv_label_explain_how_to_use_model, 7);
        viewIdMap.put(R.id.iv_info_icon, 8);
        viewIdMap.put(R.id.llParent, 9);
        viewIdMap.put(R.id.et_description, 10);
        viewIdMap.put(R.id.tv_error_description, 11);
        viewIdMap.put(R.id.label_category, 12);
        viewIdMap.put(R.id.tv_category, 13);
        viewIdMap.put(R.id.btn_save, 14);
        viewIdMap.put(R.id.tv_cancel, 15);
        viewIdMap.put(R.id.tvShareTerms, 16);
        viewIdMap.put(R.id.tvSharePrivacy, 17);
    }

    public EditInfoBinding(DataBindingComponent component, View view) {
        // Asks for 18 slots, one more than the highest index in viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, viewIdMap));
    }

    private EditInfoBinding(DataBindingComponent component, View view, Object[] os) {
        super(component, view, (MaterialButton) os[14], (AppCompatEditText) os[10],
                (AppCompatEditText) os[4], (AppCompatImageView) os[8],
                (AppCompatTextView) os[15], (AppCompatTextView) os[11],
                (AppCompatTextView) os[5]);

        AppCompatTextView labelCategory = (AppCompatTextView) os[12];
        AppCompatTextView labelDescription = (AppCompatTextView) os[6];
        AppCompatTextView labelEditInfo = (AppCompatTextView) os[2];
        AppCompatTextView labelName = (AppCompatTextView) os[3];
        LinearLayout llParent = (LinearLayout) os[9];
        LinearLayoutCompat rootView = (LinearLayoutCompat) os[1];
        AppCompatTextView tvCategory = (AppCompatTextView) os[13];
        AppCompatTextView tvLabelExplainHowToUseModel = (AppCompatTextView) os[7];
        AppCompatTextView tvSharePrivacy = (AppCompatTextView) os[17];
        AppCompatTextView tvShareTerms = (AppCompatTextView) os[16];
        NestedScrollView nestedScrollView = (NestedScrollView) os[0];
        // Clears the tag that mapBindings read on the root scroll view.
        nestedScrollView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Nothing is stored, and every id, known or not, reports true.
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

/*
 * Reacts to LiveData updates for one of three activities, with the branch chosen by the type given
 * at construction. Type 0 expects a Boolean and switches a HomeActivity between its bottom
 * navigation and an included header layout. Type 1 expects a list of ModelPresetsEntity and either
 * refreshes a ManageBlendActivity's adapter or closes that screen when the list is empty. Any
 * other type does the same refresh for a SaveModelBlendActivity and then updates its counter
 * colour. The activity passed in must be of the class its type expects, or the cast in onChanged
 * throws ClassCastException.
 */
package app.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.ui.adapters.ModelBlendAdapter;
import app.ui.adapters.ManageBlendModelAdapter;
import app.databinding.MainNavigationBinding;

import com.quanevan.base.BaseActivity;
import com.quanevan.models.ModelPresetsEntity;
import com.quanevan.ui.activity.HomeActivity;
import com.quanevan.ui.activity.ManageBlendActivity;
import com.quanevan.ui.activity.SaveModelBlendActivity;
import com.quanevan.ui.viewModels.SaveModelBlendViewModel;
import com.quanevan.utils.ViewExtensionsKt;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLiveDataObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 for the home screen, 1 for the manage screen, and any
     * other value for the save screen.
     */
    public final int type;
    /**
     * Cast to a concrete activity on each update; it owns the bindings and adapters that each
     * branch changes.
     */
    public final BaseActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                int homeDefaultIndex = HomeActivity.DEFAULT_INDEX;
                HomeActivity homeActivity = (HomeActivity) this.activity;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // A null value leaves both views as they are.
                if (bool != null) {
                    // True hides the navigation bar and shows the header layout; false swaps them
                    // back.
                    if (bool.booleanValue()) {
                        BottomNavigationView bottomNavigationView = ((MainNavigationBinding) homeActivity.getBinding()).navigation;
                        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.navigation");
                        ViewExtensionsKt.hideView(bottomNavigationView);
                        ConstraintLayout constraintLayout = ((MainNavigationBinding) homeActivity.getBinding()).includedHeader.rootLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutLinkBroken.clBrokenRoot");
                        ViewExtensionsKt.showView(constraintLayout);
                        return;
                    }
                    ConstraintLayout constraintLayout2 = ((MainNavigationBinding) homeActivity.getBinding()).includedHeader.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layoutLinkBroken.clBrokenRoot");
                    ViewExtensionsKt.hideView(constraintLayout2);
                    BottomNavigationView bottomNavigationView2 = ((MainNavigationBinding) homeActivity.getBinding()).navigation;
                    Intrinsics.checkNotNullExpressionValue(bottomNavigationView2, "binding.navigation");
                    ViewExtensionsKt.showView(bottomNavigationView2);
                    return;
                }
                return;
            case 1:
                int manageDefaultPosition = ManageBlendActivity.defaultPosition;
                ManageBlendActivity manageBlendActivity = (ManageBlendActivity) this.activity;
                ArrayList arrayList = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(manageBlendActivity, "this$0");
                if (arrayList != null) {
                    // An empty list finishes the activity before the adapter is touched, so this
                    // branch never clears the adapter to an empty list.
                    if (arrayList.isEmpty()) {
                        manageBlendActivity.finish();
                        return;
                    }
                    // Sets isexpandable to true on each entity before the list reaches the
                    // adapter; this changes the same objects held in the LiveData value.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((ModelPresetsEntity) it.next()).isexpandable = true;
                    }
                    ManageBlendModelAdapter manageBlendAdapter = manageBlendActivity.modelManageBlendAdapter;
                    // The adapter field is assigned elsewhere; reading it before then throws the
                    // uninitialized-property exception that names the field.
                    if (manageBlendAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("modelManageBlendAdapter");
                        throw null;
                    }
                    // Clearing and then calling addAll replaces the adapter's list contents in
                    // place; notifyDataSetChanged then redraws every row, because no finer change
                    // events are sent.
                    manageBlendAdapter.modelList.clear();
                    manageBlendAdapter.modelList.addAll(arrayList);
                    manageBlendAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                int saveDefaultPosition = SaveModelBlendActivity.defaultPosition;
                SaveModelBlendActivity saveModelBlendActivity = (SaveModelBlendActivity) this.activity;
                ArrayList arrayList2 = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(saveModelBlendActivity, "this$0");
                // Unlike type 1, an empty list gets no special case here: the adapter is cleared
                // and the counter is updated from zero entries.
                if (arrayList2 != null) {
                    SaveModelBlendViewModel saveModelBlendViewModel = (SaveModelBlendViewModel) saveModelBlendActivity.getViewModel();
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        ((ModelPresetsEntity) it2.next()).isexpandable = true;
                    }
                    ModelBlendAdapter modelBlendAdapter = saveModelBlendActivity.modelBlendAdapter;
                    if (modelBlendAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("modelBlendAdapter");
                        throw null;
                    }
                    modelBlendAdapter.modelList.clear();
                    modelBlendAdapter.modelList.addAll(arrayList2);
                    modelBlendAdapter.notifyDataSetChanged();
                    // The counter colour is computed from the same list, after the adapter has
                    // been refreshed.
                    saveModelBlendActivity.updateCounterColor(arrayList2);
                    return;
                }
                return;
        }
    }

    /**
     * Stores the activity and the branch selector without checking them, so a mismatched pair only
     * fails when a value arrives.
     */
    public ActivityLiveDataObserver(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }
}

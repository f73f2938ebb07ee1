/*
 * Handles clicks for several buttons on the My Creations screen, with the stored action code
 * choosing what the fragment does. The banner branch hides the swipe banner and reports the first
 * creation's banner for deletion. The save branch opens the collection picker with a copy of the
 * selected prompts. The reset branch leaves selection mode, clears the selection and updates the
 * header and content views by filter. The clear branch drops the chosen collection and resets to
 * recent creations. Every other code opens the publish confirmation.
 */
package app.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ui.adapters.CollectionAdapter;
import app.databinding.MainScreenBaseBinding;

import com.quanevan.R;
import com.quanevan.models.prompt.Banners;
import com.quanevan.models.prompt.IncomingDeletionData;
import com.quanevan.models.prompt.MyCreation;
import com.quanevan.networking.DeleteBannerRequest;
import com.quanevan.ui.activity.SaveToCollectionActivity;
import com.quanevan.ui.fragment.MyCreationsFragment;
import com.quanevan.ui.viewModels.MyCreationsViewModel;
import com.quanevan.utils.BookMarkFilter;
import com.quanevan.utils.SourceScreen;
import com.quanevan.utils.SwipeView;
import com.quanevan.utils.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * One listener type serves several MyCreationsFragment buttons, chosen by action: 0 dismisses the
 * deletion banner, 1 saves to a collection, 2 resets the selection, 3 clears the chosen
 * collection, and any other value asks to publish the selection.
 */
public final class MyCreationsClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. No range check happens here, so any int is accepted and values
     * outside 0 to 3 reach the default branch.
     */
    public final int action;
    public final MyCreationsFragment fragment;

    @Override
    public final void onClick(View view) {
        boolean z = false;
        switch (this.action) {
            case 0: {
                MyCreationsFragment myCreationsFragment = this.fragment;
                int marker = MyCreationsFragment.initMarker;
                // Throws if the fragment reference is null before any view work begins. The same
                // check is repeated in every branch.
                Intrinsics.checkNotNullParameter(myCreationsFragment, "this$0");
                SwipeView swipeView = ((MainScreenBaseBinding) myCreationsFragment.getBinding()).includedToolbar.swipeView;
                Intrinsics.checkNotNullExpressionValue(swipeView, "binding.includedToolbar.swipeView");
                // The banner is hidden before the deletion request, whether or not a banner id is
                // found below.
                ViewExtensionsKt.hideView(swipeView);
                MyCreationsViewModel viewModel = (MyCreationsViewModel) myCreationsFragment.getViewModel();
                IncomingDeletionData data = viewModel.packageManager.incomingDeletionData.getValue();
                String banner = null;
                Banners banners;
                ArrayList<MyCreation> myCreations;
                MyCreation myCreation;
                // Follows data, then banners, then the creations list, then its first item. banner
                // stays null if any link is null or the list is empty, and the request is still
                // sent with that null.
                if (data != null && (banners = data.getBanners()) != null
                        && (myCreations = banners.getMyCreations()) != null && !myCreations.isEmpty()
                        && (myCreation = myCreations.get(0)) != null) {
                    banner = myCreation.getBanner();
                }
                DeleteBannerRequest deleteBannerRequest = new DeleteBannerRequest(banner);
                viewModel.packageManager.postDeletionBannerInfo(deleteBannerRequest);
                // The live value is read again after the post. Its creations list is cleared in
                // place without setting a new value, so this step alone does not notify observers.
                IncomingDeletionData updatedData = viewModel.packageManager.incomingDeletionData.getValue();
                Banners currentBanners = null;
                if (updatedData != null) {
                    currentBanners = updatedData.getBanners();
                }
                if (currentBanners != null) {
                    currentBanners.setMyCreations(null);
                    return;
                }
                return;
            }
            case 1: {
                MyCreationsFragment myCreationsFragment = this.fragment;
                int marker = MyCreationsFragment.initMarker;
                Intrinsics.checkNotNullParameter(myCreationsFragment, "this$0");
                FragmentActivity activity = myCreationsFragment.getActivity();
                Intent intent = new Intent(activity, SaveToCollectionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("source_screen", SourceScreen.MY_CREATIONS);
                // The same code, 122, goes into the extras and into startActivityForResult, so the
                // two must stay in step.
                bundle.putInt("requestCode", 122);
                ArrayList selectedPrompts = ((MyCreationsViewModel) myCreationsFragment.getViewModel()).selectedPrompts;
                // A new ArrayList copies the selection, so clearing selectedPrompts later leaves
                // the list already placed in the extras unchanged.
                bundle.putParcelableArrayList("creation_ids", new ArrayList<>(selectedPrompts));
                myCreationsFragment.startActivityForResult(intent.putExtras(bundle), 122);
                myCreationsFragment.requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                return;
            }
            case 2: {
                MyCreationsFragment myCreationsFragment = this.fragment;
                int marker = MyCreationsFragment.initMarker;
                Intrinsics.checkNotNullParameter(myCreationsFragment, "this$0");
                // Options are locked in both filter cases before selection mode is left.
                myCreationsFragment.setOptionsLocked(true);
                // With the RECENT filter the header is hidden. Other filters leave the header
                // alone and only decide the content layout.
                if (((MyCreationsViewModel) myCreationsFragment.getViewModel()).filter == BookMarkFilter.RECENT) {
                    myCreationsFragment.setSelectionMode(false);
                    ((MyCreationsViewModel) myCreationsFragment.getViewModel()).selectedPrompts.clear();
                    ((MyCreationsViewModel) myCreationsFragment.getViewModel()).updateSelectionState(false, false);
                    ConstraintLayout constraintLayout = ((MainScreenBaseBinding) myCreationsFragment.getBinding()).headerLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.headerLayout");
                    ViewExtensionsKt.hideView(constraintLayout);
                } else {
                    myCreationsFragment.setSelectionMode(false);
                    ((MyCreationsViewModel) myCreationsFragment.getViewModel()).selectedPrompts.clear();
                    ((MyCreationsViewModel) myCreationsFragment.getViewModel()).updateSelectionState(false, false);
                    // The content layout stays visible only for SAVED_CREATIONS with a collection
                    // open. Every other filter, or no current collection, hides it.
                    if (((MyCreationsViewModel) myCreationsFragment.getViewModel()).filter == BookMarkFilter.SAVED_CREATIONS && ((MyCreationsViewModel) myCreationsFragment.getViewModel()).currentCollection != null) {
                        ConstraintLayout selectedLayout = ((MainScreenBaseBinding) myCreationsFragment.getBinding()).contentLayout;
                        Intrinsics.checkNotNullExpressionValue(selectedLayout, "binding.contentLayout");
                        ViewExtensionsKt.showView(selectedLayout);
                    } else {
                        ConstraintLayout selectedLayout = ((MainScreenBaseBinding) myCreationsFragment.getBinding()).contentLayout;
                        Intrinsics.checkNotNullExpressionValue(selectedLayout, "binding.contentLayout");
                        ViewExtensionsKt.hideView(selectedLayout);
                    }
                }
                // Every path through case 2 redraws the grid for selection.
                myCreationsFragment.myCreationsAdapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                MyCreationsFragment myCreationsFragment = this.fragment;
                int marker = MyCreationsFragment.initMarker;
                Intrinsics.checkNotNullParameter(myCreationsFragment, "this$0");
                CollectionAdapter collectionAdapter = myCreationsFragment.myCollectionAdapter;
                // An unset collection adapter throws instead of skipping the reset.
                if (collectionAdapter != null) {
                    collectionAdapter.selectedItem = null;
                    collectionAdapter.notifyDataSetChanged();
                    // The fragment is reset to recent creations before selection mode is turned on
                    // and the overlay is hidden, so those view changes are applied last.
                    myCreationsFragment.resetToRecentCreations();
                    AppCompatImageView appCompatImageView = ((MainScreenBaseBinding) myCreationsFragment.getBinding()).ivExtraTwo;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivExtraTwo");
                    ViewExtensionsKt.hideView(appCompatImageView);
                    myCreationsFragment.setSelectionMode(true);
                    View spaceView = ((MainScreenBaseBinding) myCreationsFragment.getBinding()).viewOverlay;
                    Intrinsics.checkNotNullExpressionValue(spaceView, "binding.viewOverlay");
                    ViewExtensionsKt.hideView(spaceView);
                    myCreationsFragment.resetSelectedCollection();
                    // Nothing changes while moderatedCount has no value. Otherwise values below 2
                    // hide the delete-moderated button: 1 hides it and 2 shows it.
                    Integer moderatedCount = ((MyCreationsViewModel) myCreationsFragment.getViewModel()).moderatedCount.getValue();
                    if (moderatedCount != null) {
                        // For example, a count of 0 or 1 sets z to true and passes true to
                        // setDeleteModeratedVisible, while 2 or more passes false. z starts false
                        // at the top of onClick.
                        if (moderatedCount.intValue() < 2) {
                            z = true;
                        }
                        myCreationsFragment.setDeleteModeratedVisible(z);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("myCollectionAdapter");
                throw null;
            }
            // Any action code outside 0–3 asks to publish the selection.
            default: {
                MyCreationsFragment myCreationsFragment = this.fragment;
                int marker = MyCreationsFragment.initMarker;
                Intrinsics.checkNotNullParameter(myCreationsFragment, "this$0");
                myCreationsFragment.showPublishConfirmDialog();
                return;
            }
        }
    }

    /**
     * action selects the branch in onClick. Codes 0–3 have their own behaviour, and all others
     * fall through to the publish confirmation.
     */
    public MyCreationsClickListener(MyCreationsFragment myCreationsFragment, int action) {
        this.action = action;
        this.fragment = myCreationsFragment;
    }
}

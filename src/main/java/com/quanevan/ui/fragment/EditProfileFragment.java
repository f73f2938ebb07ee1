/*
 * Sets up the profile editing screen once its view exists. It titles the shared toolbar, reveals
 * the back icon, and attaches click listeners to the back icon, the username and bio fields, both
 * picture views and the character name. It also watches the profile manager's user-profile
 * LiveData for as long as the view lives. The base class gets the layout and view model from the
 * two overrides, and navigateWithEditFlag opens the profile picture screen with a flag saying it
 * was reached from here.
 */
package com.quanevan.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;

import com.quanevan.R;
import com.quanevan.base.BaseViewModel;
import com.quanevan.ui.viewModels.EditProfileViewModel;
import com.quanevan.utils.ViewExtensionsKt;

import app.databinding.EditProfileBinding;

import app.navigation.HiltEditProfileFragmentBase;
import app.navigation.ProfileUpdateObserver;
import app.navigation.EditProfileClickListener;
import app.navigation.EditProfileClickListener2;
import app.navigation.EditProfileClickListener3;
import app.navigation.EditProfileFragmentToEditProfilePic;
import androidx.navigation.fragment.NavHostFragment;

public final class EditProfileFragment extends HiltEditProfileFragmentBase {
  public static final int DEFAULT_VALUE = 0;
  public static final int DEFAULT_INDEX = 0;
  public static final int INIT_MARKER = 0;

  /**
   * Any exception from building or running the navigation is swallowed, so a failed tap does
   * nothing. One example is findNavController throwing when the fragment is not hosted by a
   * NavHostFragment.
   */
  public final void navigateWithEditFlag() {
    try {
      EditProfileFragmentToEditProfilePic action = new EditProfileFragmentToEditProfilePic();
      action.arguments.put("isFromEditProfileButton", true);
      NavHostFragment.findNavController(this).navigate(action);
    } catch (Exception e) {}
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // The profile observer registered at the end is bound to the view lifecycle owner. It is
    // dropped when the view is destroyed, so a re-created view never adds a second observer.
    super.onViewCreated(view, savedInstanceState);
    ((EditProfileBinding) getBinding()).layoutToolbar.tvToolbarTitle.setText(getString(R.string.label_edit_profile));
    AppCompatImageView appCompatImageView = ((EditProfileBinding) getBinding()).layoutToolbar.ivNavigationIcon;
    ViewExtensionsKt.showView(appCompatImageView);
    ((EditProfileBinding) getBinding()).layoutToolbar.ivNavigationIcon.setOnClickListener(new EditProfileClickListener(this, 0));
    ((EditProfileBinding) getBinding()).tvEditUsername.setOnClickListener(new EditProfileClickListener2(this, 0));
    ((EditProfileBinding) getBinding()).tvEditBio.setOnClickListener(new EditProfileClickListener3(this, 0));
    ((EditProfileBinding) getBinding()).ivProfilePic.setOnClickListener(new EditProfileClickListener(this, 1));
    ((EditProfileBinding) getBinding()).ivChangePic.setOnClickListener(new EditProfileClickListener2(this, 1));
    ((EditProfileBinding) getBinding()).tvProfileCharName.setOnClickListener(new EditProfileClickListener3(this, 1));
    ((EditProfileViewModel) getViewModel()).profileManager.userProfileLiveData.observe(
      getViewLifecycleOwner(),
      new ProfileUpdateObserver(this, 0)
    );
  }

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_edit_profile;
  }

  @Override
  public final BaseViewModel createViewModel() {
    // ViewModelProvider(this) scopes the EditProfileViewModel to this fragment, so the same
    // instance comes back across configuration changes while the fragment is alive.
    return (BaseViewModel) new ViewModelProvider(this).get(EditProfileViewModel.class);
  }
}

/*
 * Builds a library screen in which a tab bar and a pager show three child pages, and keeps a
 * storage-duration label, a profile avatar and the header visibility in step with the view model.
 * LiveData from the view model's packageManager switches pages, swaps the header for a search
 * state and sets tab visibility. Data from profileManager and the view model's user fills the
 * avatar and the storage label. All wiring happens in onViewCreated, so binding and the view model
 * must already be available when it runs. Fragment results arriving through the parent fragment
 * manager are handed to listener objects, one per result key.
 */
package com.quanevan.ui.fragment

import app.ui.adapters.CreationsPagerAdapter
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quanevan.R
import com.quanevan.base.BaseActivity
import com.quanevan.base.BaseViewModel
import com.quanevan.ui.viewModels.MyLibraryViewModel
import com.quanevan.utils.ImageSizeType
import com.quanevan.utils.hideView
import com.quanevan.utils.showView
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.FragmentMyLibraryBinding
import app.textview.AppHelpers
import app.ui.callbacks.LibraryPopupDismissListener
import app.navigation.DispatchingCallback
import app.navigation.FragmentClickListener3 as FragmentClickDispatcher
import app.navigation.HiltLibraryFragmentBase
import app.navigation.MyLibraryClickHandler
import app.navigation.MyLibraryResultListener
import app.navigation.MyLibraryResultForwarder
import app.navigation.MyLibrarySearchResultListener
import app.navigation.MyLibraryTabListener
import app.navigation.ViewClickDispatcher
import androidx.transition.AutoTransition as DefaultTransition
import androidx.transition.TransitionManager as TransitionHelper

class MyLibraryFragment: HiltLibraryFragmentBase<FragmentMyLibraryBinding, MyLibraryViewModel>(), BaseActivity.BottomNavTabReselectedListener {
	/**
	 * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var pagerAdapter: CreationsPagerAdapter
	/**
	 * Stays null until onViewCreated builds the popup.
	 */
	var popupWindow2: PopupWindow? = null

	/**
	 * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
	 * changes.
	 */
	override fun createViewModel(): MyLibraryViewModel = ViewModelProvider(this).get(MyLibraryViewModel::class.java)

	override fun getLayoutId() = R.layout.fragment_my_library

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// With no username the header and tabs are shown; with one they are hidden and the name is
		// shown instead.
		val username = (viewModel as MyLibraryViewModel).packageManager.username
		if(username.isNullOrEmpty()) {
			binding.clPrivateSearch.hideView()
			binding.layoutHeader.showView()
			binding.tabLayoutMyLibrary.showView()
		} else {
			binding.clPrivateSearch.hideView()
			binding.layoutHeader.hideView()
			binding.tabLayoutMyLibrary.hideView()
			binding.tvUsername.setText((viewModel as MyLibraryViewModel).packageManager.username)
		}

		binding.ivBack.setOnClickListener(ViewClickDispatcher(this, 19))

		binding.tvUsername.setOnClickListener(MyLibraryClickHandler(this, 1))

		val viewModel = viewModel as MyLibraryViewModel
		val fragmentList = ArrayList<Fragment>().apply {
			add(MyCreationsFragment())
			add(MyUploadsFragment())
			add(MyModelsFragment())
		}
		// The order of the list sets the page indexes 0, 1 and 2 that the tab labels and the
		// setCurrentItem calls below depend on.
		pagerAdapter = CreationsPagerAdapter(this, fragmentList)
		val pager = binding.vpMyLibrary.apply {
			adapter = pagerAdapter
		}
		// With swiping off, the page changes only through the tabs or the observers below.
		pager.isUserInputEnabled = false
		// Disable the overscroll effect of the pager's internal RecyclerView
		val recyclerView = pager.getChildAt(0) as RecyclerView
		recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

		// Both arrays must match fragmentList in length and order, because the mediator pairs each
		// tab with the page at the same index.
		val tabList = arrayOf(getString(R.string.menu_my_creation), getString(R.string.my_uploads), getString(R.string.my_models))
		val iconList = arrayOf(R.drawable.ic_my_creations, R.drawable.ic_my_uploads, R.drawable.ic_my_models)
		TabLayoutMediator(binding.tabLayoutMyLibrary, binding.vpMyLibrary, DispatchingCallback(tabList, this@MyLibraryFragment, iconList, 0)).attach()
		binding.tabLayoutMyLibrary.addOnTabSelectedListener(MyLibraryTabListener(this))

		val mPopupWindow = PopupWindow(context)
		this.popupWindow2 = mPopupWindow
		// Touches outside the popup dismiss it, and it takes focus while shown.
		mPopupWindow.isOutsideTouchable = true
		mPopupWindow.isFocusable = true
		mPopupWindow.setOnDismissListener(LibraryPopupDismissListener(1))

		val popupView = LayoutInflater.from(binding.tvStorageDuration.context).inflate(R.layout.layout_popup_mycreation, null)
		// Measuring with UNSPECIFIED specs gives the content's natural size; without this call
		// measuredWidth and measuredHeight read 0.
		popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

		mPopupWindow.contentView = popupView
		// Receives the on-screen x and y of tvStorageDuration.
		val screenLocation = IntArray(2).also { binding.tvStorageDuration.getLocationOnScreen(it) }
		val mPopupWidth = mPopupWindow.contentView.measuredWidth
		val mPopupHeight = mPopupWindow.contentView.measuredHeight
		Size(mPopupWidth,mPopupHeight)
		mPopupWindow.setBackgroundDrawable(null)

		binding.tvStorageDuration.setOnClickListener(MyLibraryClickHandler(this, 0))

		// Sets the size in sp.
		binding.containerProfilePic.tvProfileCharName.textSize = 14f

		binding.containerProfilePic.root.setOnClickListener(FragmentClickDispatcher(this, 19))

		viewModel.packageManager.openMyUploads.observe(viewLifecycleOwner) {
			if(it){
				// Resetting the flag to false means each request moves the pager only once. The
				// observer then fires again with false and does nothing.
				viewModel.packageManager.openMyUploads.postValue(false)
				binding.vpMyLibrary.setCurrentItem(1, false)
			}
		}

		viewModel.packageManager.openMyModels.observe(viewLifecycleOwner) {
			if(it){
				viewModel.packageManager.openMyModels.postValue(false)
				binding.vpMyLibrary.setCurrentItem(2, false)
			}
		}

		// This flag is never reset, so every true emission jumps to page 2.
		viewModel.packageManager.myModelsSelected.observe(viewLifecycleOwner) {
			if(it) {
				binding.vpMyLibrary.setCurrentItem(2, false)
			}
		}

		viewModel.user.observe(viewLifecycleOwner) {
			if(it != null) {
				// Tier 1 or 2 shows the lifetime label with the yellow clock; any other tier, 0
				// included, shows 30 days. A null user leaves the label unchanged.
				if(it.tierLevel == 1 || it.tierLevel == 2) {
					binding.tvStorageDuration.text = getString(R.string.lifetime)
					binding.tvStorageDuration.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_yellow,0,0,0)
				} else {
					binding.tvStorageDuration.text = getString(R.string.days_30)
					binding.tvStorageDuration.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock,0,0,0) }
			}
		}

		viewModel.profileManager.userLiveData.observe(viewLifecycleOwner) {
			val imageSize = ImageSizeType.MEDIUM
			// Reads the LiveData's current value rather than the lambda argument, so a null user
			// gives a null letter and null URLs.
			val firstLetter = (viewModel as MyLibraryViewModel).profileManager.userLiveData.value?.username?.firstOrNull()
			val pictureUrls = (viewModel as MyLibraryViewModel).profileManager.userLiveData.value?.profilePictureUrls

			AppHelpers.loadAvatar(
				binding.containerProfilePic.tvProfileCharName,
				binding.containerProfilePic.ivProfilePic,
				firstLetter,
				pictureUrls,
				imageSize,
				Glide.with(this)
			)
		}

		viewModel.packageManager.searchState.observe(viewLifecycleOwner) {
			// If isSearchActive is null the whole block, transition included, is skipped. For
			// example, (false, "cat") keeps the header hidden because the query is not empty,
			// while (false, null) shows it again.
			it?.let { (isSearchActive, searchQuery) ->
				val searchText = searchQuery.orEmpty()
				isSearchActive?.let { isSearchActive  ->
					val transition = DefaultTransition().apply { setDuration(200L) }
					// Animates the following visibility changes over 200 ms.
					TransitionHelper.beginDelayedTransition(binding.clMyLibraryRoot, transition)
					if (isSearchActive) {
						binding.layoutHeader.hideView()
						binding.tabLayoutMyLibrary.hideView()
					} else if (searchText.isEmpty()) {
						binding.layoutHeader.showView()
						binding.tabLayoutMyLibrary.showView()
					}
				}
			}
		}

		// Registering with this fragment as the lifecycle owner removes each listener when the
		// fragment is destroyed. Registering the same key again replaces the earlier listener.
		parentFragmentManager.apply {
			setFragmentResultListener("IMAGES_CROP_PHOTOBOOTH", this@MyLibraryFragment, MyLibraryResultListener(this@MyLibraryFragment, 0))
			setFragmentResultListener("IMAGE_ASPECT_RATIO", this@MyLibraryFragment, MyLibraryResultForwarder(this@MyLibraryFragment, 0))
			setFragmentResultListener("SEARCH_QUERY_MYCREATIONS", this@MyLibraryFragment, MyLibrarySearchResultListener(this@MyLibraryFragment, 0))
			setFragmentResultListener("CUSTOM_MODEL_UPDATED_DETAIL", this@MyLibraryFragment, MyLibraryResultListener(this@MyLibraryFragment, 1))
			setFragmentResultListener("CUSTOM_MODEL_PREVIEW_IMAGE", this@MyLibraryFragment, MyLibraryResultForwarder(this@MyLibraryFragment, 1))
			setFragmentResultListener("HASHTAG_SEARCH_FROM_MY_CREATION", this@MyLibraryFragment, MyLibrarySearchResultListener(this@MyLibraryFragment, 1))
			setFragmentResultListener("PUBLISH_NOW_CLICKED", this@MyLibraryFragment, MyLibraryResultListener(this@MyLibraryFragment, 2))
		}
	}

	/**
	 * Reselecting the bottom-navigation tab has no effect here.
	 */
	override fun onTabReselected() {
	}

	companion object{
		const val defaultTabIndex = 0
		const val DEFAULT_VALUE = 0
		/**
		 * Casts the base fragment's binding to this layout's type; a different binding would throw
		 * ClassCastException.
		 */
		val MyLibraryFragment.binding get() = (this as com.quanevan.base.BaseFragment<*, *>).binding as FragmentMyLibraryBinding
	}
}

package com.quanevan.ui.fragment

import app.databinding.MainScreenBaseBinding
import app.databinding.SwipeItemBinding
import com.quanevan.utils.disable
import com.quanevan.utils.enable
import com.quanevan.utils.hide
import com.quanevan.utils.show

// fragment_my_creations views under their layout ids (MyCreationsBinding binds each id to the field
// read here).

/** llMoreOptionsMyCreation: the bottom bar of selection actions. */
val MainScreenBaseBinding.llMoreOptionsMyCreation get() = llBottom

/** tv_selected_count */
val MainScreenBaseBinding.tvSelectedCount get() = tvExtraFive

/** cv_download */
val MainScreenBaseBinding.cvDownload get() = ivRight

/** cv_delete */
val MainScreenBaseBinding.cvDelete get() = ivLeft

/** cv_publish */
val MainScreenBaseBinding.cvPublish get() = flContainer

/** rvCollections */
val MainScreenBaseBinding.rvCollections get() = rvPrimary

/** cl_empty_collection_view */
val MainScreenBaseBinding.clEmptyCollectionView get() = headerLayout

// layout_delete_banner views (DeletionBannerBinding): the banner root, its text and its upgrade
// button.

val SwipeItemBinding.incomingDeletionWrapper get() = swipeView

val SwipeItemBinding.incomingDeletionText get() = captionText

val SwipeItemBinding.incomingDeletionAction get() = primaryLabel

// The argument maps of the My Library directions, under the name My Creations fills them by.

val app.navigation.MyLibraryToExplorePreviewArgs.argumentMap get() = arguments

val app.navigation.ActionMyLibraryToImageRepoArgs.argumentMap get() = arguments

/** rv_my_creations, the creations grid. */
val MainScreenBaseBinding.recyclerView get() = rvSecondary

/** The creations grid's layout manager, under the name the scroll listener uses. */
var MyCreationsFragment.layoutManager: androidx.recyclerview.widget.GridLayoutManager
    get() = gridLayoutManager
    set(value) {
        gridLayoutManager = value
    }

/** iv_date_view and iv_date_view2: the date labels of the creations list */
val MainScreenBaseBinding.ivDateView get() = tvTitle
val MainScreenBaseBinding.ivDateView2 get() = tvSubtitle

/** space_view_for_search: the space shown above the list while a hashtag search is applied */
val MainScreenBaseBinding.spaceViewForSearch get() = viewOverlay

/** The collection's options button, under the name the selection observer uses (gone while creations are selected). */
fun MyCreationsFragment.setMoreOptionsVisible(visible: Boolean) = if (visible) binding.ivExtraTwo.show() else binding.ivExtraTwo.hide()

/** The selection bar's Save, under the name the selection observer uses (Download, Delete and Publish follow the count). */
fun MyCreationsFragment.setSelectionActionsEnabled(enabled: Boolean) = if (enabled) binding.ivAdd.enable() else binding.ivAdd.disable()

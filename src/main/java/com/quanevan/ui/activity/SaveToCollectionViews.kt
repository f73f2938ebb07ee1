package com.quanevan.ui.activity

import app.databinding.CollectionBaseBinding
import app.databinding.LayoutToolbarBinding

// activity_save_to_collection views under the names SaveToCollectionActivity reads them by.

/** btn_save */
val CollectionBaseBinding.saveButton get() = btnSave

/** The root layout, animated when the selection changes. */
val CollectionBaseBinding.collectionsContainer get() = rootLayout

/** tv_save_new_collection: opens the new-collection sheet; the collection-limit popup hangs below it. */
val CollectionBaseBinding.addButton get() = tvSaveNewCollection

val CollectionBaseBinding.popupAnchor get() = tvSaveNewCollection

/** tvCancel: closes the screen without a result. */
val CollectionBaseBinding.createButton get() = tvCancel

/** rv_collections */
val CollectionBaseBinding.recyclerView get() = rvCollections

/** layout_toolbar */
val CollectionBaseBinding.toolbar get() = layoutToolbar

val LayoutToolbarBinding.titleText get() = tvToolbarTitle

val LayoutToolbarBinding.navigationIcon get() = ivNavigationIcon

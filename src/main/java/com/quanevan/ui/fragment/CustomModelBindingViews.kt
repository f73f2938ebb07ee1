package com.quanevan.ui.fragment

import app.databinding.EditCustomModelInfoBinding

// fragment_edit_custom_model_info views under the names EditCustomModelInfoFragment reads them by.

val EditCustomModelInfoBinding.etModelDescription get() = etDescription

val EditCustomModelInfoBinding.btnBack get() = ivBack

// fragment_my_models_edit_info views under the names MyModelsEditInfoFragment reads them by.

val app.databinding.EditInfoBindingBase.ivInfo get() = ivInfoIcon

/** tv_cancel closes the sheet. */
val app.databinding.EditInfoBindingBase.ivClose get() = tvCancel

/** fragment_my_models: the included layout_processing_request_loader shown while publishing. */
val app.databinding.FragmentMyModelsBinding.layoutPublishLoader get() = toolbarInclude

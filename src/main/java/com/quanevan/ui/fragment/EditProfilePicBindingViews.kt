package com.quanevan.ui.fragment

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.EditProfileBindingBase

// The profile-picture screen names the views of fragment_edit_profile_pic by these names.
val EditProfileBindingBase.btnBack: AppCompatImageView get() = ivBack
val EditProfileBindingBase.tvTitle: AppCompatTextView get() = tvToolbarTitle

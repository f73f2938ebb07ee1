package com.quanevan.ui.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.AccountBinding
import app.databinding.LayoutToolbarBinding

// The account screen and its click listeners name the views of fragment_account by these names.
val AccountBinding.toolbar: LayoutToolbarBinding get() = layoutToolbar
val AccountBinding.wrapperToolbarExp: View get() = toolbarContainer
val AccountBinding.tvNotification: AppCompatTextView get() = tvManageNotification
val AccountBinding.btnEditProfile: AppCompatTextView get() = tvEditProfile
val AccountBinding.btnDeleteAccount: AppCompatTextView get() = tvDeleteMyAccount
val AccountBinding.btnLogout: AppCompatTextView get() = tvLogout
val AccountBinding.btnManagePlan: AppCompatTextView get() = tvManagePlan
val AccountBinding.btnShareApp: AppCompatTextView get() = tvShareBelnovo
val AccountBinding.contactButton: AppCompatTextView get() = tvContactUs
val AccountBinding.tvPlan: AppCompatTextView get() = tvCurrentPlan
// The screen writes the time left until the prompts refresh (ProfileManager.queryState) here.
val AccountBinding.tvUserName: AppCompatTextView get() = tvRefreshCountdown
val LayoutToolbarBinding.tvTitle: AppCompatTextView get() = tvToolbarTitle

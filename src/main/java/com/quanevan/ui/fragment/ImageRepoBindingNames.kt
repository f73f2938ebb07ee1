package com.quanevan.ui.fragment

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.TabPagerBinding
import app.databinding.LayoutToolbarBinding
import com.google.android.material.tabs.TabLayout

/*
 * The names ImageRepoFragment uses for views of fragment_image_repo and its toolbar include.
 */
val TabPagerBinding.tabLayoutImageRepo: TabLayout get() = tabLayout
val LayoutToolbarBinding.backIcon: AppCompatImageView get() = ivNavigationIcon
val LayoutToolbarBinding.titleView: AppCompatTextView get() = tvToolbarTitle

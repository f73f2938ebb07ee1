package com.quanevan.ui.fragment

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingsListBinding
import com.google.android.material.divider.MaterialDivider

/*
 * The views of fragment_add_image_feature_select_bottom_sheet under their layout ids, as
 * AddImageFeatureSelectBottomSheet names them. SettingsListBinding holds them under generic field
 * names; SelectFeatureBindingImpl shows which id lands in which field.
 */
val SettingsListBinding.llImageGen: LinearLayoutCompat get() = leftContainer
val SettingsListBinding.llVideoGen: LinearLayoutCompat get() = rightContainer
val SettingsListBinding.dividerImageGen: MaterialDivider get() = topDivider
val SettingsListBinding.dividerVideoGen: MaterialDivider get() = bottomDivider
val SettingsListBinding.rvModels: RecyclerView get() = listView
val SettingsListBinding.rvVideoModels: RecyclerView get() = gridView
val SettingsListBinding.labelVideoFeatureInfo: AppCompatTextView get() = subtitleText
val SettingsListBinding.tvVideoFeatureDescription: AppCompatTextView get() = footerText
val SettingsListBinding.tvVideoTutorialLink: AppCompatTextView get() = footerSubText

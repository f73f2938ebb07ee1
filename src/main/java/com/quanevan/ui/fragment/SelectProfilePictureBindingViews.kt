package com.quanevan.ui.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.RecyclerRefreshBaseBinding
import app.databinding.LayoutToolbarBinding

// The profile-picture picker names the views of fragment_select_profile_picture by these names.
val RecyclerRefreshBaseBinding.rvMyCreations: RecyclerView get() = rvList
val RecyclerRefreshBaseBinding.swipeRefreshLayout: SwipeRefreshLayout get() = swipeRefresh
// Shown when the user has no image creations to pick from
val RecyclerRefreshBaseBinding.tvHelpText: AppCompatTextView get() = tvTitle
val LayoutToolbarBinding.toolbarRoot: View get() = root

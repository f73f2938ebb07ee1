package com.quanevan.ui.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfilePostsBinding

// The posts page of the profile names the views of fragment_profile_posts by these names.
val ProfilePostsBinding.recyclerView: RecyclerView get() = rvMyCreations
// The "publish a creation" call to action shown on one's own empty profile
val ProfilePostsBinding.ctaContainer: ConstraintLayout get() = clPublishNow
val ProfilePostsBinding.addPostCta: AppCompatTextView get() = btnPublish

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

// Title of the empty state
val ProfilePostsBinding.tvErrorTitle: AppCompatTextView get() = tvNoModels

package com.quanevan.ui.fragment

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchBindingBase

// The views of fragment_search (SearchBinding) under the names the search screen reads.

/** The trending searches list (the top ones, shown as ranked rows). */
val SearchBindingBase.rvTrendingLinear get() = rvTrendingSearches

/** A second, wrapping list for the remaining trending searches; fragment_search has only one list. */
val SearchBindingBase.rvTrendingFlex: RecyclerView? get() = null

/** A search button beside the field; fragment_search has none (the keyboard's action searches). */
val SearchBindingBase.ivSearch: AppCompatImageView? get() = null

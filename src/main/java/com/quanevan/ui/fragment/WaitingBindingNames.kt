package com.quanevan.ui.fragment

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentWaitingBinding

/*
 * The names the waiting screen (WaitingFragment and its observers) uses for views of
 * fragment_waiting, whose binding holds them under their layout ids.
 */
val FragmentWaitingBinding.waitingRecycler: RecyclerView get() = rvWaitingScreen
val FragmentWaitingBinding.trendingRecycler: RecyclerView get() = rvTrendingSearches
val FragmentWaitingBinding.upgradeGif: AppCompatImageView get() = ivUpgrade
val FragmentWaitingBinding.bubbleIconOne: AppCompatImageView get() = ivMascot
val FragmentWaitingBinding.bubbleIconTwo: AppCompatImageView get() = ivShadow
val FragmentWaitingBinding.upgradeButton: AppCompatTextView get() = btnUpgrade
val FragmentWaitingBinding.upgradeLayout: ConstraintLayout get() = upgradeWrapper

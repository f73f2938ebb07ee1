package com.quanevan.ui.fragment

import android.view.View
import app.databinding.FragmentUsersBinding
import app.databinding.LinearPanelBinding

// The views of fragment_users (FragmentUsersBindingImpl) under the names the users screen and its
// observers read. The binding classes keep their own field names; each name here hands back the
// field the binding fills from the view meant.

val FragmentUsersBinding.rvLeaderboard get() = rvLeaderboardRanking
val FragmentUsersBinding.layoutTabs get() = includedBinding
val FragmentUsersBinding.userOptionWrapper get() = includedBinding

/** The leaderboard's own progress bar; fragment_users has none (the pull-to-refresh spinner shows loading). */
val FragmentUsersBinding.pbLeaderboard: View? get() = null

/** The paging footer under the top users list; fragment_users has none, so its progress bar is null. */
class UsersPaginationViews(val paginationPb: View?)

val FragmentUsersBinding.layoutPagination get() = UsersPaginationViews(null)

// user_option_layout (UserOptionsBinding): the leaderboard / trending switch
val LinearPanelBinding.btnLeaderboard get() = titleText
val LinearPanelBinding.btnTopUsers get() = subtitleText
val LinearPanelBinding.leaderboardContainerRoot get() = container

package com.quanevan.ui.fragment

import androidx.constraintlayout.widget.Group
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.MyCreationsBindingBase

/*
 * The names MyCreationsRepoFragment uses for views of fragment_my_creations_repo.
 */
val MyCreationsBindingBase.swipeRefresh: SwipeRefreshLayout get() = swipeRefreshLayout
val MyCreationsBindingBase.layoutNoData: Group get() = groupNoCreationsYet

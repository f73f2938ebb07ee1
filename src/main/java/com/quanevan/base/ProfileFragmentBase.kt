package com.quanevan.base

import androidx.databinding.ViewDataBinding

/**
 * Base for the profile screen. The layout from getLayoutId() is inflated by BaseFragment through
 * DataBindingUtil; callers cast getBinding() and getViewModel() to the screen's own types.
 */
abstract class ProfileFragmentBase : BaseFragment<ViewDataBinding, BaseViewModel>()

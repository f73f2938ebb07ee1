package com.quanevan.ui.fragment

import com.quanevan.base.BaseFragment

/**
 * BaseFragment.isActivityAttached for the observers here that call it as a function. (A member
 * function of that name would be hidden by the property for fragments with a Java Hilt base.)
 */
fun BaseFragment<*, *>.isActivityAttached(): Boolean = isActivityAttached

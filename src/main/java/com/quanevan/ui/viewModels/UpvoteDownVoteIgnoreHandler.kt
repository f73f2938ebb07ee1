/*
 * Holds a private callback that accepts any value and ignores it.
 */
package com.quanevan.ui.viewModels

private val UpvoteDownVoteIgnoreHandler = { p1: Any? -> }

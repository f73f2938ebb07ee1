/*
 * Holds a private error callback that ignores its argument.
 */
package com.quanevan.ui.viewModels

import com.quanevan.base.ErrorOrFailResponse

private val DeletePromptErrorHandler = { error: ErrorOrFailResponse ->
}

/*
 * Holds a private no-argument action that does nothing.
 */
package com.quanevan.ui.viewModels

private val DeletePromptAction: () -> Unit = {
}

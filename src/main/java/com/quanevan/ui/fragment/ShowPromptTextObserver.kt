/*
 * Observer callback that, when it receives true, renders the prompt text collapsed or expanded to
 * three lines. It uses viewModel.sharePostId as the suffix and hasLoadedComments as the expanded
 * state.
 */
package com.quanevan.ui.fragment

class ShowPromptTextObserver(val fragment: SharedPromptFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1?.let { promptSpanVisible ->
            if (promptSpanVisible as Boolean) {
                val promptText = fragment.viewModel.prompt?.promptText ?: "".trim()
                val sharePostId = fragment.viewModel.sharePostId
                // Each suffix tap stores the tapped text in sharePostId and flips
                // hasLoadedComments, so the next render uses the other expanded state.
                fragment.setExpandableText(
                    text = promptText,
                    suffix = sharePostId,
                    view = fragment.binding.layoutPromptWrapper.tvPromptText,
                    lineCount = 3,
                    onTextClick = { text ->
                        fragment.viewModel.sharePostId = text
                        fragment.viewModel.hasLoadedComments = !fragment.viewModel.hasLoadedComments
                    },
                    expanded = fragment.viewModel.hasLoadedComments
                )
            }
        }
    }
}

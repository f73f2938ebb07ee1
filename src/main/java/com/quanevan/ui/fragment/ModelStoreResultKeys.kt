package com.quanevan.ui.fragment

/**
 * Keys of the fragment results the model store listens for ("COMMUNITY_SEARCH",
 * "MODEL_STORE_CHOOSER"). CHILD_COMPONENT tells what the child screen asks for; a result without
 * it (the model details screen hands back only the model) counts as a model selection.
 */
object ComponentResultKeys {
    const val CHILD_COMPONENT = "child_component"
    /** The query the search screen sends back for a community search. */
    const val SEARCH_QUERY = "communitySearch"
    const val PROMPT_MODEL = "model_entity"
    const val RESULT_MODEL_SELECTION = 0
    const val RESULT_REDIRECT_DETAILS = 1
    const val RESULT_REMIX_MODEL = 2
}

/** Keys the model store sets on the previous back-stack entry when a model is picked for a remix. */
object PromptResultKeys {
    const val RESULT_SEARCH_REMIX = "result_search_remix"
    const val RESULT_KEY_SELECTED_PROMPT = "result_selected_prompt"
    const val RESULT_KEY_SELECTED_MODEL = "result_selected_model"
}

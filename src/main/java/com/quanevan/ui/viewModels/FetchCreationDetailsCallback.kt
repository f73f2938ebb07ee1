/*
 * Handles a successful creations-details response by looking up the first requested creation and
 * its author. With selectCurrent set, it makes that prompt the view model's parent prompt, posts
 * it and launches fetchCreationDetailsBlock in viewModelScope. Otherwise it posts the creation and
 * user as the second half of imagePairLiveData.
 */
package com.quanevan.ui.viewModels

import androidx.lifecycle.viewModelScope
import com.quanevan.models.prompt.CreationDetailsResponse
import com.quanevan.models.prompt.CreationsDetailsResponse
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.user.UserEntity
import kotlinx.coroutines.launch

class FetchCreationDetailsCallback(
    private val creationIds: ArrayList<String>,
    private val selectCurrent: Boolean,
    private val viewModel: SharedPromptViewModel
) : Function1<CreationsDetailsResponse?, Unit> {
    override fun invoke(it: CreationsDetailsResponse?) {
        // A null response fails this cast and throws, and only a non-empty creationIds leads to
        // any update.
        val creationsDetailsResponse = it as CreationsDetailsResponse
        if (creationIds.isNotEmpty()) {
            val promptEntity: PromptEntity? = creationsDetailsResponse.details?.get(creationIds[0])
            //Now fetch userEntity also
            val userEntity: UserEntity? =
                creationsDetailsResponse.users?.get(promptEntity?.userId)
            val creationDetailsResponse =
                CreationDetailsResponse(userEntity, promptEntity)
            // parentPrompt is assigned before the launch because fetchCreationDetailsBlock reads
            // it, and postValue lets this callback run off the main thread.
            if (selectCurrent) {
                viewModel.parentPrompt = promptEntity
                viewModel.promptLiveData.postValue(promptEntity)
                this@FetchCreationDetailsCallback.viewModel.viewModelScope.launch {
                    viewModel.fetchCreationDetailsBlock()
                }
            } else {
                viewModel.imagePairLiveData.postValue(Pair(null, creationDetailsResponse))
            }
        }
    }
}

/*
 * Drives the state of one generation screen. generatePackage and getLastPrompt put a prompt into
 * currentPrompt on the main thread and set pollingProgress to IN_PROGRESS_POLLING, then call
 * startPolling. startPolling queries the repository for media status until a Success result sets
 * progress back to NO_POLLING and refreshes the creations list. fetchMyCreations pages through
 * creations with a marker and publishes them in prompts, while deletePrompt and getShareDetails
 * update prompts and sharePostDetails. Repository work runs in new coroutines on Dispatchers.IO,
 * so results reach LiveData through postValue or a switch to Dispatchers.Main, and mediaType must
 * be set before polling starts because startPolling branches on it.
 */
package com.quanevan.utils

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.prompt.PromptEntity
import com.quanevan.models.sharepost.SharePostDetails
import com.quanevan.networking.GenerateRequest
import com.quanevan.repositories.CreationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Stack

class GeneratePackageManager(
    application: Application,
    private val repository: CreationRepository,
    private val profileManager: ProfileManager,
    private val announcementManager: AnnouncementManager
) {

    val isLoading = MutableLiveData(false)
    /**
     * The prompt being polled. startPolling dereferences it with !! and reads its first video or
     * image url, so it must be set before polling begins.
     */
    val currentPrompt = MutableLiveData<PromptEntity?>()
    val promptText = MutableLiveData("")
    val negativePromptText = MutableLiveData("")
    /**
     * Moves to IN_PROGRESS_PROMPT while generatePackage awaits the server, then to
     * IN_PROGRESS_POLLING once a prompt is set, and back to NO_POLLING on a generation error or on
     * a Success status result.
     */
    val pollingProgress = MutableLiveData(PollingProgress.NO_POLLING)
    var isReady = false
    /**
     * Chooses the startPolling branch; getLastPrompt copies it from the fetched prompt, while
     * generatePackage leaves it as it is.
     */
    var mediaType = MediaType.IMAGE
    val isPaused = MutableLiveData(false)
    /**
     * Paging cursor for fetchMyCreations: replaced by each successful response, sent only on
     * non-refresh calls, and cleared when a page comes back empty.
     */
    var marker: String? = null
    val hasLastPrompt = MutableLiveData(false)
    val sharePostDetails = MutableLiveData<SharePostDetails>()
    /**
     * Grows by one id for each getShareDetails success that includes a prompt; the same id can be
     * pushed more than once.
     */
    val sharedPromptIds = Stack<String>()
    val prompts = MutableLiveData<ArrayList<PromptEntity>>()


    /**
     * Each call launches one status query. On GenericError or NetworkError it calls itself again,
     * which launches a fresh coroutine, so retries continue with no limit. A Loading result ends
     * the chain with no state change. The calls shown pass this as generatePackageManager.
     */
    private fun startPolling(generatePackageManager: GeneratePackageManager) {
        if (mediaType == MediaType.VIDEO) {
            CoroutineScope(Dispatchers.IO).launch {
                // Video checks always wait 2 seconds and use the first video's url, whatever
                // pollingProgress holds.
                delay(2000)
                val url = currentPrompt.value!!.videos[0].videoUrl
                when (val result = repository.getMediaStatus(url, Dispatchers.IO)) {
                    is ResultWrapper.GenericError -> {
                        Log.d("repeatableJob", "GenericError")
                        generatePackageManager.startPolling(generatePackageManager)
                    }
                    is ResultWrapper.NetworkError -> {
                        Log.d("repeatableJob", "NetworkError")
                        generatePackageManager.startPolling(generatePackageManager)
                    }
                    is ResultWrapper.Loading -> {

                    }
                    is ResultWrapper.Success -> {
                        // Success ends video polling unconditionally and reloads the first page of
                        // creations.
                        generatePackageManager.pollingProgress.postValue(PollingProgress.NO_POLLING)
                        fetchMyCreations(true)
                    }
                }
            }
        } else if (mediaType == MediaType.IMAGE) {
            CoroutineScope(Dispatchers.IO).launch {
                // Image checks wait 3 seconds only while IN_PROGRESS_POLLING; otherwise they query
                // at once with an empty url.
                delay(if (pollingProgress.value == PollingProgress.IN_PROGRESS_POLLING) 3000 else 0)
                val url =
                    if (pollingProgress.value == PollingProgress.IN_PROGRESS_POLLING) currentPrompt.value!!.images[0].imageUrl else ""
                when (val result = repository.getMediaStatus(url, Dispatchers.IO)) {
                    is ResultWrapper.GenericError -> {
                        Log.d("repeatableJob", "GenericError")
                        generatePackageManager.startPolling(generatePackageManager)
                    }
                    is ResultWrapper.NetworkError -> {
                        Log.d("repeatableJob", "NetworkError")
                        generatePackageManager.startPolling(generatePackageManager)
                    }
                    is ResultWrapper.Loading -> {

                    }
                    is ResultWrapper.Success -> {
                        // A Success that arrives after polling was already reset, such as one for
                        // the empty-url query, changes nothing.
                        if (generatePackageManager.pollingProgress.value == PollingProgress.IN_PROGRESS_POLLING) {
                            generatePackageManager.pollingProgress.postValue(PollingProgress.NO_POLLING)
                            fetchMyCreations(true)
                        }
                    }
                }
            }
        }

    }

    fun deletePrompt(prompt: PromptEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val result = repository.deletePrompt(prompt.promptId, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                }
                is ResultWrapper.Loading -> {

                }
                is ResultWrapper.NetworkError -> {

                }
                is ResultWrapper.Success -> {
                }
            }
            // The local list is pruned after the call whatever its result. A copy is made, every
            // entry with the same promptId is removed, and the copy is posted; if prompts holds
            // null, null is posted again.
            val tempPrompts: ArrayList<PromptEntity>? = prompts.value?.let { ArrayList(it) }
            tempPrompts?.removeAll { it.promptId == prompt.promptId }
            prompts.postValue(tempPrompts)
        }
    }

    /**
     * With isRefresh true it asks for the first page and replaces prompts. With false it sends the
     * saved marker, when there is one, and appends the page to the current list.
     */
    fun fetchMyCreations(isRefresh: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            val requestMap: HashMap<String, Any> = HashMap()
            requestMap["older"] = true
            requestMap["limit"] = 60
            if (!isRefresh) {
                marker?.let {
                    requestMap["marker"] = it
                }
            }
            when (val result = repository.fetchMyCreations(requestMap, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                }
                is ResultWrapper.Loading -> {

                }
                is ResultWrapper.NetworkError -> {

                }
                is ResultWrapper.Success -> {
                    result.response.data?.prompts?.let {
                        for (prompt in it) {
                            // Large packages keep only the first two images of the later packages,
                            // renumbered as packages 0 and 1
                            if (!prompt.images.isNullOrEmpty() && prompt.images.size > 4) {
                                // Example: images at package_num 0 to 3 with image_index 0 to 3
                                // keep (2,0), (2,1), (3,0) and (3,1), which become (0,0), (0,1),
                                // (1,0) and (1,1). apply changes the entities in place, and any
                                // package_num above 3 also becomes 1.
                                val myPackage =
                                    prompt.images.filter { imageEntity -> imageEntity.package_num > 1 && imageEntity.image_index < 2 }
                                        .sortedWith(
                                            compareBy(
                                                { imageEntity -> imageEntity.package_num },
                                                { imageEntity -> imageEntity.image_index })
                                        ).map { imageEntity ->
                                            imageEntity.apply {
                                                package_num =
                                                    if (imageEntity.package_num == 2) 0 else 1
                                            }
                                        }
                                myPackage.let { it1 -> prompt.images = it1 }
                            } else {
                                // With 4 or fewer images, they are only ordered by package_num,
                                // then image_index.
                                prompt.images = prompt.images.sortedWith(
                                    compareBy(
                                        { imageEntity -> imageEntity.package_num },
                                        { imageEntity -> imageEntity.image_index })
                                )
                            }
                        }
                    }
                    // Taken from every successful response, so a refresh also resets the cursor.
                    marker = result.response.data?.marker
                    if (isRefresh)
                        prompts.postValue(result.response.data?.prompts) else {
                        result.response.data?.prompts?.let {
                            if (it.isEmpty()) {
                                // An empty page clears the marker, so the next non-refresh call
                                // sends no marker.
                                marker = null
                            }
                            // If prompts has never been set, the copy is null and null is posted,
                            // so the page is dropped.
                            val tempPrompts: ArrayList<PromptEntity>? =
                                prompts.value?.let { it1 -> ArrayList(it1) }
                            tempPrompts?.run {
                                addAll(it)
                            }
                            prompts.postValue(tempPrompts)
                        }
                    }
                }
            }
        }
    }

    /**
     * Must be called on the main thread, since pollingProgress is set through value before the
     * coroutine starts. onError runs on the IO thread.
     */
    fun generatePackage(
        request: GenerateRequest,
        onError: (ErrorOrFailResponse) -> Unit
    ) {
        pollingProgress.value = PollingProgress.IN_PROGRESS_PROMPT
        CoroutineScope(Dispatchers.IO).launch {
            when (val result = repository.generatePackage(request, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {
                    val errorMessage = ErrorOrFailResponse(
                        message = result.response?.message, code = result.response?.code
                    )
                    onError(errorMessage)
                    pollingProgress.postValue(PollingProgress.NO_POLLING)
                }
                is ResultWrapper.Loading -> {

                }
                is ResultWrapper.NetworkError -> {
                    val errorMessage = ErrorOrFailResponse(
                        message = result.response?.message, code = result.response?.code
                    )
                    onError(errorMessage)
                    pollingProgress.postValue(PollingProgress.NO_POLLING)
                }
                is ResultWrapper.Success -> {
                    // The profile is refreshed on every successful generation, before the images
                    // are reshaped.
                    profileManager.fetchProfile()
                    // This is the same image reshaping as in fetchMyCreations, applied to the
                    // returned prompt: more than 4 images are cut to two per package, otherwise
                    // they are only sorted.
                    if (result.response.data?.images != null && result.response.data?.images?.isNullOrEmpty() == false && result.response.data?.images!!.size > 4) {
                        result.response.data?.let { data ->
                            data.images = data.images
                                .filter { imageEntity -> imageEntity.package_num > 1 && imageEntity.image_index < 2 }
                                .sortedWith(
                                    compareBy(
                                        { imageEntity -> imageEntity.package_num },
                                        { imageEntity -> imageEntity.image_index })
                                ).map { imageEntity ->
                                    imageEntity.apply {
                                        package_num =
                                            if (imageEntity.package_num == 2) 0 else 1
                                    }
                                }
                        }
                    } else {
                        result.response.data?.let { data ->
                            data.images = data.images.sortedWith(
                                compareBy(
                                    { imageEntity -> imageEntity.package_num },
                                    { imageEntity -> imageEntity.image_index })
                            )
                        }
                    }
                    // currentPrompt and pollingProgress are set synchronously on the main thread
                    // before startPolling. The image branch reads pollingProgress.value and the
                    // url from currentPrompt right away, and with postValue those reads could
                    // still see the old values.
                    withContext(Dispatchers.Main) {
                        currentPrompt.value = result.response.data
                        pollingProgress.value = PollingProgress.IN_PROGRESS_POLLING
                    }
                    startPolling(this@GeneratePackageManager)
                    // The creations list is refreshed right away and again when polling gets a
                    // Success.
                    fetchMyCreations(true)
                }
            }
        }
    }

    /**
     * Restores the newest prompt only when the response holds at least one. It fills the prompt
     * fields, selects the art style and resumes polling for that prompt.
     */
    fun getLastPrompt() {
        CoroutineScope(Dispatchers.IO).launch {
            when (val result = repository.getLastPrompt(Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {

                }
                is ResultWrapper.Loading -> {

                }
                is ResultWrapper.NetworkError -> {

                }
                is ResultWrapper.Success -> {
                    result.response.data?.prompts?.let { prompts ->
                        if (prompts.isNotEmpty()) {
                            profileManager.fetchProfile()
                            promptText.postValue(prompts[0].promptText)
                            negativePromptText.postValue(prompts[0].negativePromptText)
                            announcementManager.selectStyleById(prompts[0].artStyleId)
                            // Orders images by package_num alone. sortedWith is stable, so images
                            // within a package keep their received order. The reshaping for more
                            // than 4 images is not applied here.
                            prompts[0].images =
                                prompts[0].images.sortedWith { a, b -> compareValues(a.package_num, b.package_num) }
                            hasLastPrompt.postValue(true)
                            // Set before startPolling, which picks the video or image branch from
                            // it.
                            mediaType = prompts[0].mediaType
                            withContext(Dispatchers.Main) {
                                currentPrompt.value = prompts[0]
                                pollingProgress.value = PollingProgress.IN_PROGRESS_POLLING
                            }
                            startPolling(this@GeneratePackageManager)
                        }
                    }
                }
            }
        }
    }

    fun getShareDetails(promptId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            when (val result = repository.getShareDetails(promptId, Dispatchers.IO)) {
                is ResultWrapper.GenericError -> {

                }
                is ResultWrapper.Loading -> {

                }
                is ResultWrapper.NetworkError -> {

                }
                is ResultWrapper.Success -> {
                    result.response.data?.let {
                        if (it.prompt != null) {
                            // Only a response with a prompt is recorded. The id is pushed and
                            // stored on the user, when there is one, before the details are
                            // posted.
                            sharedPromptIds.push(promptId)
                            it.user?.sharedPromptId = promptId
                            sharePostDetails.postValue(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds a term once, joined with a comma and a space: "blurry" plus "dark" gives "blurry,
     * dark", and an empty field gives just "dark". The contains check is a substring match, so
     * "dark" is skipped when the text already has "darkness".
     */
    fun appendNegativePrompt(value: String) {
        val oldValue = negativePromptText.value.toString()
        if (!oldValue.contains(value)) {
            negativePromptText.postValue(if (oldValue.isEmpty()) value else "$oldValue, $value")
        }
    }
}

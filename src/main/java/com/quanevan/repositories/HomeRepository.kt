/*
 * Runs the home screen's server requests for post likes, public profiles, reports, comments,
 * feeds, result feedback and media checks through the injected ApiService. Most methods take the
 * caller's dispatcher and hand it, with a numeric code, to the inherited safeApiCall, wrapping a
 * lambda that makes exactly one service request. The class keeps no state beyond the service, so
 * its methods can be called in any order. Only checkMediaLinks picks its own dispatcher and turns
 * the wrapped result into a Boolean.
 */
package com.quanevan.repositories

import android.util.Log
import belnovo.api.BelnoVoApi as ApiService
import com.quanevan.base.BaseRepository
import com.quanevan.base.ResultWrapper
import com.quanevan.models.ResultFeedbackUpdateRequest
import java.util.HashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Declared open so it can be subclassed; apiService is the only dependency and is never
 * reassigned.
 */
open class HomeRepository(private val apiService: ApiService) : BaseRepository() {

    suspend fun getPostLikes(creationId: String, params: HashMap<String, Any>,dispatcher: CoroutineDispatcher) = safeApiCall(166, dispatcher) {
        apiService.getCreationLikes(creationId, params)
    }

    suspend fun getUserProfile(id: String, params: HashMap<String, Any>,dispatcher: CoroutineDispatcher) = safeApiCall(125, dispatcher) {
        apiService.getPublicUserProfile(id, params)
    }

    /**
     * The report path is "prompt/report/" with creationId appended unchanged, so an id of "abc"
     * posts to "prompt/report/abc".
     */
    suspend fun reportPost(creationId: String, dispatcher: CoroutineDispatcher) =
        safeApiCall(114, dispatcher) {
            apiService.postToUrl(
                "prompt/report/".plus(
                    creationId
                )
            )
        }


    suspend fun unPublishLink(modelId: String, inferenceId: String, dispatcher: CoroutineDispatcher) = safeApiCall(117, dispatcher) {
        // Only the second id names the link to take down, as in UserProfileRepo.unPublishLink.
        apiService.unshareCreation(
            inferenceId
        )
    }
    /**
     * The request body holds a single entry, the prefix typed so far.
     */
    suspend fun getUserSuggestions(prefix: String,dispatcher: CoroutineDispatcher) = safeApiCall(169, dispatcher) {
        val body = HashMap<String, Any>()
        body["prefix"] = prefix
        apiService.searchUserNames(body)
    }

    suspend fun fetchSimilarFeed(
        modelId: String,
        marker: String?,
        dispatcher: CoroutineDispatcher
    )=safeApiCall(174, dispatcher) {
        val body = HashMap<String, Any>()
        body["model_id"] = modelId
        // The timeframe is fixed to "monthly"; callers cannot choose another window.
        body["timeframe"]="monthly"
        // A null marker leaves the key out of the body entirely rather than sending a null value.
        if(marker!=null){
            body["marker"]=marker
        }
        apiService.getHallOfFameFeed(body)
    }

    /**
     * Reports whether a link can be downloaded. Only a Success result sets true; Loading,
     * GenericError and NetworkError all return false. It always runs on Dispatchers.IO, whatever
     * dispatcher the caller is using.
     */
    suspend fun checkMediaLinks(link:String):Boolean{
        var status=false
        when(safeMediaApiCall(111,Dispatchers.IO) {
            apiService.downloadFromUrl(link)
        }
        ){
            is ResultWrapper.Loading ->{}
            is ResultWrapper.Success -> {
                Log.d("media","success")
                status=true
            }
            is ResultWrapper.GenericError -> {
                Log.d("media","fail")

            }
            is ResultWrapper.NetworkError -> {
                Log.d("media","fail")

            }

        }
        return status
    }



    suspend fun updateVoteResult(
        feedbackId: String,
        result: String,
        dispatcher: CoroutineDispatcher
    ) =
        safeApiCall(217, dispatcher) {
            // The request object is built inside the lambda, so it is created on the caller's
            // dispatcher.
            val body = ResultFeedbackUpdateRequest(feedbackId, result)
            apiService.submitResultFeedback(body)
        }

    suspend fun fetchAllComments(
        uid: String,
        body: HashMap<String, Any>,
        dispatcher: CoroutineDispatcher
    ) =
        safeApiCall(131, dispatcher) {
            // The caller's map is sent along with uid exactly as given; nothing is added here.
            apiService.getCreationComments(uid, body)
        }

    suspend fun fetchRootMetaDataInformation(uid: String,dispatcher: CoroutineDispatcher) =
        safeApiCall(133, dispatcher) {
            apiService.getInpaintingRootMetadata(uid)
        }

    suspend fun fetchCustomModelAgreement(dispatcher: CoroutineDispatcher) =
        safeApiCall(174, dispatcher) {
            apiService.getCustomModelUserAgreement()
        }

    suspend fun deleteComments(
        uid: String,
        dispatcher: CoroutineDispatcher
    ) =
        safeApiCall(163, dispatcher) {
            // Deleting a comment is done through the service's hide request for that uid.
            apiService.hideComment(uid)
        }
    suspend fun likeComment(
        uid: String,
        dispatcher: CoroutineDispatcher
    ) =
        safeApiCall(164, dispatcher) {
            apiService.likeComment(uid)
        }
    suspend fun reportComment(
        uid: String,
        dispatcher: CoroutineDispatcher
    ) =
        safeApiCall(131, dispatcher) {
            apiService.reportComment(uid)
        }


}

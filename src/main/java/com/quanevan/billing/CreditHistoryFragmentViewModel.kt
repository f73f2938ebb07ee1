/*
 * Loads the user's credit history from the repository into `credits` and uses `marker` as the
 * paging cursor. The `init` block starts the first load as a refresh. Each call runs in
 * `viewModelScope`. A success stores the returned marker and then either replaces the list or
 * appends the page to it. Both error results become an `ErrorOrFailResponse` on `errorResponse`,
 * and `credits` and `marker` are left as they were.
 */
package com.quanevan.billing

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanevan.base.BaseViewModel
import com.quanevan.base.ErrorOrFailResponse
import com.quanevan.base.ResultWrapper
import com.quanevan.models.credit.CreditList
import com.quanevan.repositories.CreationRepository
import com.quanevan.utils.manager.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.WeakHashMap

class CreditHistoryFragmentViewModel(
    application: Application,
    val profileManager: ProfileManager,
    private val repository: CreationRepository
) : BaseViewModel(application) {
    /**
     * Holds null both before the first response and whenever a refresh returns no list.
     */
    val credits = MutableLiveData<List<CreditList>?>()
    /**
     * Cursor taken from the last successful response. It is sent as the "marker" parameter only
     * when non-null, so the first request goes out with no parameters.
     */
    var marker: String? = null

    init {
        getCreditHistory(true)
    }

    private fun getCreditHistory(isRefresh: Boolean) {
        viewModelScope.launch {
            val params = WeakHashMap<String, String>()
            marker?.let { params["marker"] = it }
            val result = repository.fetchCreditHistory(params, Dispatchers.IO)
            // A Success whose data is null changes nothing, not even `marker`.
            when (result) {
                is ResultWrapper.Success -> result.response.data?.let { creditHistory ->
                    marker = creditHistory.marker
                    // A refresh replaces the whole list. It stores null if the response carried no
                    // list.
                    if (isRefresh) {
                        credits.value = creditHistory.creditList
                    } else {
                        // Append the next page to the credits already loaded
                        val list = credits.value?.let { ArrayList(it) }
                        val nextPage = creditHistory.creditList
                        if (nextPage != null && list != null) {
                            list.addAll(nextPage)
                        }
                        credits.value = list
                    }
                }

                is ResultWrapper.GenericError -> errorResponse.value =
                    ErrorOrFailResponse(msg = result.response?.message, status = result.response?.code)
                is ResultWrapper.NetworkError -> errorResponse.value =
                    ErrorOrFailResponse(msg = result.response?.message, status = result.response?.code)
            }
        }
    }
}

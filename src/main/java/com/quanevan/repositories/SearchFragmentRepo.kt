/*
 * Passes the search query map unchanged to the API's model search and returns an untyped result.
 */
package com.quanevan.repositories

import belnovo.api.BelnoVoApi as ApiService
import java.util.HashMap

class SearchFragmentRepo(private val apiService: ApiService) {
    suspend fun searchPublishedModels(query: HashMap<String, Any>): Any {
        return apiService.searchModels(query)
    }
}

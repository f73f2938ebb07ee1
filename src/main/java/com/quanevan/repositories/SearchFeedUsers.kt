package com.quanevan.repositories

import java.util.HashMap

// Extension function for searching users
suspend fun ExploreFeedRepository.searchFeedUsers(queryMap: HashMap<String, Any?>) = apiService.searchUsers(queryMap)

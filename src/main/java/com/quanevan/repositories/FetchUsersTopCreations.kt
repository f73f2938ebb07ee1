package com.quanevan.repositories

import java.util.HashMap

// Extension function to fetch the top users feed
suspend fun ExploreFeedRepository.fetchUsersTopCreations(queryMap: HashMap<String, Any?>) = apiService.getTopUsersFeed(queryMap)

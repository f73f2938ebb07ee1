package com.quanevan.repositories

import java.util.HashMap

// Extension function for fetching the following feed
suspend fun ExploreFeedRepository.fetchFollowingCreations(cursor: Any?, queryMap: HashMap<String, Any?>) = apiService.getFollowingFeed(cursor,queryMap)

package com.quanevan.repositories

import java.util.HashMap

// Extension function for fetching the Explore Feed
suspend fun ExploreFeedRepository.fetchExploreFeed(cursor: Any?, queryMap: HashMap<String, Any?>) = apiService.getRecentFeed(cursor,queryMap)

package com.quanevan.repositories

import java.util.HashMap

// Extension function for fetching trending feed or the Top Creations
suspend fun ExploreFeedRepository.fetchTopCreations(cursor: Any?, queryMap: HashMap<String, Any?>) = apiService.getTrendingFeed(cursor,queryMap)

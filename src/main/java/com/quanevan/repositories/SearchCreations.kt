package com.quanevan.repositories

import java.util.HashMap

// Extension function for search a creation
suspend fun ExploreFeedRepository.searchCreations(queryMap: HashMap<String, Any?>) = apiService.searchCreationFeed(queryMap)

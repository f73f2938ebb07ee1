package com.quanevan.repositories

import java.util.HashMap

// Extension function to fetch feed for published models
suspend fun ExploreFeedRepository.getFeedForPublishedModels(queryMap: HashMap<String, Any?>) = apiService.getStorefrontPublishedModels(queryMap)

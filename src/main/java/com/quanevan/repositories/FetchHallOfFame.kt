package com.quanevan.repositories

import java.util.HashMap

// Extension function for fetching hall of fame feed
suspend fun ExploreFeedRepository.fetchHallOfFame(cursor: Any?, queryMap: HashMap<String, Any?>) = apiService.getHallOfFameFeedForModel(cursor,queryMap)

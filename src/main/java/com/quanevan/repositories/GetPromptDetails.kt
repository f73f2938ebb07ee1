package com.quanevan.repositories

// Extension function to fetch prompt details
suspend fun ExploreFeedRepository.getPromptDetails(promptId: String) = apiService.getPrompt(promptId)

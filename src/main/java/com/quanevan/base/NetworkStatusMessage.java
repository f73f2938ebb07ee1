/*
 * User-facing texts for network failures, one fixed English message per constant, read through
 * getMessage.
 */
package com.quanevan.base;

public enum NetworkStatusMessage {
    NO_INTERNET(
            "Please check your internet connection!"
    ),
    SERVER_ERROR(
           "Something went wrong! Please try again."
    ),
    CONNECTION_ERROR(
            "Unable to connect to server. Please try again later."
    ),
    GENERATION_TIMEOUT(
            "Your generation is taking longer than expected. It will appear in My Creations when finished."
    );

    private final String message;

    NetworkStatusMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }
}

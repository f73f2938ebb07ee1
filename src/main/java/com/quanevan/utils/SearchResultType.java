/*
 * Two constants, RECENT_SEARCHES and SUGGESTIONS, with no data or behavior.
 */
package com.quanevan.utils;

public enum SearchResultType {
    RECENT_SEARCHES,
    SUGGESTIONS
}

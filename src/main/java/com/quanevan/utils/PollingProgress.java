/*
 * Four plain constants, from IN_PROGRESS_PROMPT to NO_POLLING, with no attached data.
 */
package com.quanevan.utils;

public enum PollingProgress {
    IN_PROGRESS_PROMPT,
    IN_PROGRESS_INTERMEDIATE,
    IN_PROGRESS_POLLING,
    NO_POLLING
}

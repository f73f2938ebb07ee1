/*
 * Nine constants, PROMPT_TEXT through ALL, with no attached data or behavior.
 */
package com.quanevan.utils;

public enum EditTarget {
    PROMPT_TEXT,
    NEGATIVE_PROMPT_TEXT,
    ART_STYLE,
    MODEL_VERSION,
    ASPECT_RATIO,
    IMAGE_INPUT,
    VIDEO_DURATION,
    GUIDANCE,
    ALL
}

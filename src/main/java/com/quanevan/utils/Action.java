/*
 * Four constants: EDIT_PROMPT, GENERATE, ADD_YOUR_PHOTO and UPLOAD_TO_LIBRARY, with no attached
 * data.
 */
package com.quanevan.utils;

public enum Action {
    EDIT_PROMPT,
    GENERATE,
    ADD_YOUR_PHOTO,
    UPLOAD_TO_LIBRARY
}

/*
 * Declares an empty interface; @Keep asks code shrinkers to retain it.
 */
package com.quanevan.models.user;

import androidx.annotation.Keep;

@Keep
public interface BaseEntity {}

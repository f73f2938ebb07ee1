/*
 * Gson-mapped holder of a single url string, kept by @Keep; the constructor rejects a null url
 * through a Kotlin null check.
 */
package com.quanevan.models;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Keep
public final class HighResolutionResponse {

    @SerializedName("url")
    private final String url;

    public HighResolutionResponse(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }
}

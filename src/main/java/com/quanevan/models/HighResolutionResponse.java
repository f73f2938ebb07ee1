package com.quanevan.models;

import androidx.annotation.Keep;

import runtime.Intrinsics;

import annotations.SerializedName;

@Keep
public final class HighResolutionResponse {

    @SerializedName("url")
    private final String url;

    public HighResolutionResponse(String url) {
        Intrinsics.f(url, "url");
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }
}

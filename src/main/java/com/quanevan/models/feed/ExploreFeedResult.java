/*
 * Pairs a list of share posts with a marker string and a mutable loading flag; equals, hashCode
 * and toString cover all three fields.
 */
package com.quanevan.models.feed;

import com.quanevan.models.sharepost.SharePostDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ExploreFeedResult {
    public final ArrayList<SharePostDetails> result;
    public final String marker;
    /**
     * Starts false in the constructor and is the only field that can change, so changing it alters
     * equals and hashCode for an instance already stored in a hash-based collection.
     */
    public boolean isLoadingData;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (!(object instanceof ExploreFeedResult)) return false;

        if (!Intrinsics.areEqual((Object) this.result, (Object) ((ExploreFeedResult) object).result))
            return false;

        if (!Intrinsics.areEqual((Object) this.marker, (Object) ((ExploreFeedResult) object).marker))
            return false;

        if (this.isLoadingData != ((ExploreFeedResult) object).isLoadingData) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: null result, null marker and isLoadingData true give (0*31+0)*31+1 = 1.
        return (((this.result == null ? 0 : this.result.hashCode()) * 31 + (this.marker == null ? 0 : this.marker.hashCode())) * 31) + (this.isLoadingData ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ExploreFeedResult(result=" + this.result + ", marker=" + this.marker + ", isLoadingData=" + this.isLoadingData + ')';
    }

    public ExploreFeedResult(ArrayList<SharePostDetails> result, String marker) {
        this.result = result;
        this.marker = marker;
        this.isLoadingData = false;
    }
}

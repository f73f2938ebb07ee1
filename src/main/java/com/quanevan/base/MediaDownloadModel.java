/*
 * Describes one media item to download: its URL, its type, whether it may be shared, a local path
 * and a download state code. Only localPath and downloadingState can change after construction.
 * Both take part in equals and hashCode, so changing either one changes the object's hash and
 * equality.
 */
package com.quanevan.base;

import com.quanevan.utils.MediaType;

import java.util.Objects;

public final class MediaDownloadModel {
    public final String mediaUrl;
    public final MediaType mediaType;
    public String localPath;
    public final boolean isSharableMedia;
    public int downloadingState;

    @Override
    public final String toString() {
        return "MediaDownloadModel(mediaUrl=" + this.mediaUrl + ", mediaType=" + this.mediaType + ", localPath=" + this.localPath + ", isSharableMedia=" + this.isSharableMedia + ", downloadingState=" + this.downloadingState + ')';
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over every field. It needs mediaUrl, mediaType and localPath
        // to be non-null, whereas equals accepts nulls through Objects.equals.
        int result = this.mediaUrl.hashCode() * 31;
        result = (this.mediaType.hashCode() + result) * 31;
        result = (this.localPath.hashCode() + result) * 31;
        // Counts true as 1 and false as 0 in the hash.
        int sharable = this.isSharableMedia ? 1 : 0;
        return (result + sharable) * 31 + this.downloadingState;
    }

    @Override
    public final boolean equals(Object o) {
        // When o is this same object, all field checks are skipped and the method falls through to
        // true.
        if (this != o) {
            if (!(o instanceof MediaDownloadModel)) {
                return false;
            }

            MediaDownloadModel model = (MediaDownloadModel) o;
            if (!Objects.equals(this.mediaUrl, model.mediaUrl)) {
                return false;
            }

            if (this.mediaType != model.mediaType) {
                return false;
            }

            if (!Objects.equals(this.localPath, model.localPath)) {
                return false;
            }

            if (this.isSharableMedia != model.isSharableMedia) {
                return false;
            }

            if (this.downloadingState != model.downloadingState) {
                return false;
            }
        }

        return true;
    }

    public MediaDownloadModel(String mediaUrl, MediaType mediaType, boolean isSharableMedia) {
        this.mediaUrl = mediaUrl;
        this.mediaType = mediaType;
        // A new model starts with an empty localPath rather than null, so hashCode works on it
        // right away.
        this.localPath = "";
        this.isSharableMedia = isSharableMedia;
        this.downloadingState = 2;
    }
}

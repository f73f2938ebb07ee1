/*
 * Holds one search entry, made of an optional user, a query string and a ViewType, and flattens it
 * into an Android Parcel so it can be passed between components. writeToParcel and the nested
 * Creator work as a pair: the writer emits a user-presence int, then the user's own parcel data
 * when present, then the query, then the ViewType's enum name. createFromParcel consumes exactly
 * that sequence. All three fields have setters, so they stay mutable after construction.
 */
package com.quanevan.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.ViewType;

@Keep
public final class SearchEntity implements Parcelable {
    /**
     * The platform uses this to rebuild instances; it must read fields in the same order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<SearchEntity> CREATOR = new SearchEntity.Creator();
    private String query;
    private UserEntity user;
    private ViewType viewType;

    public SearchEntity() {
        // Mask 7 sets bits 1, 2 and 4, so this yields a null user, a query of "" and
        // ViewType.SEARCH_QUERY.
        this(null, null, null, 7, null);
    }

    public final UserEntity getUser() {
        return this.user;
    }

    public final void setUser(UserEntity userEntity) {
        this.user = userEntity;
    }

    public final String getQuery() {
        return this.query;
    }

    public final void setQuery(String query) {
        this.query = query;
    }

    public final ViewType getViewType() {
        return this.viewType;
    }

    public final void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    public SearchEntity(UserEntity userEntity, String str, ViewType viewType) {
        this.user = userEntity;
        this.query = str;
        this.viewType = viewType;
    }

    // Kotlin default-arguments constructor: each set bit in mask selects the default value
    public SearchEntity(UserEntity userEntity, String str, ViewType viewType, int mask, DefaultConstructorMarker defaultMarker) {
        this((mask & 1) != 0 ? null : userEntity, (mask & 2) != 0 ? "" : str, (mask & 4) != 0 ? ViewType.SEARCH_QUERY : viewType);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        UserEntity userEntity = this.user;
        // A 0 or 1 marker comes before the user so the reader knows whether UserEntity data
        // follows; the Creator depends on this layout.
        if (userEntity == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            userEntity.writeToParcel(dest, flags);
        }
        dest.writeString(this.query);
        // The ViewType is stored by enum name, so viewType must be non-null here, and valueOf on
        // the read side must find that same name.
        dest.writeString(this.viewType.name());
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            UserEntity userEntity;
            if (parcel.readInt() == 0) {
                userEntity = null;
            } else {
                userEntity = (UserEntity) UserEntity.CREATOR.createFromParcel(parcel);
            }
            String str = parcel.readString();
            // valueOf throws IllegalArgumentException when the string matches no ViewType
            // constant.
            ViewType viewType = ViewType.valueOf(parcel.readString());
            return new SearchEntity(userEntity, str, viewType);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SearchEntity[size];
        }
    }
}

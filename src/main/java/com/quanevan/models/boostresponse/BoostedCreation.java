/*
 * Describes one boosted creation from the boosts response: the inventory id, the start and expiry
 * strings, and the CreationEntity, each mapped from JSON by its @SerializedName key. It also holds
 * two mutable client-side values, a CountDownTimer and an isCreationShared flag; both have setters
 * and neither has a JSON key. writeToParcel emits only the four JSON-backed fields, in declaration
 * order, with a presence int before the creation.
 */
package com.quanevan.models.boostresponse;


import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.CountDownTimer;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.quanevan.models.prompt.CreationEntity;

import com.google.gson.annotations.SerializedName;

@Keep
public final class BoostedCreation implements Parcelable {
    /**
     * The matching reader must take three strings, then the presence int, then CreationEntity data
     * when that int is 1.
     */
    public static final Parcelable.Creator<BoostedCreation> CREATOR = new ParcelCreator(1);

    /**
     * writeToParcel does not write this timer, so it is not part of the parcel output.
     */
    private CountDownTimer countDownTimer;

    @SerializedName("inventory_id")
    private final String inventoryId;

    @SerializedName("starts_on")
    private final String boosStartedOn;

    @SerializedName("expires_on")
    private final String boostExpiredOn;

    @SerializedName("creation")
    private final CreationEntity creation;

    /**
     * The field is boxed, so setCreationShared can make it null; every constructor path sets it to
     * TRUE.
     */
    private Boolean isCreationShared;

    public BoostedCreation() {
        // Mask 15 sets all four bits, so every field is null except isCreationShared, which the
        // main constructor sets to TRUE.
        this(null, null, null, null, 15, null);
    }

    public final String getInventoryId() {
        return this.inventoryId;
    }

    public final String getBoosStartedOn() {
        return this.boosStartedOn;
    }

    public final String getBoostExpiredOn() {
        return this.boostExpiredOn;
    }

    public final CountDownTimer getCountDownTimer() {
        return this.countDownTimer;
    }

    public final CreationEntity getCreation() {
        return this.creation;
    }

    public final Boolean isCreationShared() {
        return this.isCreationShared;
    }

    public final void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    public final void setCreationShared(Boolean bool) {
        this.isCreationShared = bool;
    }

    public BoostedCreation(String str, String str2, String str3, CreationEntity creationEntity) {
        this.inventoryId = str;
        this.boosStartedOn = str2;
        this.boostExpiredOn = str3;
        this.creation = creationEntity;
        this.isCreationShared = Boolean.TRUE;
    }

    // Kotlin default-arguments constructor: each set bit in mask selects the default value
    public BoostedCreation(String str, String str2, String str3, CreationEntity creationEntity, int mask, DefaultConstructorMarker defaultMarker) {
        this((mask & 1) != 0 ? null : str, (mask & 2) != 0 ? null : str2, (mask & 4) != 0 ? null : str3, (mask & 8) != 0 ? null : creationEntity);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.inventoryId);
        dest.writeString(this.boosStartedOn);
        dest.writeString(this.boostExpiredOn);
        CreationEntity creationEntity = this.creation;
        // 0 means no creation follows; 1 is followed by the CreationEntity's own parcel data.
        if (creationEntity == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            creationEntity.writeToParcel(dest, flags);
        }
    }
}

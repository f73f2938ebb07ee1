/*
 * Rebuilds boost models from a Parcel by switching on a kind fixed at construction, with one
 * instance per model class. A nullable nested object is preceded by an int flag, where 0 means
 * null. Nested models are read through their own CREATOR. Any reordering of writes or reads breaks
 * every field read after it.
 */
package com.quanevan.models.boostresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanevan.models.prompt.CreationEntity;
import com.quanevan.models.sharepost.BoostStatus;

import java.util.ArrayList;

/**
 * The parcel creator shared by the boost models; kind picks the class and each branch reads the
 * fields in the order that class's writeToParcel writes them: 0 AllBoostedCreations,
 * 1 BoostedCreation, 2 BoostedCreationDetail, 8 BoostStatus.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Any kind other than 0, 1, 2 or 8 makes both methods throw IllegalArgumentException.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                ArrayList<BoostedCreation> boostList = null;
                // A zero flag means the list was null. Otherwise the next int is the length, and
                // that many BoostedCreation records follow. For example, flag 1 and size 2 are
                // followed by two records.
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    boostList = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        boostList.add(BoostedCreation.CREATOR.createFromParcel(parcel));
                    }
                }
                // This string comes after the list, so the writer must also put it last.
                return new AllBoostedCreations(boostList, parcel.readString());
            }
            case 1: {
                String inventoryId = parcel.readString();
                String boostStartedOn = parcel.readString();
                String boostExpiredOn = parcel.readString();
                // The flag is read after the three strings, and the creation's own fields come
                // only when the flag is nonzero.
                CreationEntity creation =
                        parcel.readInt() == 0 ? null : CreationEntity.CREATOR.createFromParcel(parcel);
                return new BoostedCreation(inventoryId, boostStartedOn, boostExpiredOn, creation);
            }
            case 2:
                // The only field is a nullable BoostedCreation behind the same kind of flag.
                return new BoostedCreationDetail(
                        parcel.readInt() == 0 ? null : BoostedCreation.CREATOR.createFromParcel(parcel));
            case 8: {
                // The start date is read first, then the second string, matching the write order.
                String boostStartDate = parcel.readString();
                return new BoostStatus(boostStartDate, parcel.readString());
            }
            default:
                throw new IllegalArgumentException("Unknown boost parcel kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // The array's element type matches what createFromParcel builds for the same kind, so
        // typed array reads get the right class.
        switch (kind) {
            case 0:
                return new AllBoostedCreations[size];
            case 1:
                return new BoostedCreation[size];
            case 2:
                return new BoostedCreationDetail[size];
            case 8:
                return new BoostStatus[size];
            default:
                throw new IllegalArgumentException("Unknown boost parcel kind " + kind);
        }
    }
}

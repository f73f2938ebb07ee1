/*
 * Gson-mapped pairing of a list of PromptEntity items with one UserEntity, with mutable public
 * fields, and Parcelable. writeToParcel writes the prompt list as a presence flag, count and
 * items, then the user as its own presence flag followed by the user's data. The Creator reads the
 * same two blocks in the same order. equals and hashCode combine both fields and treat nulls as
 * equal.
 */
package com.quanevan.models;

import android.os.Parcel;
import android.os.Parcelable;


import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.gson.annotations.SerializedName;

public final class FeedUsers implements Parcelable {

    @SerializedName("prompts")
    public ArrayList<PromptEntity> prompts;

    @SerializedName("user")
    public UserEntity user;

    public static final Parcelable.Creator<FeedUsers> CREATOR = new Creator();

    public FeedUsers() {
        // The default has both fields null, which parcels as just two 0 flags.
        this(null, null);
    }

    public FeedUsers(ArrayList<PromptEntity> prompts, UserEntity user) {
        this.prompts = prompts;
        this.user = user;
    }

    public String toString() {
        // Prints the user field under the label "users".
        return "FeedUsers(prompts=" + this.prompts + ", users=" + this.user + ')';
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        ArrayList<PromptEntity> prompts = this.prompts;
        // A null list writes only the 0 flag, so no count or items follow it.
        if (prompts == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(prompts.size());
            Iterator it = prompts.iterator();
            while (it.hasNext()) {
                ((PromptEntity) it.next()).writeToParcel(out, flags);
            }
        }
        UserEntity user = this.user;
        // A separate flag lets the user be null independently of the prompt list.
        if (user == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            user.writeToParcel(out, flags);
        }
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeedUsers)) return false;
        FeedUsers otherFeedUsers = (FeedUsers) other;
        if (!Intrinsics.areEqual(this.prompts, otherFeedUsers.prompts)) return false;
        if (!Intrinsics.areEqual(this.user, otherFeedUsers.user)) return false;
        return true;
    }

    public int hashCode() {
        int promptsHash = this.prompts == null ? 0 : this.prompts.hashCode();
        // For example, null prompts and a null user hash to 0*31 + 0 = 0.
        return (promptsHash * 31) + (this.user == null ? 0 : this.user.hashCode());
    }

    public static final class Creator implements Parcelable.Creator<FeedUsers> {
        @Override
        public FeedUsers createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ArrayList<PromptEntity> prompts = null;
            if (parcel.readInt() != 0) {
                int itemCount = parcel.readInt();
                prompts = new ArrayList<PromptEntity>(itemCount);
                int index = 0;
                while (index != itemCount) {
                    prompts.add(PromptEntity.CREATOR.createFromParcel(parcel));
                    index++;
                }
            }
            // This read must come after the whole prompt block, because the user flag follows the
            // last prompt in the parcel.
            UserEntity user = parcel.readInt() == 0 ? null : UserEntity.CREATOR.createFromParcel(parcel);
            return new FeedUsers(prompts, user);
        }

        @Override
        public FeedUsers[] newArray(int size) {
            return new FeedUsers[size];
        }
    }
}

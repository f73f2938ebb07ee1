/*
 * Wraps a nullable list of AppEventsRequest items and writes it to an Android Parcel by hand. The
 * writer and CREATOR.createFromParcel must walk the same sequence: a presence int, then the count,
 * then the item records, each handled by AppEventsRequest's own parcel code.
 */
package com.quanevan.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class AppEvents(
   @SerializedName("events") val events: ArrayList<AppEventsRequest>? = null
):Parcelable {
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      val events = this.events
      // Presence marker, then the size and each item in turn
      if (events == null) {
         parcel.writeInt(0)
      } else {
         // For example, two items write 1, then 2, then both records. An empty list writes 1 and 0
         // and reads back as an empty list, not as null.
         parcel.writeInt(1)
         parcel.writeInt(events.size)
         for (event in events) {
            event.writeToParcel(parcel, flags)
         }
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<AppEvents> {
      override fun createFromParcel(parcel: Parcel): AppEvents {
         val list: ArrayList<AppEventsRequest>?
         if (parcel.readInt() == 0) {
            list = null
         } else {
            val size = parcel.readInt()
            list = ArrayList(size)
            for (i in 0 until size) {
               list.add(AppEventsRequest.CREATOR.createFromParcel(parcel))
            }
         }
         return AppEvents(list)
      }

      override fun newArray(size: Int): Array<AppEvents?> {
         return arrayOfNulls(size)
      }
   }

}

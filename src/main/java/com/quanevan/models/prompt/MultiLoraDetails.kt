package com.quanevan.models.prompt

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Represents details about a LoRA entry in a multi-LoRA setup.
 *
 * This class stores information such as the default strength and model ID associated
 * with a LoRA configuration.
 *
 * @property _defaultStrength The default strength of the LoRA configuration.
 * @property _modelId The ID of the associated model; a Double value is exposed as an Int by [modelId].
 */
@Keep
data class MultiLoraDetails(
    @field:SerializedName("strength")
    private var _defaultStrength: Double? = null,
    @field:SerializedName("generic_model_id")
    private var _modelId: Any? = null
) : Parcelable {

    /**
     * The default strength of the LoRA configuration, as an Integer.
     */
    var defaultStrength: Int?
        get() = _defaultStrength?.toInt()
        set(value) {
            // The value is stored as a Double. The getter truncates toward zero, so a server value
            // of 0.75 reads as 0 and 1.9 as 1, while an Int set here reads back unchanged.
            _defaultStrength = value?.toDouble()
        }

    /**
     * The model ID; a Double value is converted to an Int, anything else is returned as is.
     */
    var modelId: Any?
        get() = if (_modelId is Double) (_modelId as Double).toInt() else _modelId
        set(value) {
            // The value is stored as given. The getter converts only Doubles, so 3.0 reads back as
            // 3, and any other type, such as a String, is returned unchanged.
            _modelId = value
        }

    /**
     * Strength uses an explicit 0/1 marker before the Double. The model id goes through readValue,
     * whose type tag restores null or the original type as written.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readValue(MultiLoraDetails::class.java.classLoader)
    )

    /**
     * Writes this object to a [Parcel].
     *
     * @param parcel The parcel to write to.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val strength = _defaultStrength
        if (strength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(strength)
        }
        // writeValue writes a type tag before the value, so _modelId can hold any type Parcel
        // supports. An unsupported type makes this call throw.
        parcel.writeValue(_modelId)
    }

    /**
     * Describes the kinds of special objects contained in the marshalled representation
     * of this object (if any).
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiLoraDetails> {
        override fun createFromParcel(parcel: Parcel): MultiLoraDetails {
            return MultiLoraDetails(parcel)
        }

        override fun newArray(size: Int): Array<MultiLoraDetails?> {
            return arrayOfNulls(size)
        }
    }
}

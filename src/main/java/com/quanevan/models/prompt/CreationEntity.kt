/*
 * Holds one creation record as Gson reads it from JSON, plus client-only state such as selection,
 * a local image URI, and attached user and comments. The media getters pass a type derived from
 * the prompt to the private Medias object, so callers get the image or video variant of each size.
 * The record travels between Android components as a Parcelable. Its private constructor must read
 * fields in exactly the order writeToParcel writes them, so a new field goes at the same position
 * in both.
 */
package com.quanevan.models.prompt

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanevan.models.ResolutionScale
import com.quanevan.models.comments.CommentsEntity
import com.quanevan.models.sharepost.ShareEntity
import com.quanevan.models.user.UserEntity
import com.quanevan.utils.MediaImageType
import com.quanevan.utils.MediaType

import com.google.gson.annotations.SerializedName

@Keep
data class CreationEntity(

    @field:SerializedName("creation_id")
    val creationId: String? = "",
    @field:SerializedName("user_id")
    val userId: String? = null,
    @field:SerializedName("seed")
    var seedValue: Int? = null,
    @field:SerializedName("prompt")
    var prompt: PromptEntity? = null,
    @field:SerializedName("prompt_text_hidden")
    var promptTextHidden: Boolean? = null,
    @field:SerializedName("saved_in_collections")
    var savedInCollections: ArrayList<String>? = arrayListOf(),
    @field:SerializedName("creation_description")
    var creationDescription: String? = null,
    @field:SerializedName("mentioned_user_ids")
    val mentionedUserIds: ArrayList<String>? = null,
    @field:SerializedName("share")
    var share: ShareEntity?,
    @field:SerializedName("medias")
    private var medias: Medias? = null,
    @field:SerializedName("created_on")
    private val createdOn: String? = null,
    var user: UserEntity? = null,
    var messages: ArrayList<CommentsEntity>? = null,
    var isSelected: Boolean = false,
    var isMediaDownloadable: Boolean? = true,
    var localImageUri: String? = "",
    var hrResolutionScale: ResolutionScale?= null

) : Parcelable {

    /**
     * Declared in the body, so it is not parceled, not part of equals or copy, and is null again
     * after every unparcel.
     */
    var isRootPromptHidden: Boolean? = null

    /**
     * Set once at construction: a non-empty savedInCollections gives true, and null or empty gives
     * false. Later edits to the list do not update it. It is not parceled, so an unparceled copy
     * recomputes it from the parceled list.
     */
    var isBookmarked: Boolean = !savedInCollections.isNullOrEmpty()

    /**
     * Each media getter returns null when medias is null; otherwise it asks Medias for the variant
     * matching mediaType.
     */
    val smallMedia: Media?
        get() {
            return medias?.getSmallMedia(mediaType)
        }
    val smallMediaType: MediaImageType?
        get() {
            return medias?.getSmallMediaType(mediaType)
        }

    val mediumMedia: Media?
        get() {
            return medias?.getMediumMedia(mediaType)
        }
    val mediumMediaType: MediaImageType?
        get() {
            return medias?.getMediumMediaType(mediaType)
        }

    val largeMedia: Media?
        get() {
            return medias?.getLargeMedia(mediaType)
        }

    val downloadMedia: Media?
        get() {
            return medias?.getDownloadMedia(mediaType)
        }

    val video: Media?
        get() {
            return medias?.getVideo(mediaType)
        }

    val largeMediaType: MediaImageType?
        get() {
            return medias?.getLargeMediaType(mediaType)
        }

    /**
     * Only a prompt whose media type is VIDEO yields VIDEO. An IMAGE prompt, any other type, or a
     * null prompt all yield IMAGE, so the media getters never receive a null type.
     */
    val mediaType: MediaType
        get() {
            return if(prompt?.mediaType == MediaType.VIDEO) {
                MediaType.VIDEO
            } else if(prompt?.mediaType == MediaType.IMAGE) {
                MediaType.IMAGE
            } else {
                MediaType.IMAGE
            }
        }

    // Nullable values are preceded by a 0/1 presence flag.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else PromptEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else ShareEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Medias.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<UserEntity>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // The size is read only after a presence flag of 1, mirroring the flag, count, then
            // items that writeToParcel emits for messages.
            val size = parcel.readInt()
            val list = ArrayList<CommentsEntity>(size)
            repeat(size) { list.add(CommentsEntity.CREATOR.createFromParcel(parcel)) }
            list
        },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else ResolutionScale.CREATOR.createFromParcel(parcel)
    )

    /**
     * The write order here defines the parcel layout. Each nullable scalar or object is either a
     * lone 0 flag or a 1 flag followed by its value, so a null seed takes one int and a seed of 42
     * takes two.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creationId)
        parcel.writeString(userId)
        if (seedValue == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(seedValue!!)
        }
        if (prompt == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            prompt!!.writeToParcel(parcel, flags)
        }
        if (promptTextHidden == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (promptTextHidden!!) 1 else 0)
        }
        // writeStringList records a null list itself and createStringArrayList returns null for
        // it, so these lists need no presence flag.
        parcel.writeStringList(savedInCollections)
        parcel.writeString(creationDescription)
        parcel.writeStringList(mentionedUserIds)
        if (share == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            share!!.writeToParcel(parcel, flags)
        }
        if (medias == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            medias!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdOn)
        if (user == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            user!!.writeToParcel(parcel, flags)
        }
        if (messages == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(messages!!.size)
            for (message in messages!!) {
                message.writeToParcel(parcel, flags)
            }
        }
        // isSelected is a non-null Boolean, so it is written as a bare 0 or 1 with no presence
        // flag.
        parcel.writeInt(if (isSelected) 1 else 0)
        if (isMediaDownloadable == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isMediaDownloadable!!) 1 else 0)
        }
        parcel.writeString(localImageUri)
        if (hrResolutionScale == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            hrResolutionScale!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero because nothing here writes file descriptors into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up the creator through the static CREATOR field, which the companion's name
     * supplies.
     */
    companion object CREATOR : Parcelable.Creator<CreationEntity> {
        override fun createFromParcel(parcel: Parcel): CreationEntity {
            return CreationEntity(parcel)
        }

        /**
         * Returns a null-filled array of the requested length for the framework to fill.
         */
        override fun newArray(size: Int): Array<CreationEntity?> {
            return arrayOfNulls(size)
        }
    }
}

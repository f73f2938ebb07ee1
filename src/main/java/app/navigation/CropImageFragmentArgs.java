/*
 * Reads the crop screen's arguments from a Bundle into a map, and exposes them through typed
 * getters. fromBundle puts all nine keys into values. It takes the bundle's value where the key is
 * present and a fixed default otherwise, so after fromBundle the boolean getters can unbox without
 * a presence check. The two object arguments, SOURCE_SCREEN_CROP and imageAspectRatio, are
 * rejected when present but null. The string arguments keep whatever the bundle holds, null
 * included. equals compares key presence and values, and hashCode mixes the values in a fixed
 * order.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.utils.Ratio;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class CropImageFragmentArgs
{
    /**
     * Keyed by the literal argument names. fromBundle fills every key, but the map is public and
     * can be changed afterwards.
     */
    public final HashMap values;

    public CropImageFragmentArgs()
    {
        // Starts empty. On an instance made this way and never filled, the boolean getters throw
        // NullPointerException because they unbox a missing value.
        values = new HashMap();
    }

    public static CropImageFragmentArgs fromBundle(
            Bundle bundle)
    {
        CropImageFragmentArgs __result = new CropImageFragmentArgs();
        // Sets the class loader so that bundle.get can unmarshal the app's own classes, such as
        // SourceScreen and Ratio, stored in the bundle.
        bundle.setClassLoader(CropImageFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("SOURCE_SCREEN_CROP"))
        {
            // The guard runs before the read and throws only when the class is neither Parcelable
            // nor Serializable. Enums pass because they are Serializable.
            if (!Parcelable.class.isAssignableFrom(SourceScreen.class) &&
                    !Serializable.class.isAssignableFrom(SourceScreen.class))
            {
                throw new UnsupportedOperationException(SourceScreen.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            SourceScreen sourceScreenCrop =
                    (SourceScreen)bundle.get("SOURCE_SCREEN_CROP");
            // A present key holding null is rejected, while an absent key gets the default below.
            // So the caller must either omit the key or supply a value.
            if (sourceScreenCrop == null)
            {
                throw new IllegalArgumentException(
                        "Argument \"SOURCE_SCREEN_CROP\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("SOURCE_SCREEN_CROP", sourceScreenCrop);
        }
        else
        {
            // Default when the bundle has no SOURCE_SCREEN_CROP key.
            __result.values.put("SOURCE_SCREEN_CROP",
                    SourceScreen.ACCOUNT_VIEW_PROFILE);
        }
        if (bundle.containsKey("shareIdString"))
        {
            String shareIdString;
            // A key present with a null value stores null here, and only an absent key gets the ""
            // default below. For example, shareIdString=null gives getShareIdString() == null,
            // while no key gives "".
            shareIdString = bundle.getString("shareIdString");
            __result.values.put("shareIdString", shareIdString);
        }
        else
        {
            __result.values.put("shareIdString", "");
        }
        if (bundle.containsKey("imgUrlString"))
        {
            String imgUrlString;
            imgUrlString = bundle.getString("imgUrlString");
            __result.values.put("imgUrlString", imgUrlString);
        }
        else
        {
            __result.values.put("imgUrlString", "");
        }
        if (bundle.containsKey("isFromEditProfileButton"))
        {
            boolean isFromEditProfileButton;
            // getBoolean yields false when the key maps to null or to a non-boolean value.
            isFromEditProfileButton = bundle.getBoolean("isFromEditProfileButton");
            __result.values.put("isFromEditProfileButton",
                    isFromEditProfileButton);
        }
        else
        {
            __result.values.put("isFromEditProfileButton", false);
        }
        if (bundle.containsKey("uploadImgUri"))
        {
            String uploadImgUri;
            uploadImgUri = bundle.getString("uploadImgUri");
            __result.values.put("uploadImgUri", uploadImgUri);
        }
        else
        {
            __result.values.put("uploadImgUri", "");
        }
        if (bundle.containsKey("imageAspectRatio"))
        {
            if (!Parcelable.class.isAssignableFrom(Ratio.class) &&
                    !Serializable.class.isAssignableFrom(Ratio.class))
            {
                throw new UnsupportedOperationException(Ratio.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            Ratio imageAspectRatio;
            // Same cast rule as SOURCE_SCREEN_CROP: another type under this key throws
            // ClassCastException.
            imageAspectRatio = (Ratio)bundle.get("imageAspectRatio");
            if (imageAspectRatio == null)
            {
                throw new IllegalArgumentException(
                        "Argument \"imageAspectRatio\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("imageAspectRatio", imageAspectRatio);
        }
        else
        {
            // Absent ratio defaults to Ratio.SQUARE.
            __result.values.put("imageAspectRatio", Ratio.SQUARE);
        }
        if (bundle.containsKey("customModelImageCreationId"))
        {
            String customModelImageCreationId;
            customModelImageCreationId = bundle.getString("customModelImageCreationId");
            __result.values.put("customModelImageCreationId",
                    customModelImageCreationId);
        }
        else
        {
            // Unlike the other string arguments, the absent default here is null rather than "".
            __result.values.put("customModelImageCreationId", null);
        }
        if (bundle.containsKey("isFaceDetection"))
        {
            boolean isFaceDetection;
            isFaceDetection = bundle.getBoolean("isFaceDetection");
            __result.values.put("isFaceDetection", isFaceDetection);
        }
        else
        {
            __result.values.put("isFaceDetection", false);
        }
        if (bundle.containsKey("isAspectRatioAllowed"))
        {
            boolean isAspectRatioAllowed;
            isAspectRatioAllowed = bundle.getBoolean("isAspectRatioAllowed");
            __result.values.put("isAspectRatioAllowed", isAspectRatioAllowed);
        }
        else
        {
            // The only boolean argument whose absent default is true.
            __result.values.put("isAspectRatioAllowed", true);
        }
        return __result;
    }

    public SourceScreen getSourceScreenCrop()
    {
        return (SourceScreen)values.get("SOURCE_SCREEN_CROP");
    }

    public String getShareIdString()
    {
        return (String)values.get("shareIdString");
    }

    public String getImgUrlString()
    {
        return (String)values.get("imgUrlString");
    }

    public boolean isFromEditProfileButton()
    {
        // Unboxing: throws NullPointerException if values lacks this key or holds null under it.
        return (boolean)values.get("isFromEditProfileButton");
    }

    public String getUploadImgUri()
    {
        return (String)values.get("uploadImgUri");
    }

    public Ratio getImageAspectRatio()
    {
        return (Ratio)values.get("imageAspectRatio");
    }

    public String getCustomModelImageCreationId()
    {
        return (String)values.get("customModelImageCreationId");
    }

    public boolean isFaceDetection()
    {
        // Same unboxing rule as isFromEditProfileButton().
        return (boolean)values.get("isFaceDetection");
    }

    public boolean isAspectRatioAllowed()
    {
        return (boolean)values.get("isAspectRatioAllowed");
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (object == null || getClass() != object.getClass())
        {
            return false;
        }
        CropImageFragmentArgs that = (CropImageFragmentArgs) object;
        // After fromBundle both objects hold every key, so only the values decide. Presence
        // matters only for maps changed by hand.
        if (values.containsKey("SOURCE_SCREEN_CROP") != that.values.containsKey("SOURCE_SCREEN_CROP"))
        {
            return false;
        }
        if (getSourceScreenCrop() != null ? !getSourceScreenCrop().equals(that.getSourceScreenCrop()) : that.getSourceScreenCrop() != null)
        {
            return false;
        }
        if (values.containsKey("shareIdString") != that.values.containsKey("shareIdString"))
        {
            return false;
        }
        if (getShareIdString() != null ? !getShareIdString().equals(that.getShareIdString()) : that.getShareIdString() != null)
        {
            return false;
        }
        if (values.containsKey("imgUrlString") != that.values.containsKey("imgUrlString"))
        {
            return false;
        }
        if (getImgUrlString() != null ? !getImgUrlString().equals(that.getImgUrlString()) : that.getImgUrlString() != null)
        {
            return false;
        }
        if (values.containsKey("isFromEditProfileButton") != that.values.containsKey("isFromEditProfileButton"))
        {
            return false;
        }
        if (isFromEditProfileButton() != that.isFromEditProfileButton())
        {
            return false;
        }
        if (values.containsKey("uploadImgUri") != that.values.containsKey("uploadImgUri"))
        {
            return false;
        }
        if (getUploadImgUri() != null ? !getUploadImgUri().equals(that.getUploadImgUri()) : that.getUploadImgUri() != null)
        {
            return false;
        }
        if (values.containsKey("imageAspectRatio") != that.values.containsKey("imageAspectRatio"))
        {
            return false;
        }
        if (getImageAspectRatio() != null ? !getImageAspectRatio().equals(that.getImageAspectRatio()) : that.getImageAspectRatio() != null)
        {
            return false;
        }
        if (values.containsKey("customModelImageCreationId") != that.values.containsKey("customModelImageCreationId"))
        {
            return false;
        }
        if (getCustomModelImageCreationId() != null ? !getCustomModelImageCreationId().equals(that.getCustomModelImageCreationId()) : that.getCustomModelImageCreationId() != null)
        {
            return false;
        }
        if (values.containsKey("isFaceDetection") != that.values.containsKey("isFaceDetection"))
        {
            return false;
        }
        if (isFaceDetection() != that.isFaceDetection())
        {
            return false;
        }
        if (values.containsKey("isAspectRatioAllowed") != that.values.containsKey("isAspectRatioAllowed"))
        {
            return false;
        }
        if (isAspectRatioAllowed() != that.isAspectRatioAllowed())
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int result = 1;
        // Nine fields in a fixed order, each null mapped to 0. Unlike the directions class, no
        // action id is mixed in.
        result = 31 * result + (getSourceScreenCrop() != null ? getSourceScreenCrop().hashCode() : 0);
        result = 31 * result + (getShareIdString() != null ? getShareIdString().hashCode() : 0);
        result = 31 * result + (getImgUrlString() != null ? getImgUrlString().hashCode() : 0);
        result = 31 * result + (isFromEditProfileButton() ? 1 : 0);
        result = 31 * result + (getUploadImgUri() != null ? getUploadImgUri().hashCode() : 0);
        result = 31 * result + (getImageAspectRatio() != null ? getImageAspectRatio().hashCode() : 0);
        result = 31 * result + (getCustomModelImageCreationId() != null ? getCustomModelImageCreationId().hashCode() : 0);
        result = 31 * result + (isFaceDetection() ? 1 : 0);
        result = 31 * result + (isAspectRatioAllowed() ? 1 : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // Shows getter values, so nulls kept from the bundle print as "null".
        return new StringBuilder("CropImageFragmentArgs{SOURCESCREENCROP=").append(getSourceScreenCrop())
            .append(", shareIdString=").append(getShareIdString())
            .append(", imgUrlString=").append(getImgUrlString())
            .append(", isFromEditProfileButton=").append(isFromEditProfileButton())
            .append(", uploadImgUri=").append(getUploadImgUri())
            .append(", imageAspectRatio=").append(getImageAspectRatio())
            .append(", customModelImageCreationId=").append(getCustomModelImageCreationId())
            .append(", isFaceDetection=").append(isFaceDetection())
            .append(", isAspectRatioAllowed=").append(isAspectRatioAllowed())
            .append("}").toString();
    }
}

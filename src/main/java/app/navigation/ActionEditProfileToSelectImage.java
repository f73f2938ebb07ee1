/*
 * Builds the directions for the select-image navigation action. Callers put argument values into
 * the public map, and getArguments() turns them into a Bundle. It writes all four keys, using a
 * default for any key never put. The getters read the same map. equals compares both whether a key
 * was put and its value, while hashCode mixes only the values with the action id. Every read
 * casts, so a value of another type under a key fails with a ClassCastException.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action to the select-image screen. getArguments() writes every argument, using a default for any
 * key not put into values.
 */
public final class ActionEditProfileToSelectImage implements NavDirections
{
    /**
     * Shared by getArguments(), the getters, equals and hashCode. Keys are the literal argument
     * names, so a value put under a misspelled key is treated as never put and its default is
     * written.
     */
    public final HashMap values;

    public ActionEditProfileToSelectImage()
    {
        values = new HashMap();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments()
    {
        Bundle __result = new Bundle();
        if (values.containsKey("username"))
        {
            // A null put under this key passes the cast and is written as a null string, the same
            // as the unset case below.
            String username = (String) values.get("username");
            __result.putString("username", username);
        }
        else
        {
            __result.putString("username", null);
        }
        if (values.containsKey("SOURCE_SCREEN"))
        {
            SourceScreen SOURCESCREEN = (SourceScreen) values.get("SOURCE_SCREEN");
            // The Parcelable test is on the class, not the instance. A null value takes this
            // branch whatever the class, because Parcelable.class.cast(null) returns null, so null
            // is stored under the key.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREEN == null)
            {
                __result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(SOURCESCREEN));
            }
            else if (Serializable.class.isAssignableFrom(SourceScreen.class))
            {
                __result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(SOURCESCREEN));
            }
            else
            {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        else
        {
            // Default when SOURCE_SCREEN was never put. putSerializable with this constant
            // compiles only because SourceScreen is Serializable.
            __result.putSerializable("SOURCE_SCREEN", SourceScreen.ACCOUNT_VIEW_PROFILE);
        }
        if (values.containsKey("isFromChangeButton"))
        {
            // Unboxing cast: a null stored under this key throws NullPointerException here.
            boolean isFromChangeButton = (boolean) values.get("isFromChangeButton");
            __result.putBoolean("isFromChangeButton", isFromChangeButton);
        }
        else
        {
            __result.putBoolean("isFromChangeButton", false);
        }
        if (values.containsKey("isFromEditProfileButton"))
        {
            boolean isFromEditProfileButton = (boolean) values.get("isFromEditProfileButton");
            __result.putBoolean("isFromEditProfileButton", isFromEditProfileButton);
        }
        else
        {
            __result.putBoolean("isFromEditProfileButton", false);
        }
        return __result;
    }

    @Override
    public int getActionId()
    {
        return R.id.action_edit_profile_to_select_image;
    }

    public String getUsername()
    {
        // Returns null both when the key is unset and when null was put, matching what
        // getArguments() writes in either case.
        return (String) values.get("username");
    }

    public SourceScreen getSOURCESCREEN()
    {
        // Returns null when the key was never put, while getArguments() sends ACCOUNT_VIEW_PROFILE
        // in that case.
        return (SourceScreen) values.get("SOURCE_SCREEN");
    }

    /**
     * Returns false when the key was never put, the same default that getArguments() writes in
     * that case.
     */
    public boolean isFromChangeButton()
    {
        return values.containsKey("isFromChangeButton") ? (boolean) values.get("isFromChangeButton") : false;
    }

    public boolean isFromEditProfileButton()
    {
        // Same false default that getArguments() writes when the key is absent.
        return values.containsKey("isFromEditProfileButton") ? (boolean) values.get("isFromEditProfileButton") : false;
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
        ActionEditProfileToSelectImage that = (ActionEditProfileToSelectImage) object;
        // Presence is compared separately from the value. A never-put username and an explicitly
        // put null are therefore unequal, even though both produce the same Bundle.
        if (values.containsKey("username") != that.values.containsKey("username"))
        {
            return false;
        }
        if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null)
        {
            return false;
        }
        if (values.containsKey("SOURCE_SCREEN") != that.values.containsKey("SOURCE_SCREEN"))
        {
            return false;
        }
        if (getSOURCESCREEN() != null ? !getSOURCESCREEN().equals(that.getSOURCESCREEN()) : that.getSOURCESCREEN() != null)
        {
            return false;
        }
        if (values.containsKey("isFromChangeButton") != that.values.containsKey("isFromChangeButton"))
        {
            return false;
        }
        // Both sides fall back to false, so presence is what the check above adds.
        if (isFromChangeButton() != that.isFromChangeButton())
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
        return true;
    }

    @Override
    public int hashCode()
    {
        // Only values feed the hash. Objects that differ only in key presence are unequal but hash
        // alike, which the equals/hashCode contract allows.
        int result = 1;
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + (getSOURCESCREEN() != null ? getSOURCESCREEN().hashCode() : 0);
        result = 31 * result + (isFromChangeButton() ? 1 : 0);
        result = 31 * result + (isFromEditProfileButton() ? 1 : 0);
        // The action id is a constant, so it shifts every instance's hash by the same amount.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString()
    {
        // Prints getter values, so an unset SOURCE_SCREEN shows as null even though getArguments()
        // would send ACCOUNT_VIEW_PROFILE.
        return new StringBuilder("ActionEditProfileToSelectImage(actionId=").append(R.id.action_edit_profile_to_select_image).append("){username=").append(getUsername())
                .append(", SOURCESCREEN=").append(getSOURCESCREEN())
                .append(", isFromChangeButton=").append(isFromChangeButton())
                .append(", isFromEditProfileButton=").append(isFromEditProfileButton())
                .append("}").toString();
    }
}

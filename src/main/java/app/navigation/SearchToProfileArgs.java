/*
 * Navigation directions for the search-to-profile action. Callers fill the public arguments map,
 * and getArguments turns it into a Bundle, supplying a default for every key that was never put.
 * The typed getters read the same map without defaults. equals, hashCode and toString are built
 * from those getters, so two directions compare by their argument values.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class SearchToProfileArgs implements NavDirections {
    /**
     * Untyped store keyed by the same strings that getArguments writes. Values must be of the type
     * each getter casts to (String, SourceScreen or Boolean), or a ClassCastException follows on
     * read.
     */
    public final HashMap arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Every key is written to the result even when absent, so the destination always finds all
        // six: null for the strings, false for the flags and EXPLORE for the source screen.
        if (this.arguments.containsKey("username")) {
            result.putString("username", (String) this.arguments.get("username"));
        } else {
            result.putString("username", null);
        }
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourcescreen = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            // The storage call is chosen by SourceScreen's class, not by the value: parcelable
            // first, then serializable. A null value always takes the parcelable path, where
            // casting null succeeds.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourcescreen == null) {
                result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourcescreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                result.putSerializable(
                        "SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourcescreen));
            } else {
                throw new UnsupportedOperationException(
                        SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // putSerializable accepting this value means SourceScreen is Serializable. When
            // SourceScreen is not Parcelable, the default is stored the same way as a non-null
            // value above.
            SourceScreen sourceScreen = SourceScreen.EXPLORE;
            result.putSerializable("SOURCE_SCREEN", sourceScreen);
        }
        if (this.arguments.containsKey("isFromChangeButton")) {
            result.putBoolean("isFromChangeButton", (Boolean) this.arguments.get("isFromChangeButton"));
        } else {
            result.putBoolean("isFromChangeButton", false);
        }
        if (this.arguments.containsKey("isFromEditProfileButton")) {
            result.putBoolean("isFromEditProfileButton", (Boolean) this.arguments.get("isFromEditProfileButton"));
        } else {
            result.putBoolean("isFromEditProfileButton", false);
        }
        if (this.arguments.containsKey("userid")) {
            result.putString("userid", (String) this.arguments.get("userid"));
        } else {
            result.putString("userid", null);
        }
        if (this.arguments.containsKey("customModelId")) {
            result.putString("customModelId", (String) this.arguments.get("customModelId"));
        } else {
            result.putString("customModelId", null);
        }
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_search_to_profile;
    }

    @SuppressWarnings("unchecked")
    public final String getCustomModelId() {
        // Returns null both when the key is missing and when it was put with null.
        return (String) this.arguments.get("customModelId");
    }

    @SuppressWarnings("unchecked")
    public final boolean isFromChangeButton() {
        // A key never put reads as false, the same default that getArguments uses.
        return Boolean.TRUE.equals((Boolean) this.arguments.get("isFromChangeButton"));
    }

    @SuppressWarnings("unchecked")
    public final boolean isFromEditProfileButton() {
        return Boolean.TRUE.equals((Boolean) this.arguments.get("isFromEditProfileButton"));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null) {
                if (this.getClass() == object.getClass()) {
                    SearchToProfileArgs that = (SearchToProfileArgs) object;
                    // Presence is compared before value. A map holding username mapped to null
                    // therefore differs from one without the key, although both give the same
                    // Bundle.
                    if (this.arguments.containsKey("username") != that.arguments.containsKey("username")) {
                        return false;
                    }

                    if (this.getUsername() != null ? !this.getUsername().equals(that.getUsername()) : that.getUsername() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
                        return false;
                    }

                    if (this.getSourceScreen() != null ? !this.getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("isFromChangeButton") != that.arguments.containsKey("isFromChangeButton")) {
                        return false;
                    }

                    // The flag getters turn a missing key into false, so the containsKey check
                    // above is what tells an absent flag from an explicit false.
                    if (this.isFromChangeButton() != that.isFromChangeButton()) {
                        return false;
                    }

                    if (this.arguments.containsKey("isFromEditProfileButton") != that.arguments.containsKey("isFromEditProfileButton")) {
                        return false;
                    }

                    if (this.isFromEditProfileButton() != that.isFromEditProfileButton()) {
                        return false;
                    }

                    if (this.arguments.containsKey("userid") != that.arguments.containsKey("userid")) {
                        return false;
                    }

                    if (this.getUserid() != null ? !this.getUserid().equals(that.getUserid()) : that.getUserid() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("customModelId") != that.arguments.containsKey("customModelId")) {
                        return false;
                    }

                    // The last field returns its comparison directly. Two directions equal here
                    // also share the same action id, since the id is fixed for the class.
                    return this.getCustomModelId() != null ? this.getCustomModelId().equals(that.getCustomModelId()) : that.getCustomModelId() == null;
                }
            }

            return false;
        }
    }

    @SuppressWarnings("unchecked")
    public final SourceScreen getSourceScreen() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    @SuppressWarnings("unchecked")
    public final String getUserid() {
        return (String) this.arguments.get("userid");
    }

    @SuppressWarnings("unchecked")
    public final String getUsername() {
        return (String) this.arguments.get("username");
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Uses the 31-multiplier scheme over the getter values in the same order as equals, with
        // each flag as 1 or 0, so maps equal by equals give equal hashes. Key presence is not
        // hashed. Example with an empty map: 1 becomes 31, 961, 29791 and 923521 after the first
        // four fields, and int overflow in later steps wraps silently.
        int result2 = this.getUsername() != null ? this.getUsername().hashCode() : 0;
        result = 31 * result + result2;
        result2 = this.getSourceScreen() != null ? this.getSourceScreen().hashCode() : 0;
        result = 31 * result + result2;
        result = 31 * result + (this.isFromChangeButton() ? 1 : 0);
        result = 31 * result + (this.isFromEditProfileButton() ? 1 : 0);
        result = 31 * result + (this.getUserid() != null ? this.getUserid().hashCode() : 0);
        // result2 carries the running value here, and the action id is folded in as the final
        // term.
        result2 = 31 * result + (this.getCustomModelId() != null ? this.getCustomModelId().hashCode() : 0);
        result = 31 * result2 + this.getActionId();
        return result;
    }

    @Override
    public final String toString() {
        // The action id is read from the resource constant rather than from getActionId; both give
        // the same value.
        return new StringBuilder("ActionSearchToProfile(actionId=").append(R.id.action_search_to_profile)
            .append("){username=")
                .append(this.getUsername())
                .append(", SOURCESCREEN=")
                .append(this.getSourceScreen())
                .append(", isFromChangeButton=")
                .append(this.isFromChangeButton())
                .append(", isFromEditProfileButton=")
                .append(this.isFromEditProfileButton())
                .append(", userid=")
                .append(this.getUserid())
                .append(", customModelId=")
                .append(this.getCustomModelId())
                .append("}")
                .toString();
    }
}

/*
 * NavDirections to the XP daily quest screen, carrying one optional Milestone argument. Callers
 * put it into the public map, and getArguments writes it into a Bundle as a Parcelable or a
 * Serializable, depending on Milestone's declared type. Absent or null values end up as null in
 * the Bundle. equals and hashCode compare the map entry.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.xpQuests.Milestone;

import java.io.Serializable;
import java.util.HashMap;

public final class UserProfileToXpDailyQuestAction implements NavDirections {
    /**
     * Raw map holding at most the "milestoneEntity" entry, filled directly by callers.
     */
    public final HashMap arguments = new HashMap();

    // Destination action id.
    @Override
    public int getActionId() {
        return R.id.action_user_profile_to_xp_daily_quest_fragment;
    }

    // Arguments passed along with the navigation action.
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("milestoneEntity")) {
            Milestone milestoneEntity = (Milestone) arguments.get("milestoneEntity");
            // Decided by Milestone's class, not the value, so a stored null goes through
            // putParcelable.
            if (Parcelable.class.isAssignableFrom(Milestone.class) || milestoneEntity == null) {
                __outBundle.putParcelable("milestoneEntity", (Parcelable) Parcelable.class.cast(milestoneEntity));
            } else if (Serializable.class.isAssignableFrom(Milestone.class)) {
                __outBundle.putSerializable("milestoneEntity", (Serializable) Serializable.class.cast(milestoneEntity));
            } else {
                // Reached only when Milestone implements neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(Milestone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The key is always written, as a null Serializable when absent from the map.
            __outBundle.putSerializable("milestoneEntity", null);
        }
        return __outBundle;
    }

    public Milestone getMilestoneEntity() {
        return (Milestone) arguments.get("milestoneEntity");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UserProfileToXpDailyQuestAction that = (UserProfileToXpDailyQuestAction) object;
        // Presence matters: an explicit null entry and a missing key are unequal.
        if (arguments.containsKey("milestoneEntity") != that.arguments.containsKey("milestoneEntity")) {
            return false;
        }
        if (getMilestoneEntity() != null ? !getMilestoneEntity().equals(that.getMilestoneEntity()) : that.getMilestoneEntity() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With no milestone, the first step gives 31 and the next gives 961 plus the action id.
        result = 31 * result + (getMilestoneEntity() != null ? getMilestoneEntity().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionUserProfileToXpDailyQuestFragment(actionId=" + getActionId() + "){"
                + "milestoneEntity=" + getMilestoneEntity()
                + "}";
    }
}

/*
 * Describes the navigation action from the daily quests screen to the use-now screen. It carries
 * one optional milestone argument in a raw map that callers fill directly. getArguments turns that
 * map into a Bundle, choosing parcel or serializable storage from Milestone's type. equals
 * compares the milestone, while hashCode and toString also include the action id.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.xpQuests.Milestone;

import java.io.Serializable;
import java.util.HashMap;

public final class XpDailyQuestsToUseNowDirections implements NavDirections {
  /**
   * Only the milestoneEntity key is read; a value of another type makes the casts below throw
   * ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("milestoneEntity")) {
      Milestone milestoneEntity = (Milestone) arguments.get("milestoneEntity");
      // A null value takes the parcelable branch even if Milestone is not Parcelable, since
      // casting null always succeeds.
      if (Parcelable.class.isAssignableFrom(Milestone.class) || milestoneEntity == null) {
        __result.putParcelable("milestoneEntity", (Parcelable) Parcelable.class.cast(milestoneEntity));
      } else if (Serializable.class.isAssignableFrom(Milestone.class)) {
        __result.putSerializable("milestoneEntity", (Serializable) Serializable.class.cast(milestoneEntity));
      } else {
        throw new UnsupportedOperationException(Milestone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no entry the key is still written, as null, so the destination always finds it
      // present.
      __result.putSerializable("milestoneEntity", null);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_xpDailyQuestsFragment_to_XPUseNowFragment;
  }

  @SuppressWarnings("unchecked")
  public final Milestone getMilestoneEntity() {
    return (Milestone) arguments.get("milestoneEntity");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    XpDailyQuestsToUseNowDirections that = (XpDailyQuestsToUseNowDirections) object;
    if (arguments.containsKey("milestoneEntity") != that.arguments.containsKey("milestoneEntity")) {
      return false;
    }
    if (getMilestoneEntity() != null ? !getMilestoneEntity().equals(that.getMilestoneEntity()) : that.getMilestoneEntity() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // With a null milestone this gives 31, and the next step gives 31*31 plus the action id, that
    // is 961 plus the id.
    result = 31 * result + (getMilestoneEntity() != null ? getMilestoneEntity().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionXpDailyQuestsFragmentToXPUseNowFragment(actionId=" + getActionId() + "){"
        + "milestoneEntity=" + getMilestoneEntity()
        + "}";
  }
}

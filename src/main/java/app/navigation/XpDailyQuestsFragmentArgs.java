/*
 * Rebuilds a fragment's single argument, milestoneEntity, from a Bundle into a raw map and returns
 * it through getMilestoneEntity. fromBundle fills the map, and equals, hashCode and toString
 * compare, hash and print that one entry.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.models.xpQuests.Milestone;

import java.io.Serializable;
import java.util.HashMap;

public final class XpDailyQuestsFragmentArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static XpDailyQuestsFragmentArgs fromBundle(Bundle bundle) {
    XpDailyQuestsFragmentArgs __result = new XpDailyQuestsFragmentArgs();
    // Setting the class loader lets the Bundle find the app's own classes, such as Milestone, when
    // unmarshalling. A null bundle throws NullPointerException here.
    bundle.setClassLoader(XpDailyQuestsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("milestoneEntity")) {
      Milestone milestoneEntity;
      // Only the class is checked, not the stored value. A value of another type under this key
      // fails the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(Milestone.class) || Serializable.class.isAssignableFrom(Milestone.class)) {
        milestoneEntity = (Milestone) bundle.get("milestoneEntity");
      } else {
        throw new UnsupportedOperationException(Milestone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("milestoneEntity", milestoneEntity);
    } else {
      // An absent key is stored as an explicit null, so every instance built by fromBundle
      // contains the key. The presence check in equals therefore passes between such instances.
      __result.arguments.put("milestoneEntity", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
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
    XpDailyQuestsFragmentArgs that = (XpDailyQuestsFragmentArgs) object;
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
    result = 31 * result + (getMilestoneEntity() != null ? getMilestoneEntity().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "XpDailyQuestsFragmentArgs{"
        + "milestoneEntity=" + getMilestoneEntity()
        + "}";
  }
}

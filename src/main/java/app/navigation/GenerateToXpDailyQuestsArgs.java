/*
 * Carries the optional milestone argument for a navigation action in a map, turns it into a
 * Bundle, and gives value-based equality, hashing and text output.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.xpQuests.Milestone;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments for the generate-to-daily-quests action. getArguments() builds the argument bundle and
 * getActionId() returns the action id.
 */
public final class GenerateToXpDailyQuestsArgs implements NavDirections {
   /**
    * Maps argument keys to values; only milestoneEntity is read here, and a missing key reads as a
    * null milestone.
    */
   public final HashMap args = new HashMap();

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The milestone is written as Parcelable when the Milestone class implements it or the value
      // is null, otherwise as Serializable. A class that implements neither throws
      // UnsupportedOperationException.
      if (this.args.containsKey("milestoneEntity")) {
         Milestone milestone = (Milestone)this.args.get("milestoneEntity");
         if (!Parcelable.class.isAssignableFrom(Milestone.class) && milestone != null) {
            if (!Serializable.class.isAssignableFrom(Milestone.class)) {
               throw new UnsupportedOperationException(Milestone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("milestoneEntity", (Serializable)Serializable.class.cast(milestone));
         } else {
            bundle.putParcelable("milestoneEntity", (Parcelable)Parcelable.class.cast(milestone));
         }
      } else {
         // An absent argument is still written as a null under the same key, so the receiving side
         // always finds the key.
         bundle.putSerializable("milestoneEntity", (Serializable)null);
      }

      return bundle;
   }

   @Override
   public final int getActionId() {
      return R.id.action_generate_to_xp_daily_quests;
   }

   public final Milestone getMilestoneEntity() {
      return (Milestone)this.args.get("milestoneEntity");
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && GenerateToXpDailyQuestsArgs.class == o.getClass()) {
         GenerateToXpDailyQuestsArgs other = (GenerateToXpDailyQuestsArgs)o;
         // Two instances differ when only one has the key set, even if both would report a null
         // milestone.
         if (this.args.containsKey("milestoneEntity") != other.args.containsKey("milestoneEntity")) {
            return false;
         } else if (this.getMilestoneEntity() != null ? !this.getMilestoneEntity().equals(other.getMilestoneEntity()) : other.getMilestoneEntity() != null) {
            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int milestoneHash;
      if (this.getMilestoneEntity() != null) {
         milestoneHash = this.getMilestoneEntity().hashCode();
      } else {
         milestoneHash = 0;
      }

      // With a null milestone the result is (0 + 31) * 31 plus the action id, that is 961 plus the
      // id.
      return (milestoneHash + 31) * 31 + R.id.action_generate_to_xp_daily_quests;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ActionGenerateToXpDailyQuests(actionId=").append(R.id.action_generate_to_xp_daily_quests).append("){milestoneEntity=");
      builder.append(this.getMilestoneEntity());
      builder.append("}");
      return builder.toString();
   }
}

/*
 * Reads the model store detail screen's arguments from a Bundle into a map and fills in defaults
 * for absent keys. It exposes them through typed getters, with value-based equals, hashCode and
 * toString. fromBundle writes all four keys, so each getter returns either the bundle's value or
 * its default.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.models.PromptModelEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class ModelStoreDetailFragmentArgs {
   public final HashMap args = new HashMap();

   /**
    * Defaults are isInBlendModel false, SOURCE_SCREEN EXPLORE, and promptModel and eventPath null.
    * A SOURCE_SCREEN key holding null throws IllegalArgumentException, while a null promptModel or
    * eventPath is accepted.
    */
   public static ModelStoreDetailFragmentArgs fromBundle(Bundle bundle) {
      ModelStoreDetailFragmentArgs result = new ModelStoreDetailFragmentArgs();
      boolean inBlendModel;
      // Setting the class loader lets the bundle unmarshal app classes stored in it, such as
      // SourceScreen and PromptModelEntity.
      bundle.setClassLoader(ModelStoreDetailFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("isInBlendModel")) {
         inBlendModel = bundle.getBoolean("isInBlendModel");
         result.args.put("isInBlendModel", inBlendModel);
      } else {
         result.args.put("isInBlendModel", Boolean.FALSE);
      }

      if (bundle.containsKey("SOURCE_SCREEN")) {
         // SourceScreen must implement Parcelable or Serializable, as an enum does through
         // Serializable; otherwise UnsupportedOperationException is thrown before any read.
         if (!Parcelable.class.isAssignableFrom(SourceScreen.class) && !Serializable.class.isAssignableFrom(SourceScreen.class)) {
            throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         SourceScreen sourceScreen = (SourceScreen)bundle.get("SOURCE_SCREEN");
         if (sourceScreen == null) {
            throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
         }

         result.args.put("SOURCE_SCREEN", sourceScreen);
      } else {
         result.args.put("SOURCE_SCREEN", SourceScreen.EXPLORE);
      }

      if (bundle.containsKey("promptModel")) {
         if (!Parcelable.class.isAssignableFrom(PromptModelEntity.class) && !Serializable.class.isAssignableFrom(PromptModelEntity.class)) {
            throw new UnsupportedOperationException(PromptModelEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         PromptModelEntity promptModel = (PromptModelEntity)bundle.get("promptModel");
         result.args.put("promptModel", promptModel);
      } else {
         result.args.put("promptModel", null);
      }

      if (bundle.containsKey("eventPath")) {
         String eventPath = bundle.getString("eventPath");
         result.args.put("eventPath", eventPath);
      } else {
         result.args.put("eventPath", null);
      }

      return result;
   }

   public final String getEventPath() {
      return (String)this.args.get("eventPath");
   }

   /**
    * Unboxes the stored Boolean, so the key must hold a value, as fromBundle always ensures.
    */
   public final boolean isInBlendModel() {
      return (Boolean)this.args.get("isInBlendModel");
   }

   public final PromptModelEntity getPromptModel() {
      return (PromptModelEntity)this.args.get("promptModel");
   }

   public final SourceScreen getSourceScreen() {
      return (SourceScreen)this.args.get("SOURCE_SCREEN");
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && ModelStoreDetailFragmentArgs.class == o.getClass()) {
         ModelStoreDetailFragmentArgs other = (ModelStoreDetailFragmentArgs)o;
         // Each key is compared in two steps: first whether both maps contain it, then the values,
         // with two nulls counted as equal.
         if (this.args.containsKey("isInBlendModel") != other.args.containsKey("isInBlendModel")) {
            return false;
         } else if (this.isInBlendModel() != other.isInBlendModel()) {
            return false;
         } else if (this.args.containsKey("SOURCE_SCREEN") != other.args.containsKey("SOURCE_SCREEN")) {
            return false;
         } else if (this.getSourceScreen() != null) {
            if (!this.getSourceScreen().equals(other.getSourceScreen())) {
               return false;
            }
         } else if (other.getSourceScreen() != null) {
            return false;
         }

         if (this.args.containsKey("promptModel") != other.args.containsKey("promptModel")) {
            return false;
         } else if (this.getPromptModel() != null) {
            if (!this.getPromptModel().equals(other.getPromptModel())) {
               return false;
            }
         } else if (other.getPromptModel() != null) {
            return false;
         }

         if (this.args.containsKey("eventPath") != other.args.containsKey("eventPath")) {
            return false;
         } else if (this.getEventPath() != null) {
            if (!this.getEventPath().equals(other.getEventPath())) {
               return false;
            }
         } else if (other.getEventPath() != null) {
            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the four fields in order with factor 31, using 1 or 0 for the flag and 0 for null
      // objects. For example, true with all other fields null gives ((992 + 0) * 31 + 0) * 31 + 0
      // = 953312.
      int result = ((this.isInBlendModel() ? 1 : 0) + 31) * 31;
      int eventPathHash = 0;
      int fieldHash;
      if (this.getSourceScreen() != null) {
         fieldHash = this.getSourceScreen().hashCode();
      } else {
         fieldHash = 0;
      }

      result = (result + fieldHash) * 31;
      if (this.getPromptModel() != null) {
         fieldHash = this.getPromptModel().hashCode();
      } else {
         fieldHash = 0;
      }

      if (this.getEventPath() != null) {
         eventPathHash = this.getEventPath().hashCode();
      }

      return (result + fieldHash) * 31 + eventPathHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ModelStoreDetailFragmentArgs{isInBlendModel=");
      builder.append(this.isInBlendModel());
      // The label is printed as SOURCESCREEN, without the underscore used in the map key.
      builder.append(", SOURCESCREEN=");
      builder.append(this.getSourceScreen());
      builder.append(", promptModel=");
      builder.append(this.getPromptModel());
      builder.append(", eventPath=");
      builder.append(this.getEventPath());
      builder.append("}");
      return builder.toString();
   }
}

/*
 * Reads the uploads screen's four navigation arguments from a Bundle into a string-keyed map, and
 * reads them back through typed getters. fromBundle stores every key, filling absent ones with
 * defaults: EXPLORE, false, false and SQUARE. equals, hashCode and toString all go through the
 * getters.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.utils.Ratio;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class MyUploadsFragmentArgs {
  /**
   * Values are cast back in the getters, and the two flags are stored boxed as Boolean.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Both enum-typed arguments are required. A present null SOURCE_SCREEN or imageAspectRatio
   * throws IllegalArgumentException, while an absent one takes its default.
   */
  public static MyUploadsFragmentArgs fromBundle(Bundle bundle) {
    MyUploadsFragmentArgs __result = new MyUploadsFragmentArgs();
    // Presence is tested through containsKey. A present null value throws IllegalArgumentException, and
    // an absent key becomes EXPLORE.
    bundle.setClassLoader(MyUploadsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("SOURCE_SCREEN")) {
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || Serializable.class.isAssignableFrom(SourceScreen.class)) {
        SourceScreen sourceScreen = (SourceScreen) bundle.get("SOURCE_SCREEN");
        if (sourceScreen == null) {
          throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("SOURCE_SCREEN", sourceScreen);
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("SOURCE_SCREEN", SourceScreen.EXPLORE);
    }
    if (bundle.containsKey("isFromCreateModel")) {
      boolean isFromCreateModel;
      // getBoolean returns false when the stored value is not a boolean, so such a value reads the
      // same as an absent key.
      isFromCreateModel = bundle.getBoolean("isFromCreateModel");
      __result.arguments.put("isFromCreateModel", isFromCreateModel);
    } else {
      __result.arguments.put("isFromCreateModel", false);
    }
    if (bundle.containsKey("isForSingleImageSelection")) {
      boolean isForSingleImageSelection;
      isForSingleImageSelection = bundle.getBoolean("isForSingleImageSelection");
      __result.arguments.put("isForSingleImageSelection", isForSingleImageSelection);
    } else {
      __result.arguments.put("isForSingleImageSelection", false);
    }
    // Same rule as SOURCE_SCREEN: present means non-null, and an absent key becomes SQUARE.
    if (bundle.containsKey("imageAspectRatio")) {
      if (Parcelable.class.isAssignableFrom(Ratio.class) || Serializable.class.isAssignableFrom(Ratio.class)) {
        Ratio imageAspectRatio = (Ratio) bundle.get("imageAspectRatio");
        if (imageAspectRatio == null) {
          throw new IllegalArgumentException("Argument \"imageAspectRatio\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("imageAspectRatio", imageAspectRatio);
      } else {
        throw new UnsupportedOperationException(Ratio.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("imageAspectRatio", Ratio.SQUARE);
    }
    return __result;
  }

  public SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  /**
   * The cast unboxes the stored Boolean, so on an instance whose map lacks this key, for example
   * one made with the plain constructor, this throws NullPointerException instead of returning
   * false.
   */
  public boolean isFromCreateModel() {
    return (boolean) arguments.get("isFromCreateModel");
  }

  public boolean isForSingleImageSelection() {
    return (boolean) arguments.get("isForSingleImageSelection");
  }

  public Ratio getImageAspectRatio() {
    return (Ratio) arguments.get("imageAspectRatio");
  }

  /**
   * Every key is checked for presence in the map before its value is checked; the two flags are
   * compared as primitives after unboxing.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MyUploadsFragmentArgs that = (MyUploadsFragmentArgs) object;
    if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
      return false;
    }
    if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
      return false;
    }
    if (arguments.containsKey("isFromCreateModel") != that.arguments.containsKey("isFromCreateModel")) {
      return false;
    }
    // Like isFromCreateModel itself, this unboxes, so comparing with an instance that has no such
    // key throws instead of returning false.
    if (isFromCreateModel() != that.isFromCreateModel()) {
      return false;
    }
    if (arguments.containsKey("isForSingleImageSelection") != that.arguments.containsKey("isForSingleImageSelection")) {
      return false;
    }
    if (isForSingleImageSelection() != that.isForSingleImageSelection()) {
      return false;
    }
    if (arguments.containsKey("imageAspectRatio") != that.arguments.containsKey("imageAspectRatio")) {
      return false;
    }
    if (getImageAspectRatio() != null ? !getImageAspectRatio().equals(that.getImageAspectRatio()) : that.getImageAspectRatio() != null) {
      return false;
    }
    return true;
  }

  /**
   * Each flag adds 1 for true or 0 for false at its step. For example, with isFromCreateModel true
   * the running value becomes 31 times the SOURCE_SCREEN step plus 1 before the next flag is mixed
   * in.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (isFromCreateModel() ? 1 : 0);
    result = 31 * result + (isForSingleImageSelection() ? 1 : 0);
    result = 31 * result + (getImageAspectRatio() != null ? getImageAspectRatio().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The flags print as true or false, and the enums print through their own toString.
    return new StringBuilder("MyUploadsFragmentArgs{SOURCESCREEN=").append(getSourceScreen())
        .append(", isFromCreateModel=").append(isFromCreateModel())
        .append(", isForSingleImageSelection=").append(isForSingleImageSelection())
        .append(", imageAspectRatio=").append(getImageAspectRatio())
        .append("}").toString();
  }
}

/*
 * Holds the single required int argument named level, read from a Bundle or a SavedStateHandle and
 * writable back to either form. Both static readers throw when level is missing, and both Builder
 * constructors set it, so every instance holds a level. getLevel, equals, hashCode and toString
 * rely on that. The Builder copies its map into each instance it builds, so later Builder changes
 * leave built objects untouched.
 */
package ir.mk.gamenotetraining.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TypeGameDialogArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which fill the map or throw before returning.
   */
  private TypeGameDialogArgs() {
  }

  private TypeGameDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TypeGameDialogArgs fromBundle(@NonNull Bundle bundle) {
    TypeGameDialogArgs __result = new TypeGameDialogArgs();
    // Sets this class's loader on the bundle so any custom types it holds can be unparceled with
    // the app's classes.
    bundle.setClassLoader(TypeGameDialogArgs.class.getClassLoader());
    if (bundle.containsKey("level")) {
      int level;
      level = bundle.getInt("level");
      __result.arguments.put("level", level);
    } else {
      // Argument has no default, so a missing key is an error rather than a fallback value.
      throw new IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TypeGameDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TypeGameDialogArgs __result = new TypeGameDialogArgs();
    if (savedStateHandle.contains("level")) {
      int level;
      // The stored object is unboxed to int here, so a value under "level" that is not an Integer
      // fails at this line.
      level = savedStateHandle.get("level");
      __result.arguments.put("level", level);
    } else {
      throw new IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getLevel() {
    // Unboxes the stored Integer; this relies on level always being present, which every
    // construction path ensures.
    return (int) arguments.get("level");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("level")) {
      int level = (int) arguments.get("level");
      __outBundle.putInt("level", level);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle each call, so changes to it do not flow back into these args.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("level")) {
      int level = (int) arguments.get("level");
      __outSavedStateHandle.set("level", level);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TypeGameDialogArgs that = (TypeGameDialogArgs) object;
    // The key is always present in both objects, so this check never decides the result on its
    // own.
    if (arguments.containsKey("level") != that.arguments.containsKey("level")) {
      return false;
    }
    if (getLevel() != that.getLevel()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With the single field, level 3 hashes to 31 * 1 + 3 = 34.
    result = 31 * result + getLevel();
    return result;
  }

  @Override
  public String toString() {
    return "TypeGameDialogArgs{"
        + "level=" + getLevel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int level) {
      this.arguments.put("level", level);
    }

    /**
     * Copies the entries, so editing this Builder never changes the original args.
     */
    public Builder(@NonNull TypeGameDialogArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TypeGameDialogArgs build() {
      // The constructor copies the map, so the Builder can keep being reused after build.
      TypeGameDialogArgs result = new TypeGameDialogArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLevel(int level) {
      this.arguments.put("level", level);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getLevel() {
      return (int) arguments.get("level");
    }
  }
}

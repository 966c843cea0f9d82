/*
 * Holds the single integer categoryId argument for a fragment in a private map. It can be read
 * from a Bundle or a SavedStateHandle and written back to either under the same key. The static
 * readers require the key, the Builder sets it directly, and getCategoryId unboxes the stored
 * value for equals, hashCode and toString.
 */
package ir.mk.gamenotetraining.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MusicsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MusicsFragmentArgs() {
  }

  private MusicsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MusicsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MusicsFragmentArgs __result = new MusicsFragmentArgs();
    bundle.setClassLoader(MusicsFragmentArgs.class.getClassLoader());
    // Only presence is checked; an int argument has no null case like the string arguments.
    if (bundle.containsKey("categoryId")) {
      int categoryId;
      // getInt returns 0 when the stored value is not an int, so a wrongly typed value becomes 0
      // instead of an error.
      categoryId = bundle.getInt("categoryId");
      __result.arguments.put("categoryId", categoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MusicsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MusicsFragmentArgs __result = new MusicsFragmentArgs();
    if (savedStateHandle.contains("categoryId")) {
      int categoryId;
      // Casting the stored object to int unboxes an Integer.
      categoryId = (int)savedStateHandle.get("categoryId");
      __result.arguments.put("categoryId", categoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getCategoryId() {
    // Unboxes the stored Integer. Every instance from the readers or the Builder has this key set.
    return (int) arguments.get("categoryId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("categoryId")) {
      // Written with putInt under the same key that fromBundle reads.
      int categoryId = (int) arguments.get("categoryId");
      __result.putInt("categoryId", categoryId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("categoryId")) {
      int categoryId = (int) arguments.get("categoryId");
      __result.set("categoryId", categoryId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MusicsFragmentArgs that = (MusicsFragmentArgs) object;
    // Presence is compared before the value so that instances differ when only one of them holds
    // the key.
    if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
      return false;
    }
    // Compared as primitive ints, so equality is by value.
    if (getCategoryId() != that.getCategoryId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a categoryId of 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getCategoryId();
    return result;
  }

  @Override
  public String toString() {
    return "MusicsFragmentArgs{"
        + "categoryId=" + getCategoryId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * An int cannot be null, so the value is boxed into the map without a check.
     */
    public Builder(int categoryId) {
      this.arguments.put("categoryId", categoryId);
    }

    /**
     * Copies the source instance's entry, so setCategoryId changes only this builder.
     */
    public Builder(@NonNull MusicsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MusicsFragmentArgs build() {
      MusicsFragmentArgs result = new MusicsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCategoryId(int categoryId) {
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getCategoryId() {
      return (int) arguments.get("categoryId");
    }
  }
}

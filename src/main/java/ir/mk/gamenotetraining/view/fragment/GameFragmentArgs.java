/*
 * Reads and writes the two arguments the game screen needs: an int level and a non-null String
 * type. fromBundle is the only way to get an instance, and it throws IllegalArgumentException
 * unless both keys are present and type is not null, so the getters always find their values.
 * toBundle writes both values back under the same keys, and equals, hashCode and toString use
 * both.
 */
package ir.mk.gamenotetraining.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GameFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private GameFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GameFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GameFragmentArgs __result = new GameFragmentArgs();
    // Makes any parcelled values in the bundle unpack with this class's loader before anything is
    // read.
    bundle.setClassLoader(GameFragmentArgs.class.getClassLoader());
    // containsKey is checked first because getInt returns 0 for a missing key, which would look
    // the same as a real level 0.
    if (bundle.containsKey("level")) {
      int level;
      level = bundle.getInt("level");
      __result.arguments.put("level", level);
    } else {
      throw new IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      // The key can be present with a null value, so presence alone does not satisfy the non-null
      // rule.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getLevel() {
    return (int) arguments.get("level");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("level")) {
      int level = (int) arguments.get("level");
      __outBundle.putInt("level", level);
    }
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __outBundle.putString("type", type);
    }
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GameFragmentArgs that = (GameFragmentArgs) object;
    if (arguments.containsKey("level") != that.arguments.containsKey("level")) {
      return false;
    }
    if (getLevel() != that.getLevel()) {
      return false;
    }
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getLevel();
    // Example: level 2 with type "x" gives 31 * (31 + 2) + 120 = 1143, since "x".hashCode() is
    // 120.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GameFragmentArgs{"
        + "level=" + getLevel()
        + ", type=" + getType()
        + "}";
  }
}

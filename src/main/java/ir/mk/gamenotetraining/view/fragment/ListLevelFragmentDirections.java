/*
 * Describes navigation along action_LIstLevelFragment_to_typeGameDialog2 as an action id plus an
 * int level. The factory stores the level, and getArguments puts it into a new Bundle under
 * "level". Equality and hashing depend on that level and the action id. The constructor is the
 * only writer to the map, so the level is always present.
 */
package ir.mk.gamenotetraining.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ir.mk.gamenotetraining.R;

import java.util.HashMap;

public class ListLevelFragmentDirections {
  private ListLevelFragmentDirections() {
  }

  @NonNull
  public static ActionLIstLevelFragmentToTypeGameDialog2 actionLIstLevelFragmentToTypeGameDialog2(int level) {
    return new ActionLIstLevelFragmentToTypeGameDialog2(level);
  }

  public static class ActionLIstLevelFragmentToTypeGameDialog2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLIstLevelFragmentToTypeGameDialog2(int level) {
      // The level is boxed to an Integer in the raw map; getLevel unboxes it.
      this.arguments.put("level", level);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("level")) {
        int level = (int) arguments.get("level");
        __outBundle.putInt("level", level);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getLevel() {
      return (int) arguments.get("level");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLIstLevelFragmentToTypeGameDialog2 that = (ActionLIstLevelFragmentToTypeGameDialog2) object;
      if (arguments.containsKey("level") != that.arguments.containsKey("level")) {
        return false;
      }
      if (getLevel() != that.getLevel()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: level 4 gives 31 * 1 + 4 = 35 here, then the result is 31 * 35 = 1085 plus the
      // action id.
      result = 31 * result + getLevel();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLIstLevelFragmentToTypeGameDialog2(actionId=" + getActionId() + "){"
          + "level=" + getLevel()
          + "}";
    }

    @Override
    public int getActionId() {
      // This navigation-graph action id picks the destination and transition; a NavController uses
      // it together with getArguments.
      return R.id.action_LIstLevelFragment_to_typeGameDialog2;
    }
  }
}

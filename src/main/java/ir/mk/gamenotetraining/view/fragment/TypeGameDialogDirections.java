/*
 * Builds the navigation action identified by R.id.action_typeGameDialog_to_gameFragment, carrying
 * an int level and a non-null String type. The static factory passes both to a private constructor
 * that stores them in a map keyed by argument name. The setters replace entries in that map, and
 * getArguments writes them into a fresh Bundle under the same keys when navigation runs.
 */
package ir.mk.gamenotetraining.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ir.mk.gamenotetraining.R;

import java.util.HashMap;

public class TypeGameDialogDirections {
  private TypeGameDialogDirections() {
  }

  /**
   * Both arguments are required, so the returned action always has both keys set.
   */
  @NonNull
  public static ActionTypeGameDialogToGameFragment actionTypeGameDialogToGameFragment(int level,
      @NonNull String type) {
    return new ActionTypeGameDialogToGameFragment(level, type);
  }

  public static class ActionTypeGameDialogToGameFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * level is a primitive and cannot be null, so only type is checked; a null type throws before
     * it is stored.
     */
    private ActionTypeGameDialogToGameFragment(int level, @NonNull String type) {
      this.arguments.put("level", level);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    /**
     * Replaces the stored level and returns this, so calls can chain with setType.
     */
    @NonNull
    public ActionTypeGameDialogToGameFragment setLevel(int level) {
      this.arguments.put("level", level);
      return this;
    }

    @NonNull
    public ActionTypeGameDialogToGameFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    /**
     * Keys in the Bundle match the map keys exactly, so renaming one means changing the
     * constructor, setter, getter and this method together.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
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

    @SuppressWarnings("unchecked")
    public int getLevel() {
      // Unboxes the stored Integer; the constructor always sets level, so the key is never missing
      // here.
      return (int) arguments.get("level");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    /**
     * Equal only when both actions hold the same keys, the same level, equal type strings and the
     * same action id; a subclass instance never matches because of the getClass check.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTypeGameDialogToGameFragment that = (ActionTypeGameDialogToGameFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Level 2 and type "a" (whose String hash is 97) give 31 + 2 = 33, then 33 * 31 + 97 = 1120,
     * then 1120 * 31 = 34720 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getLevel();
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTypeGameDialogToGameFragment(actionId=" + getActionId() + "){"
          + "level=" + getLevel()
          + ", type=" + getType()
          + "}";
    }

    /**
     * Constant for this class, so it only ever adds the same term to equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_typeGameDialog_to_gameFragment;
    }
  }
}

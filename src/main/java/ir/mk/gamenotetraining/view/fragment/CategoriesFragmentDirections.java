/*
 * Describes navigation along the categories-to-musics action as an action id plus a categoryId
 * argument. The static factory builds the action, and getArguments copies the stored value into a
 * new Bundle under the key the destination reads. equals and hashCode compare both the argument
 * and the action id. The argument map is filled only in the constructor, so categoryId is always
 * present.
 */
package ir.mk.gamenotetraining.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ir.mk.gamenotetraining.R;

import java.util.HashMap;

public class CategoriesFragmentDirections {
  private CategoriesFragmentDirections() {
  }

  @NonNull
  public static ActionCategoriesFragmentToMusicsFragment actionCategoriesFragmentToMusicsFragment(int categoryId) {
    return new ActionCategoriesFragmentToMusicsFragment(categoryId);
  }

  public static class ActionCategoriesFragmentToMusicsFragment implements NavDirections {
    /**
     * A raw map that stores the id boxed as an Integer; the getters cast and unbox it.
     */
    private final HashMap arguments = new HashMap();

    private ActionCategoriesFragmentToMusicsFragment(int categoryId) {
      this.arguments.put("categoryId", categoryId);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changes made to it never reach this object.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("categoryId")) {
        int categoryId = (int) arguments.get("categoryId");
        __outBundle.putInt("categoryId", categoryId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getCategoryId() {
      return (int) arguments.get("categoryId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCategoriesFragmentToMusicsFragment that = (ActionCategoriesFragmentToMusicsFragment) object;
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      if (getCategoryId() != that.getCategoryId()) {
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
      // Example: categoryId 3 gives 31 * 1 + 3 = 34 here, and the final result is 31 * 34 = 1054
      // plus the action id.
      result = 31 * result + getCategoryId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCategoriesFragmentToMusicsFragment(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_categoriesFragment_to_musicsFragment;
    }
  }
}

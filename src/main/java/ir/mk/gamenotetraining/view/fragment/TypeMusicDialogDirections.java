/*
 * Describes the navigation action out of the TypeMusicDialog destination whose id is
 * R.id.action_typeMusicDialog_to_musicViewFragment, together with the arguments it carries. The
 * static factory requires all five values to be non-null and wraps them in an
 * ActionTypeMusicDialogToMusicViewFragment, whose setters can replace any value before navigating.
 * As a NavDirections, the action provides the navigation library with getActionId and
 * getArguments. The bundle uses the same keys that TypeMusicDialogArgs reads, plus an extra "type"
 * string. Equality and hashing cover both the argument values and the action id.
 */
package ir.mk.gamenotetraining.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import ir.mk.gamenotetraining.R;
import ir.mk.gamenotetraining.model.Buttons;
import ir.mk.gamenotetraining.model.ListNotes;

import java.io.Serializable;
import java.util.HashMap;

public class TypeMusicDialogDirections {
  /**
   * Private, so the class serves only as a holder for the static factory.
   */
  private TypeMusicDialogDirections() {
  }

  /**
   * Forwards to the private constructor, which throws IllegalArgumentException for the first null
   * in the order buttons, downButtons, Notes, nameMusic, type.
   */
  @NonNull
  public static ActionTypeMusicDialogToMusicViewFragment actionTypeMusicDialogToMusicViewFragment(
      @NonNull Buttons buttons, @NonNull Buttons downButtons, @NonNull ListNotes Notes,
      @NonNull String nameMusic, @NonNull String type) {
    return new ActionTypeMusicDialogToMusicViewFragment(buttons, downButtons, Notes, nameMusic, type);
  }

  public static class ActionTypeMusicDialogToMusicViewFragment implements NavDirections {
    /**
     * Argument values keyed by the same strings that getArguments writes into the outgoing bundle.
     * "Notes" keeps its capital N so it matches the key the receiving side reads.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each value is put right after its own null check. Because the constructor does not return
     * when a check throws, a partly filled action is never seen.
     */
    private ActionTypeMusicDialogToMusicViewFragment(@NonNull Buttons buttons,
        @NonNull Buttons downButtons, @NonNull ListNotes Notes, @NonNull String nameMusic,
        @NonNull String type) {
      if (buttons == null) {
        throw new IllegalArgumentException("Argument \"buttons\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("buttons", buttons);
      if (downButtons == null) {
        throw new IllegalArgumentException("Argument \"downButtons\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("downButtons", downButtons);
      if (Notes == null) {
        throw new IllegalArgumentException("Argument \"Notes\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Notes", Notes);
      if (nameMusic == null) {
        throw new IllegalArgumentException("Argument \"nameMusic\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nameMusic", nameMusic);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    /**
     * Changes this action object in place and returns it, so values can be replaced in a chain
     * before navigating. The null check keeps the map free of null values.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTypeMusicDialogToMusicViewFragment setButtons(@NonNull Buttons buttons) {
      if (buttons == null) {
        throw new IllegalArgumentException("Argument \"buttons\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("buttons", buttons);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTypeMusicDialogToMusicViewFragment setDownButtons(
        @NonNull Buttons downButtons) {
      if (downButtons == null) {
        throw new IllegalArgumentException("Argument \"downButtons\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("downButtons", downButtons);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTypeMusicDialogToMusicViewFragment setNotes(@NonNull ListNotes Notes) {
      if (Notes == null) {
        throw new IllegalArgumentException("Argument \"Notes\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Notes", Notes);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTypeMusicDialogToMusicViewFragment setNameMusic(@NonNull String nameMusic) {
      if (nameMusic == null) {
        throw new IllegalArgumentException("Argument \"nameMusic\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nameMusic", nameMusic);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTypeMusicDialogToMusicViewFragment setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    /**
     * Builds a new Bundle from the current map on every call, so setter calls made before
     * navigating show up in it. Object arguments are written as Parcelable when their declared
     * type is Parcelable, otherwise as Serializable; a null value would also take the
     * putParcelable branch. "nameMusic" and "type" go in as strings, and
     * TypeMusicDialogArgs.fromBundle reads the first four keys back under the same names.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("buttons")) {
        Buttons buttons = (Buttons) arguments.get("buttons");
        if (Parcelable.class.isAssignableFrom(Buttons.class) || buttons == null) {
          __result.putParcelable("buttons", (Parcelable) Parcelable.class.cast(buttons));
        } else if (Serializable.class.isAssignableFrom(Buttons.class)) {
          __result.putSerializable("buttons", (Serializable) Serializable.class.cast(buttons));
        } else {
          throw new UnsupportedOperationException(Buttons.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("downButtons")) {
        Buttons downButtons = (Buttons) arguments.get("downButtons");
        if (Parcelable.class.isAssignableFrom(Buttons.class) || downButtons == null) {
          __result.putParcelable("downButtons", (Parcelable) Parcelable.class.cast(downButtons));
        } else if (Serializable.class.isAssignableFrom(Buttons.class)) {
          __result.putSerializable("downButtons", (Serializable) Serializable.class.cast(downButtons));
        } else {
          throw new UnsupportedOperationException(Buttons.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("Notes")) {
        ListNotes Notes = (ListNotes) arguments.get("Notes");
        if (Parcelable.class.isAssignableFrom(ListNotes.class) || Notes == null) {
          __result.putParcelable("Notes", (Parcelable) Parcelable.class.cast(Notes));
        } else if (Serializable.class.isAssignableFrom(ListNotes.class)) {
          __result.putSerializable("Notes", (Serializable) Serializable.class.cast(Notes));
        } else {
          throw new UnsupportedOperationException(ListNotes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("nameMusic")) {
        String nameMusic = (String) arguments.get("nameMusic");
        __result.putString("nameMusic", nameMusic);
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      return __result;
    }

    /**
     * Resource id that the navigation controller uses to find this action in the navigation graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_typeMusicDialog_to_musicViewFragment;
    }

    /**
     * Returns the current map value. It is non-null because the constructor and every setter
     * reject null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Buttons getButtons() {
      return (Buttons) arguments.get("buttons");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Buttons getDownButtons() {
      return (Buttons) arguments.get("downButtons");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ListNotes getNotes() {
      return (ListNotes) arguments.get("Notes");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNameMusic() {
      return (String) arguments.get("nameMusic");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    /**
     * Two actions are equal only when they have the same class, every argument matches in both
     * presence and value, and the action ids match. Presence is checked on its own because a
     * getter cannot tell an absent key from a stored null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTypeMusicDialogToMusicViewFragment that = (ActionTypeMusicDialogToMusicViewFragment) object;
      if (arguments.containsKey("buttons") != that.arguments.containsKey("buttons")) {
        return false;
      }
      if (getButtons() != null ? !getButtons().equals(that.getButtons()) : that.getButtons() != null) {
        return false;
      }
      if (arguments.containsKey("downButtons") != that.arguments.containsKey("downButtons")) {
        return false;
      }
      if (getDownButtons() != null ? !getDownButtons().equals(that.getDownButtons()) : that.getDownButtons() != null) {
        return false;
      }
      if (arguments.containsKey("Notes") != that.arguments.containsKey("Notes")) {
        return false;
      }
      if (getNotes() != null ? !getNotes().equals(that.getNotes()) : that.getNotes() != null) {
        return false;
      }
      if (arguments.containsKey("nameMusic") != that.arguments.containsKey("nameMusic")) {
        return false;
      }
      if (getNameMusic() != null ? !getNameMusic().equals(that.getNameMusic()) : that.getNameMusic() != null) {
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
     * Folds the five values with the 31 multiplier, starting from 1 and counting null as 0, then
     * folds in the action id as a sixth term. Example: with every value null, five folds give 31^5
     * = 28629151, and the final step gives 887503681 plus the id, wrapping on int overflow.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getButtons() != null ? getButtons().hashCode() : 0);
      result = 31 * result + (getDownButtons() != null ? getDownButtons().hashCode() : 0);
      result = 31 * result + (getNotes() != null ? getNotes().hashCode() : 0);
      result = 31 * result + (getNameMusic() != null ? getNameMusic().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Puts the action id ahead of the five argument values, each read through its getter.
     */
    @Override
    public String toString() {
      return "ActionTypeMusicDialogToMusicViewFragment(actionId=" + getActionId() + "){"
          + "buttons=" + getButtons()
          + ", downButtons=" + getDownButtons()
          + ", Notes=" + getNotes()
          + ", nameMusic=" + getNameMusic()
          + ", type=" + getType()
          + "}";
    }
  }
}

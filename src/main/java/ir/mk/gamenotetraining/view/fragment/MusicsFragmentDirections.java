/*
 * Builds the navigation action identified by R.id.action_musicsFragment_to_typeMusicDialog,
 * carrying two Buttons values, a ListNotes value and a String music name. The static factory hands
 * all four to a private constructor, which rejects nulls and stores each one in a map keyed by
 * argument name. The fluent setters overwrite entries in that same map under the same null checks.
 * When navigation runs, getArguments copies the map into a Bundle, while equals, hashCode and
 * toString read it back through the typed getters.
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

public class MusicsFragmentDirections {
  /**
   * Private so callers can only get an action through the static factory below.
   */
  private MusicsFragmentDirections() {
  }

  /**
   * Requires all four arguments up front, so every action built here starts with every key present
   * in its map.
   */
  @NonNull
  public static ActionMusicsFragmentToTypeMusicDialog actionMusicsFragmentToTypeMusicDialog(
      @NonNull Buttons buttons, @NonNull Buttons downButtons, @NonNull ListNotes Notes,
      @NonNull String nameMusic) {
    return new ActionMusicsFragmentToTypeMusicDialog(buttons, downButtons, Notes, nameMusic);
  }

  public static class ActionMusicsFragmentToTypeMusicDialog implements NavDirections {
    /**
     * Each of the four keys is written in the constructor and none is ever removed, so each getter
     * always finds its key; a renamed key must change in the constructor, setter, getArguments and
     * getter together.
     */
    private final HashMap arguments = new HashMap();

    private ActionMusicsFragmentToTypeMusicDialog(@NonNull Buttons buttons,
        @NonNull Buttons downButtons, @NonNull ListNotes Notes, @NonNull String nameMusic) {
      // The @NonNull annotation does not stop a null at run time, so this check does; a null fails
      // before anything is stored in the map.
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
    }

    /**
     * Replaces the stored value and returns this, so calls can chain, as in
     * setButtons(a).setNotes(n).
     */
    @NonNull
    public ActionMusicsFragmentToTypeMusicDialog setButtons(@NonNull Buttons buttons) {
      if (buttons == null) {
        throw new IllegalArgumentException("Argument \"buttons\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("buttons", buttons);
      return this;
    }

    @NonNull
    public ActionMusicsFragmentToTypeMusicDialog setDownButtons(@NonNull Buttons downButtons) {
      if (downButtons == null) {
        throw new IllegalArgumentException("Argument \"downButtons\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("downButtons", downButtons);
      return this;
    }

    @NonNull
    public ActionMusicsFragmentToTypeMusicDialog setNotes(@NonNull ListNotes Notes) {
      if (Notes == null) {
        throw new IllegalArgumentException("Argument \"Notes\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Notes", Notes);
      return this;
    }

    @NonNull
    public ActionMusicsFragmentToTypeMusicDialog setNameMusic(@NonNull String nameMusic) {
      if (nameMusic == null) {
        throw new IllegalArgumentException("Argument \"nameMusic\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nameMusic", nameMusic);
      return this;
    }

    /**
     * Rebuilds a fresh Bundle on every call from the current map, so setter calls made before
     * navigation are reflected in what the destination receives.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("buttons")) {
        Buttons buttons = (Buttons) arguments.get("buttons");
        // The test is on the declared class Buttons, not on the runtime value, so every value
        // under this key takes the same branch; a null would also go the Parcelable route, though
        // the constructor and setters keep nulls out.
        if (Parcelable.class.isAssignableFrom(Buttons.class) || buttons == null) {
          __outBundle.putParcelable("buttons", (Parcelable) Parcelable.class.cast(buttons));
        } else if (Serializable.class.isAssignableFrom(Buttons.class)) {
          __outBundle.putSerializable("buttons", (Serializable) Serializable.class.cast(buttons));
        } else {
          // Reached only when Buttons is neither Parcelable nor Serializable, and then it fails on
          // every call rather than for particular values.
          throw new UnsupportedOperationException(Buttons.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("downButtons")) {
        Buttons downButtons = (Buttons) arguments.get("downButtons");
        if (Parcelable.class.isAssignableFrom(Buttons.class) || downButtons == null) {
          __outBundle.putParcelable("downButtons", (Parcelable) Parcelable.class.cast(downButtons));
        } else if (Serializable.class.isAssignableFrom(Buttons.class)) {
          __outBundle.putSerializable("downButtons", (Serializable) Serializable.class.cast(downButtons));
        } else {
          throw new UnsupportedOperationException(Buttons.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Same Parcelable-then-Serializable choice as for the two Buttons entries, decided by the
      // declared class ListNotes.
      if (arguments.containsKey("Notes")) {
        ListNotes Notes = (ListNotes) arguments.get("Notes");
        if (Parcelable.class.isAssignableFrom(ListNotes.class) || Notes == null) {
          __outBundle.putParcelable("Notes", (Parcelable) Parcelable.class.cast(Notes));
        } else if (Serializable.class.isAssignableFrom(ListNotes.class)) {
          __outBundle.putSerializable("Notes", (Serializable) Serializable.class.cast(Notes));
        } else {
          throw new UnsupportedOperationException(ListNotes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A String goes straight into the Bundle, so this key needs no type branch.
      if (arguments.containsKey("nameMusic")) {
        String nameMusic = (String) arguments.get("nameMusic");
        __outBundle.putString("nameMusic", nameMusic);
      }
      return __outBundle;
    }

    /**
     * The cast holds because the "buttons" key is only ever written with a Buttons value.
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

    /**
     * Two actions are equal only when they hold the same keys, each value matches by equals, and
     * the action ids agree; the getClass comparison means an instance of a subclass never equals
     * one of this class.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMusicsFragmentToTypeMusicDialog that = (ActionMusicsFragmentToTypeMusicDialog) object;
      // Comparing key presence first keeps an absent key from matching a key that is present but
      // holds null.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value into a running total multiplied by 31, starting from 1, so equal actions
     * give equal hashes; the int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getButtons() != null ? getButtons().hashCode() : 0);
      result = 31 * result + (getDownButtons() != null ? getDownButtons().hashCode() : 0);
      result = 31 * result + (getNotes() != null ? getNotes().hashCode() : 0);
      result = 31 * result + (getNameMusic() != null ? getNameMusic().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMusicsFragmentToTypeMusicDialog(actionId=" + getActionId() + "){"
          + "buttons=" + getButtons()
          + ", downButtons=" + getDownButtons()
          + ", Notes=" + getNotes()
          + ", nameMusic=" + getNameMusic()
          + "}";
    }

    /**
     * Fixed for this class, so it plays into equals and hashCode only as a constant.
     */
    @Override
    public int getActionId() {
      return R.id.action_musicsFragment_to_typeMusicDialog;
    }
  }
}

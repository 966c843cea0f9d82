/*
 * Holds the four required arguments of the TypeMusicDialog destination (two Buttons, a ListNotes
 * and a String name) in one untyped map keyed by argument name, and moves them between that map
 * and Android's two state containers. fromBundle and fromSavedStateHandle read each key, reject a
 * missing key or a null value with IllegalArgumentException, and fill a fresh instance. toBundle
 * and toSavedStateHandle write the map back under the same keys. The Builder starts either from
 * four non-null values or from a copy of an existing instance's map, and builds a new instance
 * through the private map-taking constructor. Getters, equals, hashCode and toString all read the
 * same map, so every method must use the exact same key strings.
 */
package ir.mk.gamenotetraining.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import ir.mk.gamenotetraining.model.Buttons;
import ir.mk.gamenotetraining.model.ListNotes;

import java.io.Serializable;
import java.util.HashMap;

public class TypeMusicDialogArgs implements NavArgs {
  /**
   * Argument values keyed by "buttons", "downButtons", "Notes" and "nameMusic". The capital N in
   * "Notes" is part of the key and must match what the sender puts in the bundle. Only the
   * constructors, the two factories (before they return) and build write here, so an instance's
   * map is not changed after it is handed out.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TypeMusicDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private TypeMusicDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the four arguments in a fixed order and stops at the first problem. For example, a
   * bundle holding only "nameMusic" throws on "buttons" before nameMusic is ever read. A key that
   * is present but maps to null fails just like a missing key, only with a different message.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static TypeMusicDialogArgs fromBundle(@NonNull Bundle bundle) {
    TypeMusicDialogArgs __result = new TypeMusicDialogArgs();
    // Points the bundle at this app's class loader so it can unparcel the app's own Buttons and
    // ListNotes classes. Without it, reading a parceled value of those types can fail with a
    // class-not-found error.
    bundle.setClassLoader(TypeMusicDialogArgs.class.getClassLoader());
    if (bundle.containsKey("buttons")) {
      Buttons buttons;
      // Tests the declared type, not the stored value: if Buttons were neither Parcelable nor
      // Serializable, a bundle could not carry it, so the method stops with
      // UnsupportedOperationException. The cast on bundle.get throws ClassCastException if the key
      // holds some other type.
      if (Parcelable.class.isAssignableFrom(Buttons.class) || Serializable.class.isAssignableFrom(Buttons.class)) {
        buttons = (Buttons) bundle.get("buttons");
      } else {
        throw new UnsupportedOperationException(Buttons.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (buttons == null) {
        throw new IllegalArgumentException("Argument \"buttons\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("buttons", buttons);
    } else {
      throw new IllegalArgumentException("Required argument \"buttons\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("downButtons")) {
      Buttons downButtons;
      if (Parcelable.class.isAssignableFrom(Buttons.class) || Serializable.class.isAssignableFrom(Buttons.class)) {
        downButtons = (Buttons) bundle.get("downButtons");
      } else {
        throw new UnsupportedOperationException(Buttons.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (downButtons == null) {
        throw new IllegalArgumentException("Argument \"downButtons\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("downButtons", downButtons);
    } else {
      throw new IllegalArgumentException("Required argument \"downButtons\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("Notes")) {
      ListNotes Notes;
      if (Parcelable.class.isAssignableFrom(ListNotes.class) || Serializable.class.isAssignableFrom(ListNotes.class)) {
        Notes = (ListNotes) bundle.get("Notes");
      } else {
        throw new UnsupportedOperationException(ListNotes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (Notes == null) {
        throw new IllegalArgumentException("Argument \"Notes\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Notes", Notes);
    } else {
      throw new IllegalArgumentException("Required argument \"Notes\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("nameMusic")) {
      String nameMusic;
      // Bundle.getString returns null both for a stored null and for a non-String value under this
      // key, so either case ends in the IllegalArgumentException below.
      nameMusic = bundle.getString("nameMusic");
      if (nameMusic == null) {
        throw new IllegalArgumentException("Argument \"nameMusic\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nameMusic", nameMusic);
    } else {
      throw new IllegalArgumentException("Required argument \"nameMusic\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same keys, checks and order as fromBundle, but reads through SavedStateHandle.get, which hands
   * back the stored object without a type test or class loader step. A value of the wrong type
   * therefore shows up as a ClassCastException at the assignment, not as
   * UnsupportedOperationException.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static TypeMusicDialogArgs fromSavedStateHandle(
          @NonNull SavedStateHandle savedStateHandle) {
    TypeMusicDialogArgs __result = new TypeMusicDialogArgs();
    if (savedStateHandle.contains("buttons")) {
      Buttons buttons;
      buttons = savedStateHandle.get("buttons");
      if (buttons == null) {
        throw new IllegalArgumentException("Argument \"buttons\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("buttons", buttons);
    } else {
      throw new IllegalArgumentException("Required argument \"buttons\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("downButtons")) {
      Buttons downButtons;
      downButtons = savedStateHandle.get("downButtons");
      if (downButtons == null) {
        throw new IllegalArgumentException("Argument \"downButtons\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("downButtons", downButtons);
    } else {
      throw new IllegalArgumentException("Required argument \"downButtons\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("Notes")) {
      ListNotes Notes;
      Notes = savedStateHandle.get("Notes");
      if (Notes == null) {
        throw new IllegalArgumentException("Argument \"Notes\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Notes", Notes);
    } else {
      throw new IllegalArgumentException("Required argument \"Notes\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("nameMusic")) {
      String nameMusic;
      nameMusic = savedStateHandle.get("nameMusic");
      if (nameMusic == null) {
        throw new IllegalArgumentException("Argument \"nameMusic\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nameMusic", nameMusic);
    } else {
      throw new IllegalArgumentException("Required argument \"nameMusic\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns the stored value as is. Every path that fills the map rejects null, so on any instance
   * made by the factories or the Builder this is non-null.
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
   * Writes each present key back under the same name, so fromBundle can read the result. The
   * declared type picks the writer: Parcelable types go through putParcelable, otherwise
   * Serializable types through putSerializable. A null value also takes the putParcelable branch,
   * because casting null succeeds for any type.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
    // The name is a plain String, so it needs no type test and goes straight in with putString.
    if (arguments.containsKey("nameMusic")) {
      String nameMusic = (String) arguments.get("nameMusic");
      __result.putString("nameMusic", nameMusic);
    }
    return __result;
  }

  /**
   * Fills a fresh SavedStateHandle with the same keys and values as toBundle. The Parcelable and
   * Serializable casts only choose which static type is passed to set; they do not convert the
   * object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("buttons")) {
      Buttons buttons = (Buttons) arguments.get("buttons");
      if (Parcelable.class.isAssignableFrom(Buttons.class) || buttons == null) {
        __result.set("buttons", (Parcelable) Parcelable.class.cast(buttons));
      } else if (Serializable.class.isAssignableFrom(Buttons.class)) {
        __result.set("buttons", (Serializable) Serializable.class.cast(buttons));
      } else {
        throw new UnsupportedOperationException(Buttons.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("downButtons")) {
      Buttons downButtons = (Buttons) arguments.get("downButtons");
      if (Parcelable.class.isAssignableFrom(Buttons.class) || downButtons == null) {
        __result.set("downButtons", (Parcelable) Parcelable.class.cast(downButtons));
      } else if (Serializable.class.isAssignableFrom(Buttons.class)) {
        __result.set("downButtons", (Serializable) Serializable.class.cast(downButtons));
      } else {
        throw new UnsupportedOperationException(Buttons.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("Notes")) {
      ListNotes Notes = (ListNotes) arguments.get("Notes");
      if (Parcelable.class.isAssignableFrom(ListNotes.class) || Notes == null) {
        __result.set("Notes", (Parcelable) Parcelable.class.cast(Notes));
      } else if (Serializable.class.isAssignableFrom(ListNotes.class)) {
        __result.set("Notes", (Serializable) Serializable.class.cast(Notes));
      } else {
        throw new UnsupportedOperationException(ListNotes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("nameMusic")) {
      String nameMusic = (String) arguments.get("nameMusic");
      __result.set("nameMusic", nameMusic);
    }
    return __result;
  }

  /**
   * For each argument, compares key presence first and then the value, in field order. Both checks
   * are needed because a getter returns null both for an absent key and for a stored null. Because
   * equals compares getClass exactly, a subclass instance is never equal to a TypeMusicDialogArgs.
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
    TypeMusicDialogArgs that = (TypeMusicDialogArgs) object;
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
    return true;
  }

  /**
   * Folds the four values with the usual 31 multiplier, starting from 1 and counting null as 0, in
   * int arithmetic that may wrap on overflow. It ignores key presence, which still agrees with
   * equals because equal objects hold equal values. Example: with every value null the result is
   * 31^4 = 923521.
   */
  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getButtons() != null ? getButtons().hashCode() : 0);
    result = 31 * result + (getDownButtons() != null ? getDownButtons().hashCode() : 0);
    result = 31 * result + (getNotes() != null ? getNotes().hashCode() : 0);
    result = 31 * result + (getNameMusic() != null ? getNameMusic().hashCode() : 0);
    return result;
  }

  /**
   * Reads through the getters, so an absent argument prints as null.
   */
  @Override
  public String toString() {
    return "TypeMusicDialogArgs{"
        + "buttons=" + getButtons()
        + ", downButtons=" + getDownButtons()
        + ", Notes=" + getNotes()
        + ", nameMusic=" + getNameMusic()
        + "}";
  }

  /**
   * Mutable holder for the same four arguments. Each setter rejects null and returns this, so
   * calls can be chained. build copies the map into a new instance, and the builder can keep being
   * changed and built again.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the arguments one at a time, so a null in a later parameter throws after
     * earlier ones were already put. The constructor then never returns, so the partly filled map
     * is not visible.
     */
    public Builder(@NonNull Buttons buttons, @NonNull Buttons downButtons,
        @NonNull ListNotes Notes, @NonNull String nameMusic) {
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
     * Copies the entries of an existing instance, so later setters change only the builder and
     * never the original; the argument objects themselves are shared references.
     */
    public Builder(@NonNull TypeMusicDialogArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TypeMusicDialogArgs build() {
      TypeMusicDialogArgs result = new TypeMusicDialogArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setButtons(@NonNull Buttons buttons) {
      if (buttons == null) {
        throw new IllegalArgumentException("Argument \"buttons\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("buttons", buttons);
      return this;
    }

    @NonNull
    public Builder setDownButtons(@NonNull Buttons downButtons) {
      if (downButtons == null) {
        throw new IllegalArgumentException("Argument \"downButtons\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("downButtons", downButtons);
      return this;
    }

    @NonNull
    public Builder setNotes(@NonNull ListNotes Notes) {
      if (Notes == null) {
        throw new IllegalArgumentException("Argument \"Notes\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Notes", Notes);
      return this;
    }

    @NonNull
    public Builder setNameMusic(@NonNull String nameMusic) {
      if (nameMusic == null) {
        throw new IllegalArgumentException("Argument \"nameMusic\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nameMusic", nameMusic);
      return this;
    }

    /**
     * Reads back what the builder holds right now. These values are non-null for the same reason
     * as the outer getters.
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
  }
}

/*
 * Holds the five arguments passed to the music view screen in one private map keyed by argument
 * name: two Buttons values, a ListNotes value, and the music name and type strings. Instances come
 * from the static readers, which take a Bundle or a SavedStateHandle, require every key and reject
 * null values, or from the Builder, which applies the same non-null rule. The getters read back
 * from the map, and toBundle and toSavedStateHandle write the values out again under the same
 * keys, storing the model types as Parcelable or Serializable. equals, hashCode and toString all
 * go through the getters, so they agree with each other.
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

/**
 * Implements the navigation library's NavArgs interface, so it can serve as a screen's argument
 * holder.
 */
public class MusicViewFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value. The keys are the literal strings "buttons", "downButtons",
   * "Notes" (capital N), "nameMusic" and "type", and every reader, writer, getter and equals check
   * must use exactly that spelling, or a lookup returns null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used only by the static readers, which fill the map before returning it or
   * throw.
   */
  private MusicViewFragmentArgs() {
  }

  /**
   * Used by Builder.build; copying the builder's entries means later setter calls on that builder
   * do not change an instance that was already built.
   */
  private MusicViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the five arguments in a fixed order and stops at the first problem. A missing key or a
   * null value throws IllegalArgumentException, and a model class that implements neither
   * Parcelable nor Serializable throws UnsupportedOperationException. For example, a bundle that
   * holds everything except "type" passes four checks and then throws on "type".
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static MusicViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MusicViewFragmentArgs __result = new MusicViewFragmentArgs();
    // The class loader is set before any get call so that Parcelable or Serializable values of the
    // app's own model classes can be read back.
    bundle.setClassLoader(MusicViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("buttons")) {
      // Tests the declared class, not the value, so for a given Buttons class this branch either
      // always passes or always throws.
      if (Parcelable.class.isAssignableFrom(Buttons.class) || Serializable.class.isAssignableFrom(Buttons.class)) {
        // The untyped get returns the stored object whether it was put as parcelable or
        // serializable; the cast throws ClassCastException if the key holds some other type.
        Buttons buttons = (Buttons) bundle.get("buttons");
        // A key that is present but mapped to null is rejected just like a missing key.
        if (buttons == null) {
          throw new IllegalArgumentException("Argument \"buttons\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("buttons", buttons);
      } else {
        throw new UnsupportedOperationException(Buttons.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"buttons\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("downButtons")) {
      if (Parcelable.class.isAssignableFrom(Buttons.class) || Serializable.class.isAssignableFrom(Buttons.class)) {
        Buttons downButtons = (Buttons) bundle.get("downButtons");
        if (downButtons == null) {
          throw new IllegalArgumentException("Argument \"downButtons\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("downButtons", downButtons);
      } else {
        throw new UnsupportedOperationException(Buttons.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"downButtons\" is missing and does not have an android:defaultValue");
    }
    // The notes key is spelled with a capital "Notes", unlike the other keys, and toBundle, the
    // getters and equals use the same spelling.
    if (bundle.containsKey("Notes")) {
      if (Parcelable.class.isAssignableFrom(ListNotes.class) || Serializable.class.isAssignableFrom(ListNotes.class)) {
        ListNotes Notes = (ListNotes) bundle.get("Notes");
        if (Notes == null) {
          throw new IllegalArgumentException("Argument \"Notes\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("Notes", Notes);
      } else {
        throw new UnsupportedOperationException(ListNotes.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"Notes\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("nameMusic")) {
      String nameMusic;
      // getString returns null both for a null value and for a value of another type under this
      // key, so both cases end in the null check below.
      nameMusic = bundle.getString("nameMusic");
      if (nameMusic == null) {
        throw new IllegalArgumentException("Argument \"nameMusic\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nameMusic", nameMusic);
    } else {
      throw new IllegalArgumentException("Required argument \"nameMusic\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same presence and non-null rules as fromBundle but reads from a SavedStateHandle.
   * No class loader or interface check is used here; each assignment casts the stored object to
   * the declared type, which throws ClassCastException on a mismatch.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static MusicViewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MusicViewFragmentArgs __result = new MusicViewFragmentArgs();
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
    if (savedStateHandle.contains("type")) {
      String type;
      type = savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Getters return whatever the map holds; in instances from the readers or the Builder every key
   * is present and non-null.
   */
  @SuppressWarnings("unchecked")
  public Buttons getButtons() {
    return (Buttons) arguments.get("buttons");
  }

  @SuppressWarnings("unchecked")
  public Buttons getDownButtons() {
    return (Buttons) arguments.get("downButtons");
  }

  @SuppressWarnings("unchecked")
  public ListNotes getNotes() {
    return (ListNotes) arguments.get("Notes");
  }

  @SuppressWarnings("unchecked")
  public String getNameMusic() {
    return (String) arguments.get("nameMusic");
  }

  @SuppressWarnings("unchecked")
  public String getType() {
    return (String) arguments.get("type");
  }

  /**
   * Writes each argument that is present into a new Bundle under the same key that fromBundle
   * reads, so the result can be passed back to fromBundle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("buttons")) {
      Buttons buttons = (Buttons) arguments.get("buttons");
      // Parcelable storage is preferred when the class supports it, and a null value is also sent
      // here rather than to the Serializable branch.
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
    // Strings need no interface check and are written with putString under the same key.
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
   * Mirrors toBundle but sets the values on a new SavedStateHandle, with the same keys and the
   * same Parcelable-first choice, so fromSavedStateHandle can read the result.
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
    if (arguments.containsKey("type")) {
      String type = (String) arguments.get("type");
      __result.set("type", type);
    }
    return __result;
  }

  /**
   * Two instances are equal only when, for each of the five keys, both either have or lack the key
   * and the values are equal or both null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MusicViewFragmentArgs that = (MusicViewFragmentArgs) object;
    // Presence is compared separately because a missing key and a key mapped to null both give
    // null from the getter.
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
    return true;
  }

  /**
   * Folds the five values in getter order as result = 31 * result + hash, with null counting as 0.
   * equals compares the same five values, so equal instances get equal hashes.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getButtons() != null ? getButtons().hashCode() : 0);
    result = 31 * result + (getDownButtons() != null ? getDownButtons().hashCode() : 0);
    result = 31 * result + (getNotes() != null ? getNotes().hashCode() : 0);
    result = 31 * result + (getNameMusic() != null ? getNameMusic().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MusicViewFragmentArgs{"
        + "buttons=" + getButtons()
        + ", downButtons=" + getDownButtons()
        + ", Notes=" + getNotes()
        + ", nameMusic=" + getNameMusic()
        + ", type=" + getType()
        + "}";
  }

  /**
   * Mutable builder with its own map. The five-argument constructor requires every value to be
   * non-null, and each setter rejects null, replaces one entry and returns the builder for
   * chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores the values in parameter order; the first null throws, so no builder is
     * created.
     */
    public Builder(Buttons buttons, Buttons downButtons, ListNotes Notes, String nameMusic,
        String type) {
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
     * Copies the source instance's entries, so later setter calls change only this builder and
     * leave the source as it was.
     */
    public Builder(@NonNull MusicViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MusicViewFragmentArgs build() {
      MusicViewFragmentArgs result = new MusicViewFragmentArgs(arguments);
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

    @NonNull
    public Builder setType(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    /**
     * These getters read the builder's map directly; its entries are non-null because both
     * constructors and all the setters enforce that.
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
  }
}

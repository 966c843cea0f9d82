/*
 * Exposes the settings screen's root LinearLayout and its three SwitcherX toggles as final fields.
 * inflate builds the tree and passes it to bind, which resolves the toggles one at a time by id.
 * bind either returns a fully populated holder or throws, naming the first toggle it could not
 * find.
 */
package ir.mk.gamenotetraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bitvale.switcher.SwitcherX;

import ir.mk.gamenotetraining.R;

/**
 * Binds R.layout.fragment_setting and its three switches.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitcherX switcheMute;

  @NonNull
  public final SwitcherX switchEn;

  @NonNull
  public final SwitcherX switchErrorSound;

  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitcherX switcheMute,
      @NonNull SwitcherX switchEn,
      @NonNull SwitcherX switchErrorSound) {
    this.rootView = rootView;
    this.switcheMute = switcheMute;
    this.switchEn = switchEn;
    this.switchErrorSound = switchErrorSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only contributes layout parameters.
    // addView below performs the attach and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is switche_mute, switch_en, switch_error_sound. A null at any step breaks
    // out with id set to that step's id and skips the remaining searches.
    missingId: {
      id = R.id.switche_mute;
      SwitcherX switcheMute = ViewBindings.findChildViewById(rootView, id);
      if (switcheMute == null) {
        break missingId;
      }

      id = R.id.switch_en;
      SwitcherX switchEn = ViewBindings.findChildViewById(rootView, id);
      if (switchEn == null) {
        break missingId;
      }

      id = R.id.switch_error_sound;
      SwitcherX switchErrorSound = ViewBindings.findChildViewById(rootView, id);
      if (switchErrorSound == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed; the cast assumes the layout root
      // is a LinearLayout.
      return new FragmentSettingBinding((LinearLayout) rootView, switcheMute, switchEn, switchErrorSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

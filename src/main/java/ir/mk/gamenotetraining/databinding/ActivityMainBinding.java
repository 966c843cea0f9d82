/*
 * Gives the main menu screen typed access to its root LinearLayout, four MaterialButtons and two
 * Spinners. Either inflate overload builds the tree from the layout and passes it to bind. bind
 * looks up each child by id and returns a holder only once all six are found, so every public
 * field is non-null after construction. The fields are final, so a binding refers to one view tree
 * for its whole life.
 */
package ir.mk.gamenotetraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.mk.gamenotetraining.R;

/**
 * Binds R.layout.activity_main: the four menu buttons and the level and button-type spinners.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAboutMain;

  @NonNull
  public final MaterialButton btnScore;

  @NonNull
  public final MaterialButton btnSetting;

  @NonNull
  public final MaterialButton btnStartGameMain;

  @NonNull
  public final Spinner spinnerLevel;

  @NonNull
  public final Spinner spinnerTypeBtn;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAboutMain,
      @NonNull MaterialButton btnScore,
      @NonNull MaterialButton btnSetting,
      @NonNull MaterialButton btnStartGameMain,
      @NonNull Spinner spinnerLevel,
      @NonNull Spinner spinnerTypeBtn) {
    this.rootView = rootView;
    this.btnAboutMain = btnAboutMain;
    this.btnScore = btnScore;
    this.btnSetting = btnSetting;
    this.btnStartGameMain = btnStartGameMain;
    this.spinnerLevel = spinnerLevel;
    this.spinnerTypeBtn = spinnerTypeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout parameters
    // against; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block at once,
    // skipping the remaining lookups. Only the first missing view, in the order below, is
    // reported. Example: if btn_score and spinner_level are both absent, btn_about_main is found,
    // the search stops at btn_score, and the message names btn_score.
    missingId: {
      id = R.id.btn_about_main;
      MaterialButton btnAboutMain = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutMain == null) {
        break missingId;
      }

      id = R.id.btn_score;
      MaterialButton btnScore = ViewBindings.findChildViewById(rootView, id);
      if (btnScore == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      MaterialButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_startGame_main;
      MaterialButton btnStartGameMain = ViewBindings.findChildViewById(rootView, id);
      if (btnStartGameMain == null) {
        break missingId;
      }

      id = R.id.spinner_level;
      Spinner spinnerLevel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLevel == null) {
        break missingId;
      }

      id = R.id.spinner_typeBtn;
      Spinner spinnerTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, btnAboutMain, btnScore, btnSetting, btnStartGameMain, spinnerLevel, spinnerTypeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

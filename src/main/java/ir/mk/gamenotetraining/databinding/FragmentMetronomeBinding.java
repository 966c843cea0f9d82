/*
 * Binds the fragment_metronome layout, a ConstraintLayout root, to thirteen named children: two
 * TextInputLayouts, two AutoCompleteTextViews, three MaterialButtons, three LinearLayouts, a seek
 * bar, a TextView and a plain View. inflate builds the tree and bind finds every child by id in
 * declaration order. The private constructor stores the children in final fields, so a binding
 * exists only when all thirteen were found.
 */
package ir.mk.gamenotetraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ir.mk.gamenotetraining.R;

public final class FragmentMetronomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Beats and beat are separate fields bound to separate ids, R.id.Beats and R.id.beat; their
   * names differ only in letter case.
   */
  @NonNull
  public final TextInputLayout Beats;

  @NonNull
  public final AutoCompleteTextView autoBeatsBar;

  @NonNull
  public final AutoCompleteTextView autoDivisionBeat;

  @NonNull
  public final TextInputLayout beat;

  @NonNull
  public final MaterialButton btnDecrease;

  @NonNull
  public final MaterialButton btnIncrease;

  @NonNull
  public final MaterialButton btnPlayBeat;

  @NonNull
  public final LinearLayout llBeats;

  @NonNull
  public final LinearLayout llBottomBeat;

  @NonNull
  public final LinearLayout llTopBeat;

  @NonNull
  public final AppCompatSeekBar sbarBPM;

  @NonNull
  public final TextView tvValueSeekBar;

  /**
   * Typed as plain View, so any widget class under view7 satisfies the lookup.
   */
  @NonNull
  public final View view7;

  /**
   * Called only from bind once every lookup has succeeded; the argument order matches the field
   * order.
   */
  private FragmentMetronomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout Beats, @NonNull AutoCompleteTextView autoBeatsBar,
      @NonNull AutoCompleteTextView autoDivisionBeat, @NonNull TextInputLayout beat,
      @NonNull MaterialButton btnDecrease, @NonNull MaterialButton btnIncrease,
      @NonNull MaterialButton btnPlayBeat, @NonNull LinearLayout llBeats,
      @NonNull LinearLayout llBottomBeat, @NonNull LinearLayout llTopBeat,
      @NonNull AppCompatSeekBar sbarBPM, @NonNull TextView tvValueSeekBar, @NonNull View view7) {
    this.rootView = rootView;
    this.Beats = Beats;
    this.autoBeatsBar = autoBeatsBar;
    this.autoDivisionBeat = autoDivisionBeat;
    this.beat = beat;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.btnPlayBeat = btnPlayBeat;
    this.llBeats = llBeats;
    this.llBottomBeat = llBottomBeat;
    this.llTopBeat = llTopBeat;
    this.sbarBPM = sbarBPM;
    this.tvValueSeekBar = tvValueSeekBar;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetronomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetronomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params from parent, while
    // LayoutInflater still returns the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_metronome, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetronomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id already set. For example, if btnPlayBeat is missing,
    // the checks for Beats through btnIncrease have passed and the error names btnPlayBeat.
    missingId: {
      id = R.id.Beats;
      TextInputLayout Beats = ViewBindings.findChildViewById(rootView, id);
      if (Beats == null) {
        break missingId;
      }

      id = R.id.autoBeatsBar;
      AutoCompleteTextView autoBeatsBar = ViewBindings.findChildViewById(rootView, id);
      if (autoBeatsBar == null) {
        break missingId;
      }

      id = R.id.autoDivisionBeat;
      AutoCompleteTextView autoDivisionBeat = ViewBindings.findChildViewById(rootView, id);
      if (autoDivisionBeat == null) {
        break missingId;
      }

      id = R.id.beat;
      TextInputLayout beat = ViewBindings.findChildViewById(rootView, id);
      if (beat == null) {
        break missingId;
      }

      id = R.id.btnDecrease;
      MaterialButton btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      MaterialButton btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.btnPlayBeat;
      MaterialButton btnPlayBeat = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayBeat == null) {
        break missingId;
      }

      id = R.id.llBeats;
      LinearLayout llBeats = ViewBindings.findChildViewById(rootView, id);
      if (llBeats == null) {
        break missingId;
      }

      id = R.id.llBottomBeat;
      LinearLayout llBottomBeat = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBeat == null) {
        break missingId;
      }

      id = R.id.llTopBeat;
      LinearLayout llTopBeat = ViewBindings.findChildViewById(rootView, id);
      if (llTopBeat == null) {
        break missingId;
      }

      id = R.id.sbarBPM;
      // Declared as AppCompatSeekBar. A view of a different class under this id fails the implicit
      // generic cast with ClassCastException instead of giving null.
      AppCompatSeekBar sbarBPM = ViewBindings.findChildViewById(rootView, id);
      if (sbarBPM == null) {
        break missingId;
      }

      id = R.id.tvValueSeekBar;
      TextView tvValueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSeekBar == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentMetronomeBinding((ConstraintLayout) rootView, Beats, autoBeatsBar,
          autoDivisionBeat, beat, btnDecrease, btnIncrease, btnPlayBeat, llBeats, llBottomBeat,
          llTopBeat, sbarBPM, tvValueSeekBar, view7);
    }
    // id is only read here after a break, so it always names the first missing child in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

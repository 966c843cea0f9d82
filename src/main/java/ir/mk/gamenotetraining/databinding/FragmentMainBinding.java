/*
 * Binds the fragment_main layout, a ConstraintLayout root with fifteen named children held in
 * public final fields: seven CardViews, four Guidelines, two ImageViews, a LinearLayout and a
 * TextView. inflate creates the view tree and passes it to bind. bind looks up the children in
 * field order and either builds the binding or throws, naming the first id it could not find. The
 * fields are set once in the private constructor, so a binding always refers to one fixed tree.
 */
package ir.mk.gamenotetraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.mk.gamenotetraining.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView advance;

  @NonNull
  public final CardView cvAboutUs;

  @NonNull
  public final CardView cvIdentifyNote;

  @NonNull
  public final CardView cvMetronome;

  @NonNull
  public final CardView cvMusics;

  @NonNull
  public final CardView cvScore;

  @NonNull
  public final CardView cvTunerNote;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView10;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull CardView advance,
      @NonNull CardView cvAboutUs, @NonNull CardView cvIdentifyNote, @NonNull CardView cvMetronome,
      @NonNull CardView cvMusics, @NonNull CardView cvScore, @NonNull CardView cvTunerNote,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull ImageView imageView, @NonNull ImageView ivSetting,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.advance = advance;
    this.cvAboutUs = cvAboutUs;
    this.cvIdentifyNote = cvIdentifyNote;
    this.cvMetronome = cvMetronome;
    this.cvMusics = cvMusics;
    this.cvScore = cvScore;
    this.cvTunerNote = cvTunerNote;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView = imageView;
    this.ivSetting = ivSetting;
    this.linearLayout3 = linearLayout3;
    this.textView10 = textView10;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument, which is the view to place in
   * the hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that LayoutInflater returns the layout's own root, not the
    // parent. With true it would return parent, and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. For example, if advance is present but cv_about_us is absent,
      // id holds cv_about_us when the break fires, so the error names it.
      id = R.id.advance;
      // A view found under this id but of another class fails the implicit generic cast with
      // ClassCastException rather than yielding null.
      CardView advance = ViewBindings.findChildViewById(rootView, id);
      if (advance == null) {
        break missingId;
      }

      id = R.id.cv_about_us;
      CardView cvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (cvAboutUs == null) {
        break missingId;
      }

      id = R.id.cv_identify_note;
      CardView cvIdentifyNote = ViewBindings.findChildViewById(rootView, id);
      if (cvIdentifyNote == null) {
        break missingId;
      }

      id = R.id.cv_metronome;
      CardView cvMetronome = ViewBindings.findChildViewById(rootView, id);
      if (cvMetronome == null) {
        break missingId;
      }

      id = R.id.cvMusics;
      CardView cvMusics = ViewBindings.findChildViewById(rootView, id);
      if (cvMusics == null) {
        break missingId;
      }

      id = R.id.cv_score;
      CardView cvScore = ViewBindings.findChildViewById(rootView, id);
      if (cvScore == null) {
        break missingId;
      }

      id = R.id.cv_tuner_note;
      CardView cvTunerNote = ViewBindings.findChildViewById(rootView, id);
      if (cvTunerNote == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentMainBinding((ConstraintLayout) rootView, advance, cvAboutUs,
          cvIdentifyNote, cvMetronome, cvMusics, cvScore, cvTunerNote, guideline, guideline1,
          guideline4, guideline5, imageView, ivSetting, linearLayout3, textView10);
    }
    // Only reached through a break, so id is the first missing view. getResourceName gives a form
    // ending in, for example, id/textView10 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means no field of a constructed binding is
    // ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

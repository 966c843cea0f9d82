/*
 * Binds the fragment_note_tuner layout, a ConstraintLayout root with eleven named children: two
 * LinearLayouts, seven TextViews, a TickMarkers view from the app's gamecomponent package and a
 * plain View. inflate builds the tree and calls bind. bind resolves each id in order and
 * constructs the binding only if none is missing; otherwise it throws, naming the first absent id.
 * Fields are final and set only in the private constructor.
 */
package ir.mk.gamenotetraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.mk.gamenotetraining.R;
import ir.mk.gamenotetraining.view.gamecomponent.TickMarkers;

public final class FragmentNoteTunerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView7;

  /**
   * Typed as the app's own TickMarkers class. The view under R.id.tickMarkers must be that class
   * or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final TickMarkers tickMarkers;

  @NonNull
  public final TextView tvCenterNote;

  @NonNull
  public final TextView tvDiffValue;

  @NonNull
  public final TextView tvGeneralNote;

  @NonNull
  public final TextView tvHz;

  @NonNull
  public final TextView tvLeftNote;

  @NonNull
  public final TextView tvRightNote;

  /**
   * Plain View, so the lookup accepts any view class under view2.
   */
  @NonNull
  public final View view2;

  /**
   * Reached only from bind, after all eleven lookups have returned non-null.
   */
  private FragmentNoteTunerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView7, @NonNull TickMarkers tickMarkers, @NonNull TextView tvCenterNote,
      @NonNull TextView tvDiffValue, @NonNull TextView tvGeneralNote, @NonNull TextView tvHz,
      @NonNull TextView tvLeftNote, @NonNull TextView tvRightNote, @NonNull View view2) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.textView7 = textView7;
    this.tickMarkers = tickMarkers;
    this.tvCenterNote = tvCenterNote;
    this.tvDiffValue = tvDiffValue;
    this.tvGeneralNote = tvGeneralNote;
    this.tvHz = tvHz;
    this.tvLeftNote = tvLeftNote;
    this.tvRightNote = tvRightNote;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteTunerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteTunerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that LayoutInflater returns this layout's root. Passing true would
    // make it return parent, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.fragment_note_tuner, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteTunerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for the error. For example, if tv_hz and view2 are both missing, id still
    // holds tv_hz when the block is left.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tickMarkers;
      TickMarkers tickMarkers = ViewBindings.findChildViewById(rootView, id);
      if (tickMarkers == null) {
        break missingId;
      }

      id = R.id.tv_center_note;
      TextView tvCenterNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterNote == null) {
        break missingId;
      }

      id = R.id.tv_diffValue;
      TextView tvDiffValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffValue == null) {
        break missingId;
      }

      id = R.id.tv_general_note;
      TextView tvGeneralNote = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralNote == null) {
        break missingId;
      }

      id = R.id.tv_hz;
      TextView tvHz = ViewBindings.findChildViewById(rootView, id);
      if (tvHz == null) {
        break missingId;
      }

      id = R.id.tv_left_note;
      TextView tvLeftNote = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNote == null) {
        break missingId;
      }

      id = R.id.tv_right_note;
      TextView tvRightNote = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNote == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new FragmentNoteTunerBinding((ConstraintLayout) rootView, linearLayout, linearLayout2,
          textView7, tickMarkers, tvCenterNote, tvDiffValue, tvGeneralNote, tvHz, tvLeftNote,
          tvRightNote, view2);
    }
    // Builds the message from the resource name of the first missing id, for example one ending in
    // id/tv_diffValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

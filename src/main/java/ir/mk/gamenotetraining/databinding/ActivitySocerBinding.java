/*
 * Provides typed access to the ten per-level text views of the score screen and to its root
 * LinearLayout. inflate creates the tree and delegates to bind, which searches for each text view.
 * bind builds the holder only when all ten exist; otherwise it throws with the resource name of
 * the first one missing. Holders are immutable and tied to one view tree.
 */
package ir.mk.gamenotetraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.mk.gamenotetraining.R;

/**
 * Binds R.layout.activity_socer: one text view per level, level1 to level10.
 */
public final class ActivitySocerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in name order, which puts level10 right after level1. The constructor and
   * bind follow that same order.
   */
  @NonNull
  public final TextView level1;

  @NonNull
  public final TextView level10;

  @NonNull
  public final TextView level2;

  @NonNull
  public final TextView level3;

  @NonNull
  public final TextView level4;

  @NonNull
  public final TextView level5;

  @NonNull
  public final TextView level6;

  @NonNull
  public final TextView level7;

  @NonNull
  public final TextView level8;

  @NonNull
  public final TextView level9;

  private ActivitySocerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView level1,
      @NonNull TextView level10,
      @NonNull TextView level2,
      @NonNull TextView level3,
      @NonNull TextView level4,
      @NonNull TextView level5,
      @NonNull TextView level6,
      @NonNull TextView level7,
      @NonNull TextView level8,
      @NonNull TextView level9) {
    this.rootView = rootView;
    this.level1 = level1;
    this.level10 = level10;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.level5 = level5;
    this.level6 = level6;
    this.level7 = level7;
    this.level8 = level8;
    this.level9 = level9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent fails at addView, so that combination
    // needs a parent.
    View root = inflater.inflate(R.layout.activity_socer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocerBinding bind(@NonNull View rootView) {
    int id;
    // The search order is level1, level10, then level2 through level9, so the error names the
    // first missing view in that order. Example: if level3 and level10 are both absent, level10 is
    // reported because it is checked second.
    missingId: {
      id = R.id.level1;
      TextView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level10;
      TextView level10 = ViewBindings.findChildViewById(rootView, id);
      if (level10 == null) {
        break missingId;
      }

      id = R.id.level2;
      TextView level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level3;
      TextView level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.level4;
      TextView level4 = ViewBindings.findChildViewById(rootView, id);
      if (level4 == null) {
        break missingId;
      }

      id = R.id.level5;
      TextView level5 = ViewBindings.findChildViewById(rootView, id);
      if (level5 == null) {
        break missingId;
      }

      id = R.id.level6;
      TextView level6 = ViewBindings.findChildViewById(rootView, id);
      if (level6 == null) {
        break missingId;
      }

      id = R.id.level7;
      TextView level7 = ViewBindings.findChildViewById(rootView, id);
      if (level7 == null) {
        break missingId;
      }

      id = R.id.level8;
      TextView level8 = ViewBindings.findChildViewById(rootView, id);
      if (level8 == null) {
        break missingId;
      }

      id = R.id.level9;
      TextView level9 = ViewBindings.findChildViewById(rootView, id);
      if (level9 == null) {
        break missingId;
      }

      // Constructor arguments are positional and follow the field order, not numeric order:
      // level10 is the second argument.
      return new ActivitySocerBinding((LinearLayout) rootView, level1, level10, level2, level3, level4, level5, level6, level7, level8, level9);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // exception type is NullPointerException even though the cause is a layout without the
    // expected view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

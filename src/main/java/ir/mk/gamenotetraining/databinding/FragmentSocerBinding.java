/*
 * Wraps the root HorizontalScrollView of the score fragment layout without resolving any children.
 * inflate builds the tree, and bind only checks and casts the root, so it never fails on a missing
 * id.
 */
package ir.mk.gamenotetraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.mk.gamenotetraining.R;

/**
 * Holds only the root of R.layout.fragment_socer; the table is looked up by id.
 */
public final class FragmentSocerBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  private FragmentSocerBinding(@NonNull HorizontalScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_socer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocerBinding bind(@NonNull View rootView) {
    // This rejects a null root even though the parameter is marked non-null, because the
    // annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a HorizontalScrollView.
    return new FragmentSocerBinding((HorizontalScrollView) rootView);
  }
}

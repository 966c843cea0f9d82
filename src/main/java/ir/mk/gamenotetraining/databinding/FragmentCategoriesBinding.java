/*
 * Gives the categories screen its root ConstraintLayout, progress bar and RecyclerView as typed
 * fields. inflate produces the tree, and bind resolves both children by id. bind throws with the
 * missing view's resource name if either child is absent, so a returned binding never holds a null
 * child.
 */
package ir.mk.gamenotetraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.mk.gamenotetraining.R;

/**
 * Binds R.layout.fragment_categories; both the progress bar and the list are required.
 */
public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pBCategory;

  @NonNull
  public final RecyclerView rvCategory;

  private FragmentCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pBCategory,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.pBCategory = pBCategory;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // The progress bar is checked first, so if both children are missing the message names
    // pBCategory.
    missingId: {
      id = R.id.pBCategory;
      ProgressBar pBCategory = ViewBindings.findChildViewById(rootView, id);
      if (pBCategory == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a layout whose root is another type throws
      // ClassCastException here.
      return new FragmentCategoriesBinding((ConstraintLayout) rootView, pBCategory, rvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

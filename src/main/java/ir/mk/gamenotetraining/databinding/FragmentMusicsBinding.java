/*
 * Binds the fragment_musics layout, a ConstraintLayout root with a ProgressBar and a RecyclerView
 * exposed as final fields. inflate creates the tree and hands it to bind. bind looks up both
 * children and returns a binding only when both exist; otherwise it throws with the missing id's
 * resource name.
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

public final class FragmentMusicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbMusics;

  @NonNull
  public final RecyclerView rvListMusics;

  private FragmentMusicsBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbMusics,
      @NonNull RecyclerView rvListMusics) {
    this.rootView = rootView;
    this.pbMusics = pbMusics;
    this.rvListMusics = rvListMusics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here to keep the returned view the layout root. The optional attach happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_musics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // pbMusics is checked first, so if both children are missing the error names pbMusics.
      id = R.id.pbMusics;
      ProgressBar pbMusics = ViewBindings.findChildViewById(rootView, id);
      if (pbMusics == null) {
        break missingId;
      }

      id = R.id.rvListMusics;
      RecyclerView rvListMusics = ViewBindings.findChildViewById(rootView, id);
      if (rvListMusics == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentMusicsBinding((ConstraintLayout) rootView, pbMusics, rvListMusics);
    }
    // getResourceName expands the int id into a readable name for the message, such as one ending
    // in id/rvListMusics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

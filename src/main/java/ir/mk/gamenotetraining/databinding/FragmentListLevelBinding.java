/*
 * Binds the fragment_list_level layout, a ConstraintLayout root holding a RecyclerView, so callers
 * reach the list without their own lookups. Both inflate overloads funnel into bind. It resolves
 * the child id and builds the binding on success, or fails by naming the missing resource.
 */
package ir.mk.gamenotetraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.mk.gamenotetraining.R;

public final class FragmentListLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvListLevels;

  private FragmentListLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvListLevels) {
    this.rootView = rootView;
    this.rvListLevels = rvListLevels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_level, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so a
      // parent is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_list_levels;
      RecyclerView rvListLevels = ViewBindings.findChildViewById(rootView, id);
      if (rvListLevels == null) {
        break missingId;
      }

      return new FragmentListLevelBinding((ConstraintLayout) rootView, rvListLevels);
    }
    // Turns the failing int id into its full resource name for the message. For example, a missing
    // list gives text ending in id/rv_list_levels.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

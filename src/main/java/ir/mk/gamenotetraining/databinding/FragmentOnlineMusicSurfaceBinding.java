/*
 * Wraps the inflated fragment_online_music_surface layout, whose root must be a FrameLayout. It
 * looks up no children, so getRoot is the only view it offers. Both inflate overloads route the
 * new view through bind.
 */
package ir.mk.gamenotetraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.mk.gamenotetraining.R;

public final class FragmentOnlineMusicSurfaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentOnlineMusicSurfaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineMusicSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineMusicSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, LayoutInflater returns the layout's own root rather than parent, which is
    // what bind expects. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_online_music_surface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineMusicSurfaceBinding bind(@NonNull View rootView) {
    // A null view fails with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentOnlineMusicSurfaceBinding((FrameLayout) rootView);
  }
}

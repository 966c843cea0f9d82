/*
 * Holds one row's root LinearLayout and its title text view. inflate builds the row, and bind
 * finds the single child, throwing with its resource name when it is absent.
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
 * Binds R.layout.item_list_musics, one lesson row.
 */
public final class ItemListMusicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMusicTitle;

  private ItemListMusicsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMusicTitle) {
    this.rootView = rootView;
    this.tvMusicTitle = tvMusicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMusicsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout parameters declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMusicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_musics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMusicsBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break and the error path are taken only when tvMusicTitle is
    // missing.
    missingId: {
      id = R.id.tvMusicTitle;
      TextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new ItemListMusicsBinding((LinearLayout) rootView, tvMusicTitle);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds one level row's root LinearLayout, select button, thumbnail image and title text. inflate
 * produces the row, and bind checks each child in turn. bind returns a holder only when all three
 * are found; otherwise it throws with the resource name of the first one missing. The fields are
 * final and public, so callers read the views directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.mk.gamenotetraining.R;

/**
 * Binds R.layout.item_list_level, one level row.
 */
public final class ItemListLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSelectGame;

  @NonNull
  public final ImageView ivThumbLevel;

  @NonNull
  public final TextView tvTitleLevel;

  private ItemListLevelBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSelectGame,
      @NonNull ImageView ivThumbLevel,
      @NonNull TextView tvTitleLevel) {
    this.rootView = rootView;
    this.btnSelectGame = btnSelectGame;
    this.ivThumbLevel = ivThumbLevel;
    this.tvTitleLevel = tvTitleLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies layout
    // parameters. The addView below requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLevelBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_select_game, iv_thumb_level, tv_title_level. Example: with only
    // tv_title_level missing, the first two searches succeed, id ends as R.id.tv_title_level, and
    // the break leads to the lookup of its name.
    missingId: {
      id = R.id.btn_select_game;
      MaterialButton btnSelectGame = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGame == null) {
        break missingId;
      }

      id = R.id.iv_thumb_level;
      ImageView ivThumbLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbLevel == null) {
        break missingId;
      }

      id = R.id.tv_title_level;
      TextView tvTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLevel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemListLevelBinding((LinearLayout) rootView, btnSelectGame, ivThumbLevel, tvTitleLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

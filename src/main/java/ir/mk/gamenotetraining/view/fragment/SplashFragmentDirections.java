/*
 * Supplies the navigation action R.id.action_splashFragment_to_mainFragment, which carries no
 * arguments, so a plain ActionOnlyNavDirections is enough.
 */
package ir.mk.gamenotetraining.view.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ir.mk.gamenotetraining.R;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSplashFragmentToMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment);
  }
}

// Safe Args (generated) directions of WelcomeFragment in the legacy navigation graph.
package com.dorbelia.library.welcome;

import android.os.Bundle;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dorbelia.library.R;

public class WelcomeFragmentDirections {
  private WelcomeFragmentDirections() {
  }

  public static NavDirections actionWelcomeFragmentToBookShelfFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_bookShelfFragment);
  }

  public static NavDirections actionWelcomeFragmentToOfflineBookShelfFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_offlineBookShelfFragment);
  }
}

// Safe Args (generated) directions of MyProfileFragment in the legacy navigation graph, under the name its caller uses.
package com.dorbelia.library.myProfile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dorbelia.library.R;

public class TermsLinks {
  private TermsLinks() {
  }

  public static NavDirections actionToTermsAndConditions() {
    return new ActionOnlyNavDirections(R.id.action_myProfileFragment_to_termsAndConditionsFragment);
  }
}

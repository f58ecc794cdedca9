// Safe Args (generated) directions of SignUpFragment in the legacy navigation graph.
package com.dorbelia.library.signUp;

import android.os.Bundle;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dorbelia.library.R;

public class SignUpFragmentDirections {
  private SignUpFragmentDirections() {
  }

  public static NavDirections actionSignUpFragmentToAddCardFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpFragment_to_addCardFragment);
  }

  public static NavDirections actionSignUpFragmentToBookShelfFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpFragment_to_bookShelfFragment);
  }
}

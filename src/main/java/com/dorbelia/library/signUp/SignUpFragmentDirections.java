// Safe Args (generated) directions of SignUpFragment in the legacy navigation graph.
package com.dorbelia.library.signUp;

import android.os.Bundle;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.dorbelia.library.R;

public class SignUpFragmentDirections {
  private SignUpFragmentDirections() {
  }

  public static ActionSignUpFragmentToAddCardFragment actionSignUpFragmentToAddCardFragment() {
    return new ActionSignUpFragmentToAddCardFragment();
  }

  public static NavDirections actionSignUpFragmentToBookShelfFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpFragment_to_bookShelfFragment);
  }

  public static class ActionSignUpFragmentToAddCardFragment implements NavDirections {
    private final Bundle arguments = new Bundle();

    private ActionSignUpFragmentToAddCardFragment() {
    }

    public ActionSignUpFragmentToAddCardFragment setComeFromSignUp(boolean comeFromSignUp) {
      arguments.putBoolean("comeFromSignUp", comeFromSignUp);
      return this;
    }

    public boolean getComeFromSignUp() {
      return arguments.getBoolean("comeFromSignUp");
    }

    @Override
    public int getActionId() {
      return R.id.action_signUpFragment_to_addCardFragment;
    }

    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}

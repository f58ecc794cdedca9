/*
 * A Function0 whose kind chooses one of three actions over three MutableStates. Kind 0 returns
 * whether both text states hold more than two characters and the count is positive. Kind 1 sets
 * the first state to true and selects the ListenReadOnboarding panel. Any other kind returns a
 * Boolean derived from a stored user and two flags. What each state holds depends on the kind.
 */
package app.library.screens;

import compose.MutableState;

import app.reader.ui.OnboardingStep;
import app.reader.ui.ReaderScreenKt;

import kotlin.Unit;

import com.dorbelia.core.models.User;

import kotlin.jvm.functions.Function0;

public final class OnboardingFlagLambda implements Function0<Object> {
  public final int lambdaKind;
  /**
   * Holds a String in kind 0, is set to a Boolean in kind 1 and is read as a User in any other
   * kind.
   */
  public final MutableState emailState;
  public final MutableState passwordState;
  public final MutableState countState;

  public OnboardingFlagLambda(MutableState emailState, MutableState passwordState,
                    MutableState countState, int lambdaKind) {
    this.lambdaKind = lambdaKind;
    this.emailState = emailState;
    this.passwordState = passwordState;
    this.countState = countState;
  }

  @Override
  public final Object invoke() {
    switch (this.lambdaKind) {
      case 0: {
        // Example: "abc", "abcd" and 1 give true; a two-character text or a count of 0 gives
        // false.
        return ((String)this.emailState.getValue()).length() > 2
                && ((String)this.passwordState.getValue()).length() > 2
                && ((Number)this.countState.getValue()).intValue() > 0;
      }
      case 1: {
        Boolean avalue = Boolean.TRUE;
        this.emailState.setValue(avalue);
        OnboardingStep step = OnboardingStep.ListenReadOnboarding;
        ReaderScreenKt.setSelectedPanel(this.passwordState, this.countState, step);
        return Unit.INSTANCE;
      }
      default: {
        User user = (User)this.emailState.getValue();
        String email = (String)(user != null ? user.getEmail() : null);
        if (email == null) {
          email = "";
        }
        // With no user or an empty email, both flags must be true; when an email is present, only
        // countState decides the result.
        return email.length() == 0
                ? ((Boolean)passwordState.getValue()).booleanValue() && ((Boolean)this.countState.getValue()).booleanValue()
                : ((Boolean)this.countState.getValue()).booleanValue();
      }
    }
  }

}

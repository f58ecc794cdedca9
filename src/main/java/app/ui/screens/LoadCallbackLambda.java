/*
 * Acts as a one-argument callback that takes a Tc.g_2 response and, if it is not null, passes it
 * to AccountLinkScreens.launchVerification with the captured scope, error callback and two states.
 * kind selects the pieces. With 0 it builds a ScopedInvokeCoroutine and a StateUpdateLambda tagged
 * 1. With any other value it builds a CollectSuspendLambda and a StateUpdateLambda tagged 2.
 */
package app.ui.screens;

import app.account.ui.AccountLinkScreens;

public final class LoadCallbackLambda implements kotlin.jvm.functions.Function1<Object, Object> {
  public final int kind;

  public final kotlin.jvm.functions.Function2 onLoad;

  public final D0.a0_2 state;

  public final Lc.e_2 scope;

  public final kotlin.jvm.functions.Function1 onError;

  public final D0.a0_2 retryState;

  public LoadCallbackLambda(kotlin.jvm.functions.Function2 onLoad,
      D0.a0_2 state,
      Lc.e_2 scope, kotlin.jvm.functions.Function1 onError, D0.a0_2 retryState,
      int kind) {
    this.kind = kind;
    this.onLoad = onLoad;
    this.state = state;
    this.scope = scope;
    this.onError = onError;
    this.retryState = retryState;
  }

  @Override
  public final Object invoke(Object object) {
    int kind = this.kind;
    // The cast comes before the null check, so a non-null argument of another type throws
    // ClassCastException. A null argument launches nothing and still returns Unit.
    Tc.g_2 response = (Tc.g_2) object;
    switch (kind) {
      default:
        if (response != null) {
          CollectSuspendLambda continuation = new CollectSuspendLambda(
              this.onLoad, response, null);
          D0.a0_2 mutableState = this.state;
          // The same state object goes to launchVerification directly and also into the
          // StateUpdateLambda, so both act on one shared state.
          StateUpdateLambda _stateUpdateCallback = new StateUpdateLambda(
              mutableState, 2);
          AccountLinkScreens.launchVerification(this.scope,
              this.onError, this.retryState,
              mutableState, continuation, _stateUpdateCallback);
        }
        return kotlin.Unit.INSTANCE;
      case 0:
        if (response != null) {
          ScopedInvokeCoroutine continuation2 = new
              ScopedInvokeCoroutine(this.onLoad,
              response, null);
          D0.a0_2 mutableState2 = this.state;
          StateUpdateLambda _stateUpdateCallback2 = new
              StateUpdateLambda(mutableState2,
              1);
          AccountLinkScreens.launchVerification(this.scope,
              this.onError,
              this.retryState,
              mutableState2,
              continuation2, _stateUpdateCallback2);
        }
        return kotlin.Unit.INSTANCE;
    }
  }
}

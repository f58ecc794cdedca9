/*
 * Starts one of two coroutines that share a scope, a Function1 and three MutableState values. kind
 * is fixed by which constructor was used, and the two constructors differ only in parameter order.
 * Kind 1 sets visibleState$delegate to TRUE before building its coroutine. Both hand the coroutine
 * to Gc.F_2.A with the scope.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;
import app.login.LoginStateCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchLoadAction implements Function0 {
  public final int kind;
  public final MutableState loadingState$delegate;
  public final MutableState errorState$delegate;
  public final Function1 onResult;
  public final Lc.e_2 scope;
  public final MutableState visibleState$delegate;

  /**
   * Kind 1 constructor: its first MutableState goes to visibleState$delegate, and the two after
   * the Function1 go to loading then error.
   */
  public LaunchLoadAction(Lc.e_2 coroutineScope, MutableState mutableState, Function1 function1, MutableState mutableState2, MutableState mutableState3) {
    this.kind = 1;
    this.scope = coroutineScope;
    this.visibleState$delegate = mutableState;
    this.onResult = function1;
    this.loadingState$delegate = mutableState2;
    this.errorState$delegate = mutableState3;
  }

  /**
   * Kind 0 constructor: the Function1 comes before the three MutableState values, which fill
   * visible, loading and error in that order.
   */
  public LaunchLoadAction(Lc.e_2 coroutineScope, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
    this.kind = 0;
    this.scope = coroutineScope;
    this.onResult = function1;
    this.visibleState$delegate = mutableState;
    this.loadingState$delegate = mutableState2;
    this.errorState$delegate = mutableState3;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        {
          // LoadStateCoroutine takes the states as visible, loading, error. Swapping them would
          // make the coroutine write to the wrong state.
          LoadStateCoroutine coroutine = new LoadStateCoroutine(this.onResult, this.visibleState$delegate, this.loadingState$delegate, this.errorState$delegate, null);
          Gc.F_2.A(this.scope, null, 0, coroutine, 3);
          return Unit.INSTANCE;
        }
      default:
        {
          // This write happens synchronously, before the coroutine is built or handed off, so the
          // visible state already reads true when invoke returns.
          this.visibleState$delegate.setValue(Boolean.TRUE);
          // LoginStateCoroutine expects a different order, with loading and error first and
          // visible last.
          LoginStateCoroutine coroutine = new LoginStateCoroutine(this.onResult, this.loadingState$delegate, this.errorState$delegate, this.visibleState$delegate, null);
          Gc.F_2.A(this.scope, null, 0, coroutine, 3);
          return Unit.INSTANCE;
        }
    }
  }
}

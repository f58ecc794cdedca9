/*
 * On resume, records the result, sets label's sign bit while keeping its low bits, and re-enters
 * checkDeviceAccess with null and this object. savedViewModel is left for that method to fill.
 */
package app.main;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for LoginViewModel.checkDeviceAccess
public final class StateContinuation extends ContinuationImpl {
   public LoginViewModel savedViewModel;
   public Object result;
   public int label;
   public final LoginViewModel viewModel;

   public StateContinuation(LoginViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.checkDeviceAccess(null, this);
   }
}

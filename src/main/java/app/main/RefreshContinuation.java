/*
 * On resume, stores the result, sets the sign bit of label without touching its low bits, and
 * re-enters refreshEmailVerification with false and this object. user and savedViewModel are left
 * for that method to fill.
 */
package app.main;

import com.dorbelia.core.models.User;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for LoginViewModel.refreshEmailVerification
public final class RefreshContinuation extends ContinuationImpl {
   public User user;
   public LoginViewModel savedViewModel;
   public Object result;
   public int label;
   public final LoginViewModel viewModel;

   public RefreshContinuation(LoginViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.refreshEmailVerification(false, this);
   }
}

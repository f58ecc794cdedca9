/*
 * Runs as a suspend lambda that reads the current value of the x7.a_2 state's c field. It calls
 * the i.i_2 launcher with the camera permission string when that value is non-null and not equal
 * to x7.d_2.a. It finishes in one pass without suspending, and returns Unit.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CameraPermissionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public final i.i_2 permissionLauncher;
   public final x7.a_2 permissionState;

   /**
    * The arity 2 matches the two arguments invoke receives, the scope and the continuation.
    */
   public CameraPermissionCheck(x7.a_2 state, i.i_2 launcher, Continuation completion) {
      super(2, completion);
      this.permissionState = state;
      this.permissionLauncher = launcher;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CameraPermissionCheck(this.permissionState, this.permissionLauncher, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Casting the first argument to CoroutineScope throws ClassCastException for any other type
      // before any work starts.
      return ((CameraPermissionCheck) this.create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      androidx.datastore.preferences.protobuf.k0_2.w0(result);
      x7.a_2 state = this.permissionState;
      // Ask for the camera permission unless it has already been granted.
      if (state != null) {
         // A null state, or a null value in its c field, skips the launcher call entirely.
         x7.e_2 status = (x7.e_2) state.c.getValue();
         if (status != null && !status.equals(x7.d_2.a)) {
            this.permissionLauncher.a("android.permission.CAMERA");
         }
      }

      // There is only this one return path, so the lambda always completes with Unit whether or
      // not the launcher was called.
      return Unit.INSTANCE;
   }
}

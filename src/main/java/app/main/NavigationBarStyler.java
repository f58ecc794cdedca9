/*
 * Sets the navigation bar appearance of the Activity behind a context from a Boolean held in a
 * MutableState. The work runs to completion in one invokeSuspend call without suspending. invoke
 * builds a fresh instance through create each time, so the state is read when the code runs, not
 * when the object is constructed.
 */
package app.main;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.MutableState;

import app.ui.theme.AppColors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NavigationBarStyler extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final MutableState darkModeState;

   public NavigationBarStyler(Context context, MutableState darkModeState, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.darkModeState = darkModeState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies only the captured context and state; the incoming value is not used.
      return new NavigationBarStyler(this.context, this.darkModeState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The result of invokeSuspend is discarded, and Unit is returned.
      NavigationBarStyler styler = (NavigationBarStyler)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      styler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      androidx.datastore.preferences.protobuf.k0_2.w0(result);
      Activity activity = androidx.datastore.preferences.protobuf.k0_2.Z(this.context);
      // When the context yields no Activity, nothing is changed.
      if (activity != null) {
         // Contrast enforcement is available from API 29; older versions set the bar color directly
         if (Build.VERSION.SDK_INT >= 29) {
            // Enforcement is turned on when the state holds false and off when it holds true.
            activity.getWindow().setNavigationBarContrastEnforced(((Boolean)this.darkModeState.getValue()).booleanValue() ^ true);
         } else {
            // True gives color 0, the fully transparent ARGB value; false uses
            // AppColors.navigationBar passed through X0.S_2.B.
            activity.getWindow().setNavigationBarColor(((Boolean)this.darkModeState.getValue()).booleanValue() ? 0 : X0.S_2.B(AppColors.INSTANCE.navigationBar));
         }
      }

      return Unit.INSTANCE;
   }
}

/*
 * Packs a scope, busyState, a handler and a reservation into a no-argument action: invoke writes
 * true through BookScreens.writeFlag, builds a job from busyState, reservation and handler, and
 * passes it with scope to Gc.F_2.A. Variant 0 builds ReservationLaunchJob; any other value builds
 * ReservationOpenJob.
 */
package app.obderex;

import com.dorbelia.core.models.Reservation;

public final class ReservationAction implements kotlin.jvm.functions.Function0<Object> {
   public final int variant;
   public final Lc.e_2 scope;
   public final D0.a0_2 busyState;
   public final kotlin.jvm.functions.Function2 handler;
   public final Reservation reservation;

   public ReservationAction(Lc.e_2 scope, D0.a0_2 busyState, kotlin.jvm.functions.Function2 handler, Reservation reservation, int variant) {
      this.variant = variant;
      this.scope = scope;
      this.busyState = busyState;
      this.handler = handler;
      this.reservation = reservation;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         // Unlike BookLoanAction, reservation is not checked for null, so the flag is written and
         // the job built even when it is null.
         D0.a0_2 busyState = this.busyState;
         BookScreens.writeFlag(busyState, true);
         kotlin.jvm.functions.Function2 handler = this.handler;
         Reservation reservation = this.reservation;
         // The job constructor takes handler last.
         ReservationLaunchJob job = new ReservationLaunchJob(busyState, reservation, (kotlin.jvm.functions.Function2) handler);
         Gc.F_2.A(this.scope, null, 0, job, 3);
         return kotlin.Unit.INSTANCE;
      }
      default: {
         D0.a0_2 busyState = this.busyState;
         BookScreens.writeFlag(busyState, true);
         kotlin.jvm.functions.Function2 handler = this.handler;
         Reservation reservation = this.reservation;
         // Same argument order as the launch job: busyState, reservation, handler.
         ReservationOpenJob job = new ReservationOpenJob(busyState, reservation, (kotlin.jvm.functions.Function2) handler);
         Gc.F_2.A(this.scope, null, 0, job, 3);
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}

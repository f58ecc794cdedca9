/*
 * Holds two L0.a_2 values built at class initialisation from SectionBodies.RESERVATION and
 * SectionBodies.RESERVATION_DETAIL, each with its own fixed int and false.
 */
package app.obderex;

public abstract class ReservationLambdas {
   public static final L0.a_2 lambda;
   public static final L0.a_2 detailLambda;

   static {
      SectionBodies reservation = SectionBodies.RESERVATION;
      lambda = new L0.a_2(1896622682, reservation, false);
      SectionBodies reservationDetail = SectionBodies.RESERVATION_DETAIL;
      detailLambda = new L0.a_2(189336849, reservationDetail, false);
   }
}

/*
 * Holds two L0.a_2 values built at class initialisation from SectionBodies.STATS and
 * SectionBodies.STATS_DETAIL, each with its own fixed int and false.
 */
package app.obderex;

public abstract class StatsLambdas {
   public static final L0.a_2 lambda;
   public static final L0.a_2 detailLambda;

   static {
      SectionBodies stats = SectionBodies.STATS;
      lambda = new L0.a_2(-1302223490, stats, false);
      SectionBodies statsDetail = SectionBodies.STATS_DETAIL;
      detailLambda = new L0.a_2(-411066955, statsDetail, false);
   }
}

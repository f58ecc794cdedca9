/*
 * Holds one L0.a_2 built at class initialisation from ContentBodies.LOAN.
 */
package app.obderex;

public abstract class LoanLambdas {
   public static final L0.a_2 lambda;

   static {
      ContentBodies loan = ContentBodies.LOAN;
      lambda = new L0.a_2(-1893073518, loan, false);
   }
}

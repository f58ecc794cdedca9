/*
 * Returns a value picked by kind: kind 0 hands isLarge and D0.U_2.f to D0.d_2.O, and any other
 * kind builds a J1.i_2 from 5 if isLarge is true, else 3.
 */
package app.main;

import kotlin.jvm.functions.Function0;

public final class BooleanChoiceAction implements Function0 {
   public final boolean isLarge;
   public final int kind;

   public BooleanChoiceAction(boolean isLarge, int kind) {
      super();
      this.kind = kind;
      this.isLarge = isLarge;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return D0.d_2.O(this.isLarge, D0.U_2.f);
      default:
         return new J1.i_2(this.isLarge ? 5 : 3);
      }
   }
}

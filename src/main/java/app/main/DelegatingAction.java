/*
 * Wraps a Function0 so that invoking it runs the wrapped action and returns Unit. The 29 numbered
 * kinds and the default branch all behave identically, so kind has no effect on the outcome.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
   /**
    * Any int is accepted; values below 0 or above 28 fall to the default branch, which does the
    * same as every numbered case.
    */
   public final int kind;
   /**
    * Called once per invoke. Whatever it returns is dropped, and any exception it throws
    * propagates, so no Unit is returned in that case.
    */
   public final Function0 action;

   public DelegatingAction(Function0 action, int kind) {
      super();
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      // Each case holds its own copy of the call rather than falling through, so giving one kind
      // different behavior means editing only that case.
      switch(this.kind) {
      case 0:
         this.action.invoke();
         return Unit.INSTANCE;
      case 1:
         this.action.invoke();
         return Unit.INSTANCE;
      case 2:
         this.action.invoke();
         return Unit.INSTANCE;
      case 3:
         this.action.invoke();
         return Unit.INSTANCE;
      case 4:
         this.action.invoke();
         return Unit.INSTANCE;
      case 5:
         this.action.invoke();
         return Unit.INSTANCE;
      case 6:
         this.action.invoke();
         return Unit.INSTANCE;
      case 7:
         this.action.invoke();
         return Unit.INSTANCE;
      case 8:
         this.action.invoke();
         return Unit.INSTANCE;
      case 9:
         this.action.invoke();
         return Unit.INSTANCE;
      case 10:
         this.action.invoke();
         return Unit.INSTANCE;
      case 11:
         this.action.invoke();
         return Unit.INSTANCE;
      case 12:
         this.action.invoke();
         return Unit.INSTANCE;
      case 13:
         this.action.invoke();
         return Unit.INSTANCE;
      case 14:
         this.action.invoke();
         return Unit.INSTANCE;
      case 15:
         this.action.invoke();
         return Unit.INSTANCE;
      case 16:
         this.action.invoke();
         return Unit.INSTANCE;
      case 17:
         this.action.invoke();
         return Unit.INSTANCE;
      case 18:
         this.action.invoke();
         return Unit.INSTANCE;
      case 19:
         this.action.invoke();
         return Unit.INSTANCE;
      case 20:
         this.action.invoke();
         return Unit.INSTANCE;
      case 21:
         this.action.invoke();
         return Unit.INSTANCE;
      case 22:
         this.action.invoke();
         return Unit.INSTANCE;
      case 23:
         this.action.invoke();
         return Unit.INSTANCE;
      case 24:
         this.action.invoke();
         return Unit.INSTANCE;
      case 25:
         this.action.invoke();
         return Unit.INSTANCE;
      case 26:
         this.action.invoke();
         return Unit.INSTANCE;
      case 27:
         this.action.invoke();
         return Unit.INSTANCE;
      case 28:
         this.action.invoke();
         return Unit.INSTANCE;
      default:
         this.action.invoke();
         return Unit.INSTANCE;
      }
   }
}

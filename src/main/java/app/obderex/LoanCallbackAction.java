/*
 * Calls the stored callback with the stored loan each time invoke runs and returns Unit, dropping
 * whatever the callback returns.
 */
package app.obderex;

import com.dorbelia.core.models.ILoan;

public final class LoanCallbackAction implements kotlin.jvm.functions.Function0<Object> {
   /** The small menu-item size (BookScreenSlots kind 2), which R8's renamer gave this class's name. */
   public static final menu.MenuItemSize Small = menu.MenuItemSize.Small;
   /**
    * variant picks a switch branch, but case 0 and the default make the same call, so every
    * variant value behaves alike.
    */
   public final int variant;
   public final kotlin.jvm.functions.Function1 callback;
   public final ILoan loan;

   public LoanCallbackAction(kotlin.jvm.functions.Function1 callback, ILoan loan, int variant) {
      this.variant = variant;
      this.callback = callback;
      this.loan = loan;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         this.callback.invoke(this.loan);
         return kotlin.Unit.INSTANCE;
      }
      default: {
         this.callback.invoke(this.loan);
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}

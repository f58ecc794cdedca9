/*
 * Runs the stored action at most once per invoke, gated by a condition fixed at construction:
 * variant 0 runs it when condition is true, any other variant when it is false.
 */
package app.obderex;

public final class ConditionalAction implements kotlin.jvm.functions.Function0<Object> {
   public final int variant;
   public final boolean condition;
   public final kotlin.jvm.functions.Function0 action;

   public ConditionalAction(boolean condition, kotlin.jvm.functions.Function0 action, int variant) {
      this.variant = variant;
      this.condition = condition;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         if (this.condition) {
            // The action's return value is dropped; Unit is returned either way.
            this.action.invoke();
         }
         return kotlin.Unit.INSTANCE;
      default:
         if (!this.condition) {
            this.action.invoke();
         }
         return kotlin.Unit.INSTANCE;
      }
   }
}

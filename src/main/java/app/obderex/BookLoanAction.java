/*
 * Wraps a book, a scope, busyState and a handler as a no-argument action: with a non-null book,
 * invoke writes true through BookScreens.writeFlag, builds a coroutine object from handler, book
 * and busyState, and passes it with scope to Gc.F_2.A. Variant 0 builds LoadMaterialCoroutine;
 * every other variant builds CheckMaterialCoroutine.
 */
package app.obderex;

import com.dorbelia.core.models.Book;

public final class BookLoanAction implements kotlin.jvm.functions.Function0<Object> {
   public final int variant;
   public final Book book;
   public final Lc.e_2 scope;
   public final D0.a0_2 busyState;
   public final kotlin.jvm.functions.Function2 handler;

   public BookLoanAction(Book book, Lc.e_2 scope, D0.a0_2 busyState, kotlin.jvm.functions.Function2 handler, int variant) {
      this.variant = variant;
      this.book = book;
      this.scope = scope;
      this.busyState = busyState;
      this.handler = handler;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         Book book = this.book;
         // With a null book nothing runs, so busyState is not written and Unit is still returned.
         if (book != null) {
            D0.a0_2 busyState = this.busyState;
            BookScreens.writeFlag(busyState, true);
            // busyState is cast to MutableState here; a D0.a0_2 that does not implement it throws
            // ClassCastException after the flag has already been written.
            LoadMaterialCoroutine coroutine = new LoadMaterialCoroutine((kotlin.jvm.functions.Function2) this.handler, book, (androidx.compose.runtime.MutableState) busyState);
            Gc.F_2.A(this.scope, null, 0, coroutine, 3);
         }
         return kotlin.Unit.INSTANCE;
      }
      default: {
         Book book = this.book;
         if (book != null) {
            D0.a0_2 busyState = this.busyState;
            BookScreens.writeFlag(busyState, true);
            CheckMaterialCoroutine coroutine = new CheckMaterialCoroutine((kotlin.jvm.functions.Function2) this.handler, book, (androidx.compose.runtime.MutableState) busyState);
            Gc.F_2.A(this.scope, null, 0, coroutine, 3);
         }
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}

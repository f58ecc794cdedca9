/*
 * Turns a stored book, width, height and onAction into one call to
 * com.google.gson.internal.sql.a_2.j each time invoke runs, with var1 cast to D0.o. A null book is
 * allowed: type, word count, duration and material id then become null instead of throwing.
 */
package app.obderex;

import com.dorbelia.core.models.Book;
import com.dorbelia.core.models.BookType;

import app.barcode.ThemeColors;
import app.main.UiEventHandler;

public final class BookInfoContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final Book book;
   public final float width;
   public final float height;
   public final kotlin.jvm.functions.Function1 onAction;

   public BookInfoContent(Book book, float width, float height, kotlin.jvm.functions.Function1 onAction) {
      this.book = book;
      this.width = width;
      this.height = height;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      D0.o composer = (D0.o)var1;
      // When the low two bits of var2 equal 2 and composer.B() returns true, only composer.O() is
      // called and the book is never read.
      if ((((Number)var2).intValue() & 3) == 2 && composer.B()) {
         composer.O();
      } else {
         Q0.m_2 modifier = Q0.m_2.a;
         Book book = this.book;
         BookType type = book != null ? book.getType() : null;
         Double durationSeconds = book != null ? Double.valueOf(book.getDurationSeconds()) : null;
         Long wordCount = book != null ? Long.valueOf(book.getWordCount()) : null;
         // The 50 is added to width only, so a width of 300 gives a paddedWidth of 350 while
         // height goes on unchanged.
         float padding = 50;
         float paddedWidth = this.width + padding;
         String materialId = book != null ? book.getMaterialId() : null;
         long color = ThemeColors.palette.accent;
         // composer.U(369163248) and composer.p(false) enclose the lookup; a UiEventHandler(13) is
         // built and handed to composer.e0 only when composer.K() returns D0.k_2.a, otherwise the
         // object K() returned is cast and used.
         composer.U(369163248);
         Object remembered = composer.K();
         if (remembered == D0.k_2.a) {
            remembered = new UiEventHandler(13);
            composer.e0(remembered);
         }
         kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1)remembered;
         composer.p(false);
         kotlin.jvm.functions.Function1 onAction = this.onAction;
         // height comes before paddedWidth and both are floats, so exchanging them would still
         // compile.
         com.google.gson.internal.sql.a_2.j(modifier, this.height, paddedWidth, type, wordCount, durationSeconds, color, onEvent, onAction, materialId, composer, 14155782);
      }

      return kotlin.Unit.INSTANCE;
   }
}

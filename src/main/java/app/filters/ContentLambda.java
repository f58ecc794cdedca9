/*
 * Provides two stateless composable content functions chosen by kind: ICON_CONTENT (kind 0) draws
 * an icon through IconButtonComposable in the content color read from ColorSchemeLocal2.LOCAL, and
 * EMPTY_CONTENT (kind 1) draws nothing. Both honour the skip check on the low two bits of the
 * second argument.
 */
package app.filters;

import app.ui.state.ColorSchemeLocal2;
import app.ui.state.ContentColorHolder;
import app.ui.state.IconButtonComposable;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.Composer;

public final class ContentLambda implements Function2<Object, Object, Object> {
   public static final ContentLambda ICON_CONTENT = new ContentLambda(0);
   public static final ContentLambda EMPTY_CONTENT = new ContentLambda(1);
   /**
    * Any value other than 0 takes the empty branch, not only 1.
    */
   public final int kind;

   public ContentLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      switch(this.kind) {
         case 0: {
            Composer composer = (Composer)var1;
            if ((((Number)var2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The color is read from the composer on each draw rather than stored in this
               // object.
               IconButtonComposable.draw(com.bumptech.glide.c.L(2131231088, composer, 0), null, null,
                     ((ContentColorHolder)composer.consume(ColorSchemeLocal2.LOCAL)).getContentColor(), composer, 48, 4);
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)var1;
            if ((((Number)var2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}

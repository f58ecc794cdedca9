/*
 * Captures one call to BookComposablesKt.drawBook (modifier, book, size, callback and two flag
 * words) and replays it each time invoke runs with a D0.o and an Integer. The D0.o becomes
 * drawBook's composer argument, and the result is always Unit.
 */
package app.ui.screens;

import app.ui.BookComposablesKt;
import com.dorbelia.core.models.IBaseBook;

public final class ComposableBlockLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Q0.p_2 modifier;
    public final IBaseBook book;
    public final float width;
    public final float height;
    public final kotlin.jvm.functions.Function1 callback;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableBlockLambda(Q0.p_2 modifier, IBaseBook iBaseBook, float f, float f2, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.modifier = modifier;
        this.book = iBaseBook;
        this.width = f;
        this.height = f2;
        this.callback = function1;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored changedFlags is forced on before D0.d_2.c0, so 6 goes in as 7 and 7
        // stays 7.
        int iUpdateChangedFlags = D0.d_2.c0(this.changedFlags | 1);
        kotlin.jvm.functions.Function1 function1 = this.callback;
        int i = this.defaultFlags;
        BookComposablesKt.drawBook(this.modifier, this.book, this.width, this.height, function1, composer, iUpdateChangedFlags, i);

        return kotlin.Unit.INSTANCE;
    }
}

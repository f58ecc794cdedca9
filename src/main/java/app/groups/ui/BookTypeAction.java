/*
 * Stores a modifier, a BookType, a total and a flags int, and on invoke passes them with the given
 * D0.o composer to BookComposablesKt.BookTypeCountRow.
 */
package app.groups.ui;

import app.ui.BookComposablesKt;

import com.dorbelia.core.models.BookType;

public final class BookTypeAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BookType bookType;
    public final Q0.p_2 modifier;
    public final int total;
    public final int changed;

    public BookTypeAction(Q0.p_2 modifier, BookType bookType, int i, int i2) {
        this.modifier = modifier;
        this.bookType = bookType;
        this.total = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).getClass();
        // The low bit of changed is set before D0.d_2.c0, so 2 goes in as 3.
        int changedFlags = D0.d_2.c0(this.changed | 1);
        BookComposablesKt.BookTypeCountRow(this.modifier, this.bookType, this.total, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}

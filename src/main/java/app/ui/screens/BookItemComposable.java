/*
 * Holds every argument of one book item call so it can be run again: invoke ignores its integer
 * argument and forwards the stored modifier, book, size, two click callbacks, two flags and
 * optional Long, along with the composer and flags derived from the stored changed mask, to a_2.s.
 */
package app.ui.screens;

import com.dorbelia.core.models.Book;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookItemComposable implements Function2 {
    public final Q0.p_2 modifier;
    public final Book book;
    public final float size;
    public final Function1 onClick;
    public final Function1 onSecondaryClick;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Long optionalValue;
    /**
     * Mask recorded when the call was made; invoke sets its lowest bit before passing it to
     * D0.d_2.c0, so a stored 4 becomes 5.
     */
    public final int changed;

    public BookItemComposable(Q0.p_2 modifier, Book book, float size, Function1 onClick, Function1 onSecondaryClick, boolean primaryFlag, boolean secondaryFlag, Long optionalValue, int changed) {
        this.modifier = modifier;
        this.book = book;
        this.size = size;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.optionalValue = optionalValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        int flags = D0.d_2.c0(this.changed | 1);
        com.google.gson.internal.sql.a_2.s(this.modifier, this.book, this.size, this.onClick, this.onSecondaryClick,
                this.primaryFlag, this.secondaryFlag, this.optionalValue, composer, flags);
        return Unit.INSTANCE;
    }
}

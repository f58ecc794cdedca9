/*
 * Stores the arguments of one bookTypeBadge call and repeats that call with the composer it is
 * given, returning Unit. The shape value taken as padding is kept in colors and returned in the
 * same position.
 */
package app.ui.screens;

import runtime.Composer;
import runtime.ComposeHelper;
import app.ui.BookComposablesKt;
import kotlin.Unit;
import com.dorbelia.core.models.BookType;
import v0.e_2;
import kotlin.jvm.functions.Function2;

public final class BookTypeContent implements Function2<Object, Object, Object> {
    public final BookAction state;
    public final BookType bookType;
    public final e_2 colors;
    public final String title;
    public final int flags;
    public final float width;

    public BookTypeContent(BookType bookType, e_2 padding, float f, String str, BookAction bookAction, int i) {
        this.bookType = bookType;
        this.colors = padding;
        this.width = f;
        this.title = str;
        this.state = bookAction;
        this.flags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The only mask is flags with its lowest bit set, e.g. 0 becomes 1, passed through
        // updateChangedFlags.
        BookComposablesKt.bookTypeBadge(this.bookType, this.colors, this.width, this.title, this.state, composer, ComposeHelper.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}

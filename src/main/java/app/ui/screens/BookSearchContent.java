/*
 * Holds every argument of one drawBookCard call and repeats that call each time it is invoked with
 * a composer, so the card can be drawn again with the same values. The constructor stores nineteen
 * values. invoke passes the first sixteen back in the order they arrived, then the composer and
 * the three flag masks, and returns Unit.
 */
package app.ui.screens;

import runtime.Composer;
import runtime.ComposeHelper;
import ui.Modifier;
import app.ui.BookComposablesKt;
import kotlin.Unit;
import com.dorbelia.core.models.BookType;
import v0.e_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookSearchContent implements Function2<Object, Object, Object> {
    public final BookAction state;
    public final String description;
    public final boolean selected;
    public final BookType bookType;
    public final e_2 colors;
    public final String subtitle;
    public final boolean loading;
    public final int defaultFlags;
    public final float width;
    public final int changedFlags;
    public final Function1 onSelect;
    public final float elevation;
    public final int extraFlags;
    public final float padding;
    public final float iconSize;
    public final String title;
    public final boolean checked;
    public final boolean enabled;
    public final Modifier modifier;

    /**
     * Each field is read back in invoke at the same position it was taken from here. Because
     * several fields share a type (five floats, three strings, four booleans, three ints),
     * swapping two arguments compiles but silently moves values into the wrong slots.
     */
    public BookSearchContent(Modifier modifier, String str, String str2, BookType bookType, float f, float f2, float f3, e_2 padding, Function1 function1, boolean z, float f4, String str3, BookAction bookAction, boolean z2, boolean z3, boolean z4, int i, int i2, int i3) {
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.bookType = bookType;
        this.width = f;
        this.padding = f2;
        this.elevation = f3;
        // The shape argument (named padding) lives in the field named colors and goes back in the same position.
        this.colors = padding;
        this.onSelect = function1;
        this.enabled = z;
        this.iconSize = f4;
        this.description = str3;
        this.state = bookAction;
        this.selected = z2;
        this.checked = z3;
        this.loading = z4;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.extraFlags = i3;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed and dropped, so anything other than an Integer throws.
        // The changed mask is changedFlags with its lowest bit set, e.g. a stored 4 becomes 5,
        // before updateChangedFlags. defaultFlags goes through updateChangedFlags unchanged and
        // extraFlags is passed raw.
        BookComposablesKt.drawBookCard((Q0.p_2) this.modifier, this.title, this.subtitle, this.bookType, this.width, this.padding, this.elevation, this.colors, this.onSelect, this.enabled, this.iconSize, this.description, this.state, this.selected, this.checked, this.loading, (D0.o) composer, ComposeHelper.updateChangedFlags(this.changedFlags | 1), ComposeHelper.updateChangedFlags(this.defaultFlags), this.extraFlags);
        return Unit.INSTANCE;
    }
}

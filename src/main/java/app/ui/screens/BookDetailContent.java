/*
 * Holds eighteen values and, each time it is invoked with a D0.o and an Integer, calls
 * ComposeHelpers.AppOutlinedButton with fifteen of them plus three ints derived from $$changed,
 * $$default and $info.
 */
package app.ui.screens;

import app.ui.composables.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments for one AppOutlinedButton call and passes them on each time it is invoked.
 */
public final class BookDetailContent implements Function2 {

    public final long $book;
    public final Q0.p_2 $content;
    public final boolean $enabled;
    public final int $info;
    public final boolean $isDownloaded;
    public final boolean $isFavorite;
    public final boolean $isLoading;
    public final Integer $onClick;
    public final Function0 $onDownload;
    public final boolean $onPlay;
    public final boolean $options;
    public final Integer $progress;
    public final B0.F0_2 $rating;
    public final j0.v_2 $req;
    public final CardSize $selected;
    public final int $$changed;
    public final int $$default;
    public final String $title;

    /**
     * Field names do not follow the parameters. $book gets the long, $selected the CardSize,
     * $progress and $onClick the two Integers, and $onPlay gets the fifth boolean. The three
     * trailing ints go to $$changed, $$default and $info in that order.
     */
    public BookDetailContent(String str, Q0.p_2 modifier, long j, CardSize cardSize, boolean z, Integer num, Integer num2, Function0 function0, boolean z2, boolean z3, B0.F0_2 f02, j0.v_2 v_2Var, boolean z4, boolean z5, boolean z6, int i, int i2, int i3) {
        this.$title = str;
        this.$content = modifier;
        this.$book = j;
        this.$selected = cardSize;
        this.$isFavorite = z;
        this.$progress = num;
        this.$onClick = num2;
        this.$onDownload = function0;
        this.$isLoading = z2;
        this.$isDownloaded = z3;
        this.$rating = f02;
        this.$req = v_2Var;
        this.$enabled = z4;
        this.$options = z5;
        this.$onPlay = z6;
        this.$$changed = i;
        this.$$default = i2;
        this.$info = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).getClass();
        // Only $$changed has its lowest bit set, so 2 becomes 3. $$default goes through c0
        // unmodified, and $info is passed on without passing through c0.
        int changedFlags = D0.d_2.c0(this.$$changed | 1);
        int changedFlags2 = D0.d_2.c0(this.$$default);
        boolean depth1 = this.$onPlay;
        int flags = this.$info;
        // The argument order must match AppOutlinedButton exactly. The fifth boolean ($onPlay)
        // comes right before the D0.o, and the three derived ints come last.
        ComposeHelpers.AppOutlinedButton(this.$title, this.$content, this.$book, this.$selected, this.$isFavorite, this.$progress, this.$onClick, this.$onDownload, this.$isLoading, this.$isDownloaded, this.$rating, this.$req, this.$enabled, this.$options, depth1, composer, changedFlags, changedFlags2, flags);
        return Unit.INSTANCE;
    }
}

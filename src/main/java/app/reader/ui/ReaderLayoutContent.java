/*
 * Composes ReaderScreenKt.BookInfoPanel with values captured at construction: scope, modifier, two
 * floats, the view state and a flags value whose lowest bit is forced on.
 */
package app.reader.ui;

import app.reader.ReaderViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReaderLayoutContent implements Function2 {
    public final Lc.e_2 scope;
    public final p0.v_2 modifier;
    public final ReaderViewState settings;
    public final float startOffset;
    public final float endOffset;
    public final int changed;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        D0.o composer = (D0.o) arg1;
        // Arguments follow constructor order, with startOffset before settings and endOffset after
        // it. A stored changed of 2 reaches c0 as 3.
        ReaderScreenKt.BookInfoPanel(this.scope, this.modifier, startOffset, this.settings, endOffset, composer, D0.d_2.c0(changed | 1));
        return Unit.INSTANCE;
    }

    public ReaderLayoutContent(Lc.e_2 coroutineScope, p0.v_2 state, float f, ReaderViewState viewState, float f2, int v) {
        this.scope = coroutineScope;
        this.modifier = state;
        this.startOffset = f;
        this.settings = viewState;
        this.endOffset = f2;
        this.changed = v;
    }
}

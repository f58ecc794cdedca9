/*
 * Calls one of two book-action functions from UiHelpersKt for one book. variant 0 calls
 * BookActionsSheet and any other variant calls BookActionsContent; each receives the three action
 * callbacks, the book, the composer and a flags value derived from mask.
 */
package app.reader.ui;

import com.dorbelia.core.models.IBaseBook;

import app.ui.compose.UiHelpersKt;

public final class ReaderActionLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onPrimaryAction;
    public final kotlin.jvm.functions.Function1 onSecondaryAction;
    public final kotlin.jvm.functions.Function1 onTertiaryAction;
    public final IBaseBook book;
    public final int mask;

    /**
     * variant is the last constructor argument, yet it is the first thing checked in invoke.
     */
    public ReaderActionLambda(kotlin.jvm.functions.Function1 onPrimaryAction, kotlin.jvm.functions.Function1 onSecondaryAction, kotlin.jvm.functions.Function1 onTertiaryAction, IBaseBook book, int mask, int variant) {
        this.variant = variant;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.book = book;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                // Both arguments are only cast. A non-D0.o composer or a non-Integer changed
                // throws ClassCastException, and the changed value itself is not used.
                D0.o composerRef = (D0.o) composer;
                ((Integer) changed).intValue();
                // mask | 1 forces the lowest bit on before D0.d_2.c0 sees it; for example, mask 6
                // becomes 7, and mask 7 stays 7.
                int flags = D0.d_2.c0(this.mask | 1);
                UiHelpersKt.BookActionsSheet(this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.book, composerRef, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                D0.o composerRef = (D0.o) composer;
                ((Integer) changed).intValue();
                int flags = D0.d_2.c0(this.mask | 1);
                UiHelpersKt.BookActionsContent(this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.book, composerRef, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Replays one CoroutineAwaiter.PagedList call from sixteen stored values when invoked with a
 * composer and an int. The twelve content arguments go through in constructor order, then
 * changedBits and changedBits2 as ordinary ints, then the composer and two words derived from
 * defaultBits and extraBits.
 */
package app.ui.screens;

import app.ui.common.CoroutineAwaiter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagedListLambda implements Function2 {
    public final float itemSpacing;
    public final long listId;
    public final boolean enabled;
    public final boolean isLoading;
    public final boolean hasMore;
    public final boolean showEmpty;
    /**
     * Passed as a plain argument ahead of the composer, not through D0.d_2.c0.
     */
    public final int changedBits;
    public final int changedBits2;
    /**
     * Gets bit 0 forced on and goes through D0.d_2.c0 to become the first value after the
     * composer; for example, 8 becomes 9 before that call.
     */
    public final int defaultBits;
    /**
     * Goes through D0.d_2.c0 without the | 1 and ends up as the final argument.
     */
    public final int extraBits;
    public final String emptyText;
    public final L1.e_2 alignment;
    public final D0.a0_2 listState;
    public final Function1 onLoadMore;
    public final Function0 onItemClick;
    public final Q0.p_2 modifier;

    public PagedListLambda(boolean enabled, Q0.p_2 modifier, long listId, Function0 onItemClick, Function1 onLoadMore, D0.a0_2 listState, float itemSpacing, boolean showEmpty, L1.e_2 alignment, boolean isLoading, String emptyText, boolean hasMore, int changedBits, int changedBits2, int defaultBits, int extraBits) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.listId = listId;
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
        this.listState = listState;
        this.itemSpacing = itemSpacing;
        this.showEmpty = showEmpty;
        this.alignment = alignment;
        this.isLoading = isLoading;
        this.emptyText = emptyText;
        this.hasMore = hasMore;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
        this.extraBits = extraBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is only cast-checked, and a non-Integer throws ClassCastException.
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).getClass();

        int changed = D0.d_2.c0(this.defaultBits | 1);
        int changed2 = D0.d_2.c0(this.extraBits);
        CoroutineAwaiter.PagedList(this.enabled, this.modifier, this.listId, this.onItemClick, this.onLoadMore, this.listState, this.itemSpacing, this.showEmpty, this.alignment, this.isLoading, this.emptyText, this.hasMore, this.changedBits, this.changedBits2, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}

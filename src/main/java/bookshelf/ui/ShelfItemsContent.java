/*
 * Captures the arguments for BookUiUtils.BookStackColumn and replays them when invoked with a
 * composer, passing changedFlags with bit 0 set, e.g. 2 becomes 3.
 */
package bookshelf.ui;

import app.player.ui.BookUiUtils;
import java.util.List;

public final class ShelfItemsContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final float spacingStart;
    public final float spacingEnd;
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final boolean showTitle;
    public final boolean showCount;
    public final int changedFlags;

    public ShelfItemsContent(float f, float f2, List list, kotlin.jvm.functions.Function1 function1, boolean z, boolean z2, int i) {
        this.spacingStart = f;
        this.spacingEnd = f2;
        this.items = list;
        this.onItemClick = function1;
        this.showTitle = z;
        this.showCount = z2;
        this.changedFlags = i;
    }

    /**
     * The int in the second argument is read but ignored. The two floats, items, onItemClick and
     * both booleans go to BookStackColumn in constructor order, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Number) obj2).intValue();
        int changedInstance = D0.d_2.c0(this.changedFlags | 1);
        boolean showTitle = this.showTitle;
        boolean showCount = this.showCount;
        BookUiUtils.BookStackColumn(
                this.spacingStart,
                this.spacingEnd, this.items,
                this.onItemClick, showTitle,
                showCount,
                composer, changedInstance);
        return kotlin.Unit.INSTANCE;
    }
}

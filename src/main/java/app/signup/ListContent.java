/*
 * Defers a call to ImageFetcher.drawItemList with the captured width, items and height. The
 * composer comes from invoke's first argument, and the stored flags get bit 0 set and are passed
 * through D0.d_2.c0.
 */
package app.signup;

import java.util.List;

public final class ListContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final float width;
    public final List items;
    public final float height;
    public final int changedFlags;

    /**
     * Parameters arrive as width, height, flags, items, unlike the order drawItemList takes
     * (width, items, height). The two floats can be swapped without a compile error.
     */
    public ListContent(float width, float height, int changedFlags, List items) {
        this.width = width;
        this.items = items;
        this.height = height;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        D0.o composer = (D0.o) composerArg;
        ((Integer) changedArg).intValue();
        float width = this.width;
        List items = this.items;
        float height = this.height;
        int i = D0.d_2.c0(this.changedFlags | 0b1);

        ImageFetcher.drawItemList(width, items, height, composer, i);
        return kotlin.Unit.INSTANCE;
    }
}

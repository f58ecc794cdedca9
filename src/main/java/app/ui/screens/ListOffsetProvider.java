/*
 * Produces an L1.e_2 offset on demand from the entry of readerBlocks keyed by BookRef.ContentEnd;
 * an empty list, or one without that key, yields a wrapped 0. Each call rescans the list and
 * rereads offsetState, so the result follows their current contents.
 */
package app.ui.screens;

import android.content.res.Configuration;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;

/**
 * Computes an offset from the bounds of the ContentEnd block and the visible
 * screen height, limited by the current offset state when one is set.
 */
public final class ListOffsetProvider implements Function0 {
    public final List readerBlocks;
    public final Configuration configuration;
    public final float topCenterPadding;
    public final L1.b_2 density;
    public final D0.X0_2 offsetState;

    public ListOffsetProvider(List readerBlocks, Configuration configuration, float topCenterPadding, L1.b_2 density, D0.X0_2 offsetState) {
        this.readerBlocks = readerBlocks;
        this.configuration = configuration;
        this.topCenterPadding = topCenterPadding;
        this.density = density;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke() {
        Object block;
        // Linear scan that stops at the first match, compared by reference with
        // BookRef.ContentEnd; any element that is not a kotlin.Pair throws ClassCastException.
        Iterator iterator = this.readerBlocks.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                block = null;
                break;
            }
            block = iterator.next();
            if (((kotlin.Pair) block).getFirst() == BookRef.ContentEnd) {
                break;
            }
        }
        kotlin.Pair contentEnd = (kotlin.Pair) block;
        float offset = 0;
        if (contentEnd != null) {
            // For example, screenHeightDp 800 and topCenterPadding 56 give 744, which is
            // subtracted from the converted value before the helper call with 0.
            float visibleHeight = this.configuration.screenHeightDp - this.topCenterPadding;
            float bottom = ((W0.c) contentEnd.getSecond()).d;
            offset = com.google.gson.internal.sql.a_2.L(this.density.F(bottom) - visibleHeight, 0);
            L1.e_2 currentOffset = (L1.e_2) this.offsetState.getValue();
            // A null state value leaves the first helper's result as the offset.
            if (currentOffset != null) {
                offset = com.google.gson.internal.sql.a_2.N(offset, currentOffset.a);
            }
        }
        return new L1.e_2(offset);
    }
}

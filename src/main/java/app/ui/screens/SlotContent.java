/*
 * Replays one colorBoxWithPadding call with a composer supplied later. The three floats, listState
 * and mediaType pass through unchanged. flag has its low bit set and is passed through D0.d_2.c0,
 * and maxLen goes last as it is.
 */
package app.ui.screens;

import app.ui.util.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restartable composable lambda: calls colorBoxWithPadding again with the captured arguments.
public final class SlotContent implements Function2 {
    public final Q0.p_2 contentFn;
    public final float durationMs;
    public final float duration2;
    public final int flag;
    public final float batchSize;
    public final long listState;
    public final int maxLen;
    public final long mediaType;

    /**
     * Each argument is stored by reference without checks and reused on every invoke.
     */
    public SlotContent(Q0.p_2 contentFn, float durationMs, float duration2, float batchSize, long listState, long mediaType, int flag, int maxLen) {
        this.contentFn = contentFn;
        this.durationMs = durationMs;
        this.duration2 = duration2;
        this.batchSize = batchSize;
        this.listState = listState;
        this.mediaType = mediaType;
        this.flag = flag;
        this.maxLen = maxLen;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        D0.o composerObj = (D0.o) composer;
        // Compose parameter: changed (only null-checked here)
        ((Integer) changedInt).getClass();
        // A flag of 0 becomes 1 before conversion, while an odd flag is unchanged.
        int updatedFlags = D0.d_2.c0(this.flag | 1);
        long mediaType = this.mediaType;
        int maxLen = this.maxLen;
        AppHelpers.colorBoxWithPadding(this.contentFn, this.durationMs, this.duration2, this.batchSize, this.listState, mediaType, composerObj, updatedFlags, maxLen);
        return Unit.INSTANCE;
    }
}

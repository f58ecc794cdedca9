/*
 * Replays one IconActionButton call with a composer supplied later. invoke sets the low bit of
 * lock and passes the result through D0.d_2.c0 to form the flag word, then passes the remaining
 * captured fields in their stored order.
 */
package app.ui.screens;

import app.ui.composables.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restartable composable lambda: calls IconActionButton again with the captured arguments.
public final class ScreenContent implements Function2 {
    public final boolean chars;
    public final Q0.p_2 contentFn;
    public final IconRef danger;
    public final Function0 editMetadataOptions;
    public final int grade;
    public final long listState;
    public final boolean livingTheme;
    public final int lock;
    public final int lvFont;

    /**
     * Two parameters are stored under different names: isOverlap goes into danger, and
     * hasEbookScanProvider goes into lvFont.
     */
    public ScreenContent(Q0.p_2 contentFn, Function0 editMetadataOptions, long listState, boolean livingTheme,
                         int grade, boolean chars, IconRef isOverlap, int lock, int hasEbookScanProvider) {
        this.contentFn = contentFn;
        this.editMetadataOptions = editMetadataOptions;
        this.listState = listState;
        this.livingTheme = livingTheme;
        this.grade = grade;
        this.chars = chars;
        this.danger = isOverlap;
        this.lock = lock;
        this.lvFont = hasEbookScanProvider;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        D0.o composerObj = (D0.o) composer;
        // Compose parameter: changed (only null-checked here)
        ((Integer) changedInt).getClass();
        // A lock of 2 becomes 3 before conversion, while an odd lock is unchanged.
        int updatedFlags = D0.d_2.c0(this.lock | 1);
        IconRef danger = this.danger;
        // This local named lock holds lvFont, not the lock field, and it becomes the final
        // argument.
        int lock = this.lvFont;
        ComposeHelpers.IconActionButton(this.contentFn, this.editMetadataOptions, this.listState, this.livingTheme, this.grade, this.chars, danger, composerObj, updatedFlags, lock);
        return Unit.INSTANCE;
    }
}

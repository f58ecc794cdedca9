/*
 * Stores the arguments of one BookUiUtils.BookCoverItem call, led by an AudioBookPlayer, and
 * replays them with each Composer it receives.
 */
package app.ui.screens;

import app.player.ui.BookUiUtils;
import runtime.ComposeHelper;
import runtime.Composer;

public final class ThemedContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * The AudioBookPlayer passed first to BookCoverItem.
     */
    public final app.reader.AudioBookPlayer theme;

    public final kotlin.jvm.functions.Function1 state;

    public final boolean visible;

    public final kotlin.jvm.functions.Function0 onClick;

    public final long startMillis;

    public final long endMillis;

    public final kotlin.jvm.functions.Function0 leading;

    public final kotlin.jvm.functions.Function0 trailing;

    public final ui.Modifier modifier;

    /**
     * Passed after the modifier. It is separate from visible, which is passed third.
     */
    public final boolean shown;

    /**
     * The only int word here. No defaults word is stored or passed.
     */
    public final int changedFlags;

    public ThemedContentLambda(app.reader.AudioBookPlayer theme, kotlin.jvm.functions.Function1 state, boolean visible, kotlin.jvm.functions.Function0 onClick, long startMillis, long endMillis, kotlin.jvm.functions.Function0 leading, kotlin.jvm.functions.Function0 trailing, ui.Modifier modifier, boolean shown, int changedFlags) {
        this.theme = theme;
        this.state = state;
        this.visible = visible;
        this.onClick = onClick;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.leading = leading;
        this.trailing = trailing;
        this.modifier = modifier;
        this.shown = shown;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on, so changedFlags 16 becomes updateChangedFlags(17).
        int iUpdateChangedFlags = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
        ui.Modifier modifier = this.modifier;
        boolean shown = this.shown;
        // The Composer and the adjusted flags go last, after shown.
        BookUiUtils.BookCoverItem(this.theme, this.state, this.visible, this.onClick, this.startMillis, this.endMillis, this.leading, this.trailing, modifier, shown, composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Stores the full argument list of one BookUiUtils.AudioPlayerSheetContent call and replays it on
 * each invoke with the supplied Composer. The stored values go back into the call in constructor
 * order. The two changed-flag ints are adjusted first, and defaultFlags is passed as given.
 */
package app.ui.screens;

import app.player.ui.BookUiUtils;
import runtime.ComposeHelper;
import runtime.Composer;

public final class FormContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function0 onClick;

    public final kotlin.jvm.functions.Function0 onLongClick;

    public final long durationMillis;

    /**
     * A nullable boxed Integer passed through as is. Nothing here unboxes it, so null does not
     * fail at this level.
     */
    public final Integer badge;

    public final float weight;

    public final kotlin.jvm.functions.Function0 leading;

    public final kotlin.jvm.functions.Function0 trailing;

    public final kotlin.jvm.functions.Function1 header;

    public final kotlin.jvm.functions.Function1 footer;

    public final kotlin.jvm.functions.Function0 content;

    public final kotlin.jvm.functions.Function0 extra;

    public final kotlin.jvm.functions.Function0 fallback;

    public final boolean enabled;

    public final boolean checked;

    /**
     * The first changed-flag word. It gets bit 0 set on replay.
     */
    public final int changedFlags;

    /**
     * The second changed-flag word. It goes to updateChangedFlags without bit 0 being forced.
     */
    public final int changedFlags2;

    public final int defaultFlags;

    public FormContentLambda(boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, long durationMillis, Integer badge, float weight, kotlin.jvm.functions.Function0 leading, kotlin.jvm.functions.Function0 trailing, kotlin.jvm.functions.Function1 header, kotlin.jvm.functions.Function1 footer, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 extra, kotlin.jvm.functions.Function0 fallback, boolean checked, int changedFlags, int changedFlags2, int defaultFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.durationMillis = durationMillis;
        this.badge = badge;
        this.weight = weight;
        this.leading = leading;
        this.trailing = trailing;
        this.header = header;
        this.footer = footer;
        this.content = content;
        this.extra = extra;
        this.fallback = fallback;
        this.checked = checked;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int iUpdateChangedFlags = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
        // Only the first word gets the |1. With changedFlags2 = 4 the call sees
        // updateChangedFlags(4), while changedFlags = 4 becomes updateChangedFlags(5).
        int iUpdateChangedFlags2 = ComposeHelper.updateChangedFlags(this.changedFlags2);
        boolean checked = this.checked;
        int defaults = this.defaultFlags;
        // The argument order must match AudioPlayerSheetContent's parameter list: checked comes
        // after the callbacks, and the Composer precedes the three int words.
        BookUiUtils.AudioPlayerSheetContent(this.enabled, this.onClick, this.onLongClick, this.durationMillis, this.badge, this.weight, this.leading, this.trailing, this.header, this.footer, this.content, this.extra, this.fallback, checked, composer, iUpdateChangedFlags, iUpdateChangedFlags2, defaults);
        return kotlin.Unit.INSTANCE;
    }
}

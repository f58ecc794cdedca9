/*
 * Stores the arguments of one BookUiUtils.SwipeDismissItem call and replays them with each
 * Composer it is invoked with. The fields are declared in a different order from the constructor,
 * but each goes back into the call in constructor order. The two changed words are adjusted and
 * defaultFlags is passed unchanged.
 */
package app.ui.screens;

import app.player.ui.BookUiUtils;
import runtime.ComposeHelper;
import runtime.Composer;

import java.util.List;

public final class ItemLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function0 onLongClick;

    public final String title;

    public final String subtitle;

    public final ui.Modifier modifier;

    /**
     * A raw List with no element type, passed through as given.
     */
    public final List tags;

    public final kotlin.jvm.functions.Function0 leading;

    public final boolean selected;

    public final int changedFlags;

    public final int changedFlags2;

    public final int defaultFlags;

    /**
     * A one-argument callback, handed to SwipeDismissItem first.
     */
    public final kotlin.jvm.functions.Function1 state;

    public final boolean enabled;

    /**
     * startMillis and endMillis are passed as raw longs, and no ordering between them is checked
     * here.
     */
    public final long startMillis;

    public final long endMillis;

    public final kotlin.jvm.functions.Function0 onClick;

    public ItemLambda(kotlin.jvm.functions.Function1 state, boolean enabled, long startMillis, long endMillis, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, String title, String subtitle, ui.Modifier modifier, List tags, kotlin.jvm.functions.Function0 leading, boolean selected, int changedFlags, int changedFlags2, int defaultFlags) {
        this.state = state;
        this.enabled = enabled;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.tags = tags;
        this.leading = leading;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on the first changed word only. changedFlags 0 becomes
        // updateChangedFlags(1), while changedFlags2 0 stays updateChangedFlags(0).
        int iUpdateChangedFlags = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
        int iUpdateChangedFlags2 = ComposeHelper.updateChangedFlags(this.changedFlags2);
        boolean selected = this.selected;
        int defaults = this.defaultFlags;
        // The Composer sits between selected and the int words, matching SwipeDismissItem's
        // parameter order.
        BookUiUtils.SwipeDismissItem(this.state, this.enabled, this.startMillis, this.endMillis, this.onClick, this.onLongClick, this.title, this.subtitle, this.modifier, this.tags, this.leading, selected, composer, iUpdateChangedFlags, iUpdateChangedFlags2, defaults);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Captures a modifier, a book list, a ThemeBackground, a spacing value, click and retry callbacks
 * and a visibility flag, and replays them into BookUiUtils.BookStackBackground when invoked with a
 * composer.
 */
package bookshelf.ui;

import app.player.ui.BookUiUtils;
import com.dorbelia.core.models.ThemeBackground;
import java.util.List;

public final class ThemeBackgroundContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Q0.p_2 modifier;
    public final List books;
    public final ThemeBackground background;
    public final float spacing;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final boolean visible;
    public final int changedFlags;

    public ThemeBackgroundContent(Q0.p_2 modifier, List list, ThemeBackground backgrounds, float spacing, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function0 onRetry, boolean visible, int changedFlags) {
        this.modifier = modifier;
        this.books = list;
        this.background = backgrounds;
        this.spacing = spacing;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.visible = visible;
        this.changedFlags = changedFlags;
    }

    /**
     * Ignores the int in the second argument. The stored values are forwarded in constructor
     * order, changedFlags goes with bit 0 set (e.g. 0 becomes 1), and the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Number) obj2).intValue();

        int changedInstance = D0.d_2.c0(this.changedFlags | 1);
        BookUiUtils.BookStackBackground(this.modifier,
                this.books, background,
                this.spacing, this.onClick,
                this.onRetry,
                this.visible, composer,
                changedInstance);
        return kotlin.Unit.INSTANCE;
    }
}

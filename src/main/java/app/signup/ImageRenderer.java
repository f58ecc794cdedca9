/*
 * Composable callback that re-renders through ImageFetcher.render with the painter modifier, style
 * and scale captured at construction.
 */
package app.signup;

import app.compose.runtime.Composer;
import app.compose.runtime.ComposeHelper;
import app.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.ui3.BackgroundShelfItem;
import kotlin.Unit;

public final class ImageRenderer implements Function2<Object, Object, Object> {
    public final Modifier painter;
    public final BackgroundShelfItem style;
    public final float scale;
    public final int flags;

    public ImageRenderer(Modifier painter, BackgroundShelfItem style, float scale, int flags) {
        this.painter = painter;
        this.style = style;
        this.scale = scale;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // The lowest bit is forced on before conversion, so stored flags of 4 become 5.
        int changedFlags = ComposeHelper.changedFlags(this.flags | 1);
        ImageFetcher.render(this.painter, this.style, this.scale, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}

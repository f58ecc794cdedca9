/*
 * Composable lambda that draws a stats circle indicator for the stored header and label resource,
 * delegating from the generic invoke to the typed one.
 */
package app.groups.ui;

import app.group.ContentHeader;
import app.ui.BookComposablesKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composer;

public final class ContentSlot implements Function2<Object, Object, Object> {
    public final ContentHeader header;
    public final int labelRes;

    public ContentSlot(ContentHeader header, int labelRes) {
        this.header = header;
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        invoke((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips the group when the low two bits of the mask equal 2 and the composer reports
        // skipping; otherwise it always draws, passing zero for both trailing arguments.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BookComposablesKt.StatsCircleIndicator(this.header, this.labelRes, composer, 0, 0);
        }
    }
}

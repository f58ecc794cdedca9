/*
 * Composable lambda body that shows an editable header built from the stored title resource,
 * sizes, expanded flag and click handler, but only while the shared visibility state is true. The
 * generic invoke unboxes its arguments and delegates to the typed one.
 */
package app.groups.ui;

import app.ui.BookComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import runtime.MutableState;

public final class ConditionalContent implements Function2<Object, Object, Object> {
    public final int titleRes;
    public final int width;
    public final int height;
    public final int padding;
    public final boolean expanded;
    public final Function0 onClick;
    public final MutableState visibleState;

    public ConditionalContent(int titleRes2, int width2, int height2, int padding2, boolean expanded2, Function0 function0, MutableState visibleState) {
        this.titleRes = titleRes2;
        this.width = width2;
        this.height = height2;
        this.padding = padding2;
        this.expanded = expanded2;
        this.onClick = function0;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        invoke((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of the changed mask equal 2 and the composer is skipping, the
        // whole group is skipped without drawing.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if ((Boolean) this.visibleState.getValue()) {
            BookComposablesKt.showEditableHeader(this.titleRes, this.width, this.height, this.padding, this.expanded, this.onClick, composer, 0);
        }
    }
}

/*
 * Captures two floats, a list, a Function1 and a boolean, and replays them into one of two
 * BookUiUtils book layouts when invoked with a composer. variant 0 selects ThreeBookFan and any
 * other value selects AnimatedBookStack; both receive the same arguments in the same order.
 */
package bookshelf.ui;

import app.player.ui.BookUiUtils;
import java.util.List;

public final class ShelfSectionContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final float width;
    public final float height;
    public final List shelves;
    public final kotlin.jvm.functions.Function1 onAction;
    /**
     * Passed unchanged as the boolean argument of whichever layout variant picks.
     */
    public final boolean expanded;
    public final int changedFlags;

    /**
     * The sixth argument becomes changedFlags and the seventh becomes variant.
     */
    public ShelfSectionContent(float f, float f2, List list, kotlin.jvm.functions.Function1 function1, boolean z, int i, int i2) {
        this.variant = i2;
        this.width = f;
        this.height = f2;
        this.shelves = list;
        this.onAction = function1;
        this.expanded = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch ignores the int in the second argument, passes changedFlags with bit 0 set
        // (e.g. 8 becomes 9) and then returns Unit.
        switch (this.variant) {
            case 0: {
                D0.o composer = (D0.o) obj;
                ((Number) obj2).intValue();

                int changedInstance = D0.d_2.c0(this.changedFlags | 1);
                kotlin.jvm.functions.Function1 function1 = this.onAction;
                boolean expanded = this.expanded;
                BookUiUtils.ThreeBookFan(this.width,
                        this.height,
                        this.shelves,
                        function1, expanded, composer,
                        changedInstance);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                D0.o composer = (D0.o) obj;
                ((Number) obj2).intValue();

                int changedInstance = D0.d_2.c0(this.changedFlags | 1);
                kotlin.jvm.functions.Function1 function1 = this.onAction;
                boolean expanded = this.expanded;
                BookUiUtils.AnimatedBookStack(
                        this.width,
                        this.height,
                        this.shelves,
                        function1,
                        expanded, composer,
                        changedInstance);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

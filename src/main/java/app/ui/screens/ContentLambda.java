/*
 * Keeps a nullable count, a Function0 and a long, and when invoked with a D0.o and a Number it
 * either calls composer.O() or passes those values to ComposeHelpers.IconActionButton.
 */
package app.ui.screens;

import app.ui.composables.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Integer count;
    public final Function0 content;
    public final long seed;

    public ContentLambda(Integer num, Function0 function0, long j) {
        this.count = num;
        this.content = function0;
        this.seed = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        D0.o composer = (D0.o) obj;
        // O() runs only when the low two bits equal 2 and B() is true. For example, 6 & 3 = 2 can
        // take that path, while 7 & 3 = 3 never does. If count is null, neither call is made.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else if (this.count != null) {
            intValue = this.count.intValue();
            ComposeHelpers.IconActionButton(null, this.content, this.seed, false, intValue, false, null, composer, 0, 105);
        }
        return Unit.INSTANCE;
    }
}

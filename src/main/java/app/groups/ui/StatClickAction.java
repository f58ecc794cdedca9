/*
 * Binds a Stat to a one-argument callback and, when invoked, calls the callback with the stat's id
 * and returns Unit.
 */
package app.groups.ui;

import com.dorbelia.core.models.Stat;

public final class StatClickAction implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onClick;
    public final Stat stat;

    public StatClickAction(kotlin.jvm.functions.Function1 function1, Stat stat, int i) {
        this.variant = i;
        this.onClick = function1;
        this.stat = stat;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so the variant passed to the constructor does not
        // change the result; a null stat throws at getId.
        switch (this.variant) {
            case 0:
                String id = this.stat.getId();
                this.onClick.invoke(id);
                return kotlin.Unit.INSTANCE;
            default:
                String id2 = this.stat.getId();
                this.onClick.invoke(id2);
                return kotlin.Unit.INSTANCE;
        }
    }
}

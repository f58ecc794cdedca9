/*
 * Binds a one-argument callback to one Group so it can run with no arguments. Variants 1 and 3
 * pass the group's id string, while variants 0 and 2 and every other value pass the Group itself,
 * so the callback's argument type must match the chosen variant.
 */
package app.ui.screens;

import com.dorbelia.core.models.Group;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GroupCallbackAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final Group group;

    public GroupCallbackAction(Function1 function1, Group group, int i) {
        this.variant = i;
        this.callback = function1;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                this.callback.invoke(this.group);
                return Unit.INSTANCE;
            }
            case 1: {
                // A null group throws here on getId, while the group-passing variants would
                // forward null to the callback.
                String id = this.group.getId();
                this.callback.invoke(id);
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(this.group);
                return Unit.INSTANCE;
            }
            case 3: {
                String id = this.group.getId();
                this.callback.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.group);
                return Unit.INSTANCE;
            }
        }
    }
}

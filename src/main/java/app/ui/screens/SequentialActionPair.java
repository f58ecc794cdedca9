/*
 * Runs two actions one after the other, first and then second, and returns Unit. Every value of
 * order gives the same behaviour. If first throws, second is not run.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SequentialActionPair implements Function0<Object> {

    public final int order;
    public final Function0 first;
    public final Function0 second;

    public SequentialActionPair(Function0 first, Function0 second, int order) {
        this.order = order;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 and the default branch are identical, so order does not change the result.
        switch (this.order) {
            case 0: {
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Zero-argument callback whose branch is fixed by the constructor's parameter order: (callback,
 * state, consumer) sets variant 0, (consumer, callback, state) sets 1, and (callback, consumer,
 * state) sets 2. Variant 0 forwards a non-null String, variant 1 forwards the state's number as an
 * Integer, and variant 2 writes `ClockMode.Later`. Every branch calls `callback` and returns Unit.
 */
package app.main;

import app.library.screens.ClockMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction implements Function0 {
    /**
     * Chosen only by which constructor was used; it never changes afterwards.
     */
    public final int variant;
    public final Function0 callback;
    public final D0.a0_2 state;
    public final Function1 consumer;

    public StateUpdateAction(Function0 callback, D0.a0_2 state, Function1 consumer) {
        variant = 0;
        this.callback = callback;
        this.state = state;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    String value = (String) state.getValue();
                    // When the value is null the consumer is skipped, but `callback` still runs.
                    if (value != null) {
                        consumer.invoke(value);
                    }
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Unboxed through Number, so a null state throws here before either function
                    // is called.
                    Integer value = ((Number) state.getValue()).intValue();
                    consumer.invoke(value);
                    callback.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ClockMode later = ClockMode.Later;
                    state.setValue(later);
                    callback.invoke();
                    // In this branch the consumer runs after `callback` and receives null, the
                    // reverse of the order in the other two branches.
                    consumer.invoke(null);
                    return Unit.INSTANCE;
                }
        }
    }

    public StateUpdateAction(Function0 callback, Function1 consumer, D0.a0_2 state) {
        variant = 2;
        this.callback = callback;
        this.consumer = consumer;
        this.state = state;
    }

    public StateUpdateAction(Function1 consumer, Function0 callback, D0.a0_2 state) {
        variant = 1;
        this.consumer = consumer;
        this.callback = callback;
        this.state = state;
    }
}

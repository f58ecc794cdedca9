/*
 * Coroutine body that copies the String held in source.state into the target MutableState once per
 * run. invoke creates a fresh instance through create and executes the body right away.
 */
package app.filters;

import androidx.datastore.preferences.protobuf.k0_2;

import coroutinebase.SuspendLambda;

import coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.MutableState;

import app.ui.state.ErrorState;

public final class ValueSetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ErrorState source;
    public final MutableState target;

    @Override
    public final Object invokeSuspend(Object value) {
        k0_2.w0(value);
        // The cast throws ClassCastException if source.state holds anything but a String or null.
        String s = (String)this.source.state.getValue();
        this.target.setValue(s);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ValueSetCoroutine coroutine = (ValueSetCoroutine)this.create(scope, (Continuation)completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ValueSetCoroutine(this.target, this.source, completion);
    }

    /**
     * Takes target before source, the reverse of the field order; create passes them in this same
     * order.
     */
    public ValueSetCoroutine(MutableState target, ErrorState source, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.target = target;
    }
}

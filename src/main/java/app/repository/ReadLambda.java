/*
 * A two-argument suspend lambda that returns the M2.b_2 it was built with, whatever it is called
 * with. invoke casts the first argument to M2.b_2 and the second to Continuation, builds a fresh
 * copy through create and runs it at once with Unit.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final M2.b_2 owner;

    public ReadLambda(M2.b_2 readingSessionRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = readingSessionRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped, so every copy returns the same owner.
        return new ReadLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadLambda) create((M2.b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // k0_2.w0 gets the resume value before owner is returned unchanged.
        androidx.datastore.preferences.protobuf.k0_2.w0(obj);
        return this.owner;
    }
}

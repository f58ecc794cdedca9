/*
 * A two-argument suspend lambda that always yields the M2.b_2 session it was built with. invoke
 * casts the first argument to M2.b_2 and the second to Continuation, makes a fresh copy through
 * create and runs it immediately with Unit.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final M2.b_2 session;

    public SyncLambda(M2.b_2 readingSessionRepository, Continuation continuation) {
        super(2, continuation);
        this.session = readingSessionRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming object is ignored; each copy carries the original session.
        return new SyncLambda(this.session, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncLambda) create((M2.b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // k0_2.w0 gets the resume value before session is returned unchanged.
        androidx.datastore.preferences.protobuf.k0_2.w0(obj);
        return this.session;
    }
}

/*
 * Suspend lambda that copies the Boolean held by one state into another: invoke builds a fresh
 * copy bound to the given continuation through create, then runs invokeSuspend, which reads source
 * and writes target once without suspending.
 */
package app.login;

import androidx.datastore.preferences.protobuf.k0_2;
import kotlin.Unit;
import continuations.CoroutineContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import runtime.MutableStateValue;
import suspending.SuspendLambdaBase;

public final class CollectBooleanEffect extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final MutableStateValue target;
    public final MutableStateValue source;

    public CollectBooleanEffect(MutableStateValue source, MutableStateValue target, CoroutineContinuation completion) {
        super(2, completion);
        this.source = source;
        this.target = target;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // Carries over the two captured states; the scope argument is not stored.
        return new CollectBooleanEffect(this.source, this.target, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CollectBooleanEffect) this.create((CoroutineScope) scope, ((CoroutineContinuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k0_2.w0(obj);
        // Unboxing throws NullPointerException when source holds null and ClassCastException when
        // it holds a non-Boolean.
        boolean value = (boolean) ((Boolean) this.source.getValue());
        this.target.setValue(Boolean.valueOf((boolean) ((boolean) value)));
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda that, when its message is non-empty, navigates the captured Navigator to
 * LabelKeys.defaultLabel; invoke makes a fresh copy bound to the given continuation and runs the
 * body once without suspending.
 */
package app.login;

import androidx.datastore.preferences.protobuf.k0_2;
import kotlin.Unit;
import continuations.CoroutineContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import navigation.Navigator;
import routes.LabelKeys;
import suspending.SuspendLambdaBase;

public final class LogMessageEffect extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final Navigator logger;
    public final String message;

    public LogMessageEffect(String message, Navigator logger, CoroutineContinuation completion) {
        super(2, completion);
        this.message = message;
        this.logger = logger;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return new LogMessageEffect(this.message, this.logger, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LogMessageEffect) this.create((CoroutineScope) scope, ((CoroutineContinuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k0_2.w0(obj);
        // An empty message does nothing and a null message throws NullPointerException. For "x",
        // length 1 > 0, so navigation runs; the text itself is never passed on.
        if (this.message.length() > 0) {
            Navigator.navigateDefault(this.logger, LabelKeys.defaultLabel, null, 6);
        }
        return Unit.INSTANCE;
    }
}

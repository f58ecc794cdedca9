/*
 * Suspend lambda of two arguments that calls g on the M2.b_2 it receives and passes the captured
 * session id to f under the key from UiHelpers.toLabelName("device_session_id_key"). Unlike the
 * keyed variants, it holds no key field and makes no containsKey check or d call before f.
 */
package app.dorbelia.prefs;

import app.ui2.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveDeviceSessionIdPreference extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final String sessionId;

    public SaveDeviceSessionIdPreference(String sessionId, Continuation continuation) {
        super(2, continuation);
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveDeviceSessionIdPreference) create((M2.b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveDeviceSessionIdPreference lambda = new SaveDeviceSessionIdPreference(sessionId, continuation);
        lambda.editor = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(obj);
        M2.b_2 source = ((M2.b_2) this.editor).g();
        // The key comes from toLabelName on each run rather than from a field, so changing that
        // literal changes the key this lambda passes to f.
        source.f(UiHelpers.toLabelName("device_session_id_key"), this.sessionId);
        return source;
    }
}

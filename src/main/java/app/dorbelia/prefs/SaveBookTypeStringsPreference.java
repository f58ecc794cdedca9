/*
 * Suspend lambda of two arguments that calls g on the M2.b_2 it receives and passes the key plus a
 * set of the captured name and book type string to f on the result. invoke routes through create,
 * so each run gets a fresh instance with the first argument in editor, and invokeSuspend finishes
 * in one pass, returning that result.
 */
package app.dorbelia.prefs;

import com.dorbelia.core.models.BookType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveBookTypeStringsPreference extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final BookType bookType;
    public final M2.e_2 key;
    public final String name;

    public SaveBookTypeStringsPreference(M2.e_2 key, String name, BookType bookType, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.name = name;
        this.bookType = bookType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBookTypeStringsPreference) create((M2.b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveBookTypeStringsPreference lambda = new SaveBookTypeStringsPreference(key, name, bookType, continuation);
        lambda.editor = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(obj);
        M2.b_2 source = ((M2.b_2) this.editor).g();
        M2.e_2 key2 = this.key;
        if (source.a.containsKey(key2)) {
            source.d(key2);
        }
        // toSet drops duplicates, so a name equal to bookType.getType() leaves a one-element set,
        // e.g. "x" and "x" give {"x"}.
        source.f(key2, kotlin.collections.ArraysKt.toSet(new String[]{this.name, this.bookType.getType()}));
        return source;
    }
}

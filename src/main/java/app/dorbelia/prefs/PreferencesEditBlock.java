/*
 * A two-argument suspend transform that disregards the incoming preferences object and returns the
 * M2.b_2 captured at construction. There is no suspension point in between.
 */
package app.dorbelia.prefs;

import androidx.datastore.preferences.protobuf.k0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Preferences transform that always yields the prepared {@link #edit}.
 */
public final class PreferencesEditBlock extends SuspendLambda implements Function2<Object, Object, Object> {

    public final M2.b_2 edit;

    public PreferencesEditBlock(M2.b_2 edit, Continuation continuation) {
        super(2, continuation);
        this.edit = edit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is dropped, so each run starts from the same captured edit.
        return new PreferencesEditBlock(this.edit, continuation);
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Since create drops its value, this cast is the only use of the incoming preferences; an
        // argument of another type throws ClassCastException here.
        PreferencesEditBlock preferencesEditBlock = (PreferencesEditBlock) create((M2.b_2) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return preferencesEditBlock.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // k0_2.w0 is handed the resume value before the captured edit is returned. invokeSuspend
        // never returns the suspend marker.
        k0_2.w0(result);
        return this.edit;
    }
}

/*
 * Builds a two-argument suspend body that writes the inverse of the reader's showAudioPlayer flag
 * into a state holder. invoke builds a fresh instance through create, bound to the same reader and
 * holder, and runs its invokeSuspend with Unit. The body makes a single write and returns Unit.
 */
package app.reader.ui;

import app.reader.ReaderViewState;

public final class ReaderFlagSyncCoroutine extends pc.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final D0.a0_2 flagState;
    public final ReaderViewState reader;

    public ReaderFlagSyncCoroutine(ReaderViewState reader, D0.a0_2 mutableState, nc.c continuation) {
        super(2, continuation);
        this.reader = reader;
        this.flagState = mutableState;
    }

    @Override
    public final nc.c create(Object obj, nc.c continuation) {
        // The first argument is ignored; only the reader, the holder and the new continuation
        // carry over.
        return new ReaderFlagSyncCoroutine(this.reader, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReaderFlagSyncCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (nc.c) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(obj);
        // A reader with showAudioPlayer true writes false, and one with false writes true.
        this.flagState.setValue(Boolean.valueOf(!this.reader.showAudioPlayer));
        return kotlin.Unit.INSTANCE;
    }
}

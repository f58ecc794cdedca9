/*
 * Coroutine body that picks a visible-rect page and publishes it. AppHelpers.selectVisibleRectPage
 * receives items, count, offsetFlow and both refs, and returns a Pair or null. A non-null pair has
 * its first list written to resultFlow; when its second list is non-null, that list goes to
 * extraFlow and into AppHelpers.scrollToBounds with scope and offsetFlow. invoke copies every
 * field into a fresh instance via create and runs it straight away, and there is no suspension
 * point.
 */
package app.reader.ui;

import app.ui.util.AppHelpers;

import java.util.List;

public final class ReaderPagesCoroutine extends pc.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List items;
    public final int count;
    public final D0.a0_2 offsetFlow;
    public final D0.X0_2 firstRef;
    public final D0.X0_2 secondRef;
    public final D0.a0_2 resultFlow;
    public final D0.a0_2 extraFlow;
    public final Lc.e_2 scope;

    public ReaderPagesCoroutine(List items, int count, D0.a0_2 offsetFlow, D0.X0_2 firstRef,
                         D0.X0_2 secondRef, D0.a0_2 resultFlow,
                         D0.a0_2 extraFlow, Lc.e_2 scope, nc.c continuation) {
        super(2, continuation);
        this.items = items;
        this.count = count;
        this.offsetFlow = offsetFlow;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.resultFlow = resultFlow;
        this.extraFlow = extraFlow;
        this.scope = scope;
    }

    
    @Override
    public final nc.c create(Object scopeArg, nc.c continuation) {
        return new ReaderPagesCoroutine(this.items, this.count, this.offsetFlow, this.firstRef, this.secondRef, this.resultFlow, this.extraFlow, this.scope, continuation);
    }

    
    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        ReaderPagesCoroutine coroutine = (ReaderPagesCoroutine) create((kotlinx.coroutines.CoroutineScope) scopeArg, (nc.c) continuation);
        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(result);
        kotlin.Pair page = AppHelpers.selectVisibleRectPage(this.items, this.count, this.offsetFlow, this.firstRef, this.secondRef);
        // A null pair leaves resultFlow and extraFlow untouched.
        if (page != null) {
            // Both halves are cast to List, so a pair holding another type throws
            // ClassCastException.
            List pages = (List) page.getFirst();
            List data = (List) page.getSecond();
            this.resultFlow.setValue(pages);
            if (data != null) {
                // extraFlow is set before scrollToBounds is called with the same list.
                this.extraFlow.setValue(data);
                AppHelpers.scrollToBounds(this.scope, this.offsetFlow, data);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}

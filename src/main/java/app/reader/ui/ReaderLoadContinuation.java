/*
 * Resumes ReaderScreenKt.runReadOnboarding: invokeSuspend records the delivered result, marks
 * label, and calls the function again with this object as its continuation.
 */
package app.reader.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public D0.a0_2 firstState;
    public D0.a0_2 secondState;
    public D0.a0_2 thirdState;
    public kotlinx.coroutines.CoroutineScope job;
    public B0.h2_2 contextRef;
    public D0.a0_2 fourthState;

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Flags the resumed call so the suspend function continues from its saved label
        this.label |= 0x80000000;
        // Only this object carries data into the call, since the nine other arguments are null.
        // Setting the top bit keeps the lower bits, so label 1 becomes 0x80000001.
        return ReaderScreenKt.runReadOnboarding(null, null, null, null, null, null, null, null, null, this);
    }

    public ReaderLoadContinuation(Continuation arg3) {
        super(arg3);
    }
}

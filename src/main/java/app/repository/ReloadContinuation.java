/*
 * Continuation for SettingsMapper.invoke: on resume it stores the awaited outcome and calls invoke
 * again with null and this object.
 */
package app.repository;

import app.paging.SettingsMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public Object result;
    public final SettingsMapper repository;
    public int s;

    public ReloadContinuation(SettingsMapper booksRepository, Continuation continuation) {
        super(continuation);
        this.repository = booksRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // s carries the step counter, and its sign bit flags the resume.
        this.s |= Integer.MIN_VALUE;
        return this.repository.invoke(null, this);
    }
}

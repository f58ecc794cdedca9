/*
 * Keeps the paused state of BookProgressRepository.removeAudiobookProgress; when the awaited call
 * finishes, invokeSuspend stores its outcome and calls back into that method with this object.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthContinuation extends ContinuationImpl {
    public Object result;
    public final BookProgressRepository owner;
    public int s;

    public AuthContinuation(BookProgressRepository organizationSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = organizationSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of s flags a resumed call, so the method can tell it from a fresh one.
        this.s |= Integer.MIN_VALUE;
        return this.owner.removeAudiobookProgress(null, this);
    }
}

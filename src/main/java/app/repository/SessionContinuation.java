/*
 * Continuation for BookProgressRepository.setAudiobookProgress; once the awaited step completes it
 * saves the outcome and re-enters that method with itself.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public Object result;
    public final BookProgressRepository owner;
    public int s;

    public SessionContinuation(BookProgressRepository organizationSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = organizationSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in s lets setAudiobookProgress see that this is a resume.
        this.s |= Integer.MIN_VALUE;
        return this.owner.setAudiobookProgress(null, this);
    }
}

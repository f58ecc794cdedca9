/*
 * Holds the state of AccountRepository.setSelectedOrganization across suspensions, with slots for
 * two Pair arrays, a flag, an error string, an index and a provider. invokeSuspend stores the
 * awaited result and reruns the method with this object.
 */
package app.repository;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadBooksContinuation extends ContinuationImpl {
    public Pair[] detailsEntry;
    public boolean editorOpen;
    public String error;
    public Pair[] existingLoan;
    public int label;
    public final AccountRepository owner;
    public AccountRepository provider;
    public Object result;
    public int index;

    public DownloadBooksContinuation(AccountRepository organizationRepository, Continuation continuation) {
        super(continuation);
        this.owner = organizationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null and false, so once the sign bit is set the method has to rely on
        // the slots above.
        return this.owner.setSelectedOrganization(null, false, this);
    }
}

/*
 * Suspension state of AccountRepository.buildProfile, with slots for an account result, an auth
 * state, provider libraries and a ProviderOrigin. invokeSuspend keeps the awaited outcome and
 * re-enters buildProfile with three nulls and this object.
 */
package app.repository;

import com.dorbelia.core.models.ProviderOrigin;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderSyncContinuation extends ContinuationImpl {
    public Object accountResult;
    public String authState;
    public int label;
    public final AccountRepository owner;
    public Map providerLibraries;
    public ProviderOrigin providerOrigin;
    public Object result;

    public ProviderSyncContinuation(AccountRepository organizationContextSwitchMap, ContinuationImpl continuation) {
        super(continuation);
        this.owner = organizationContextSwitchMap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildProfile(null, null, null, this);
    }
}

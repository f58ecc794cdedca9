/*
 * State of GroupRepository.loadGroup while it is suspended, with room for a permission, a
 * ProviderOrigin, a params map and a granted value. Resuming stores the outcome and calls
 * loadGroup again with three null arguments and this object.
 */
package app.repository;

import com.dorbelia.core.models.ProviderOrigin;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupCreateContinuation extends ContinuationImpl {
    public Object granted;
    public int label;
    public final GroupRepository owner;
    public String permission;
    public ProviderOrigin providerOrigin;
    public Object result;
    public Map params;

    public GroupCreateContinuation(GroupRepository organizationContextSwitchMap, ContinuationImpl continuation) {
        super(continuation);
        this.owner = organizationContextSwitchMap;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result holds either the awaited value or a wrapped failure.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resume.
        return this.owner.loadGroup(null, null, null, this);
    }
}

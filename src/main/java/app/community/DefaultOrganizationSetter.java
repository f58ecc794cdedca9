/*
 * A coroutine body that sets a default organization: when it runs, it selects the first entry of
 * the captured list if the shared selection holder is still null. create copies the list and
 * holder into a fresh instance tied to a new continuation, and invoke builds such an instance and
 * runs it at once.
 */
package app.community;

import androidx.datastore.preferences.protobuf.k0_2;

import com.dorbelia.core.models.Organization;

import app.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class DefaultOrganizationSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List organizations;
    public final MutableState selectedOrganization;

    public DefaultOrganizationSetter(List organizations, MutableState selectedOrganization, Continuation continuation) {
        super(2, continuation);
        this.organizations = organizations;
        this.selectedOrganization = selectedOrganization;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DefaultOrganizationSetter(this.organizations, this.selectedOrganization, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs invokeSuspend once with Unit and returns Unit. The body never suspends, so the
        // selection is settled before invoke returns.
        DefaultOrganizationSetter setter = (DefaultOrganizationSetter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        // Select the first organization when none is selected yet
        if (((Organization) this.selectedOrganization.getValue()) == null && (!this.organizations.isEmpty())) {
            // With an empty list the selection stays null. With [A, B] and no selection it becomes
            // A. An existing selection is never replaced, so running this again changes nothing
            // once a value is set.
            this.selectedOrganization.setValue(this.organizations.get(0));
        }
        return Unit.INSTANCE;
    }
}

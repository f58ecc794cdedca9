/*
 * No-argument action that starts an AffiliationStepCoroutine in the captured scope, handing it the
 * success and error callbacks, the organization and the token.
 */
package app.signup;

import com.dorbelia.core.models.Organization;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.delay.CoroutineLauncher;

public final class OrganizationLaunch implements Function0<Object> {
    public final String token;
    public final Function2 onSuccess;
    public final CoroutineScope scope;
    public final Organization organization;
    public final Function1 onError;

    public OrganizationLaunch(CoroutineScope scope, Function2 onSuccess, Organization organization, Function1 onError, String token) {
        this.scope = scope;
        this.onSuccess = onSuccess;
        this.organization = organization;
        this.onError = onError;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        String token = this.token;
        Function2 onSuccess = this.onSuccess;
        Organization organization = this.organization;
        Function1 onError = this.onError;
        // A new coroutine object is built on every invoke, so calling this twice launches two
        // separate runs.
        AffiliationStepCoroutine coroutine = new AffiliationStepCoroutine(onSuccess, organization, onError, token, null);
        CoroutineLauncher.launch(this.scope, null, 0, coroutine, 3);
        // invoke returns Unit and does not read anything back from the launch call.
        return Unit.INSTANCE;
    }
}

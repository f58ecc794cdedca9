/*
 * Receives a Boolean user-creation result and submits the matching list of profile steps through
 * PurchaseFlowKt.submit, passing along the shared state, scope, callback scope, error state, retry
 * scope and analytics it was built with. The mode, fixed at construction, decides how much of the
 * flow follows success; failure takes the same path in every mode.
 */
package app.signup;

import app.analytics.Analytics;
import app.compose.runtime.ComposeState;
import app.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import app.purchase.PurchaseFlowKt;
import app.account.ProfileField;
import app.util.CollectionUtils;
import kotlin.Unit;

public final class CreateUserCallback implements Function1<Object, Object> {
    public final MutableState state;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final CoroutineScope callback;
    public final ComposeState errors;
    public final CoroutineScope retry;
    public final Analytics analytics;
    /**
     * 0 selects the short success path; any other value selects the three-step one.
     */
    public final int mode;

    public CreateUserCallback(MutableState state, kotlinx.coroutines.CoroutineScope scope, CoroutineScope callback, ComposeState errors, CoroutineScope retry, Analytics analytics, int mode) {
        this.mode = mode;
        this.state = state;
        this.scope = scope;
        this.callback = callback;
        this.errors = errors;
        this.retry = retry;
        this.analytics = analytics;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object created) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        // The argument must be a Boolean: null fails on unboxing and any other type fails the
        // cast.
        boolean success = ((Boolean) created).booleanValue();
        switch (mode) {
            case 0:
                if (success) {
                    // Mode 0 on success submits only CreateUserFromLibraryCard, passed through
                    // c.K.
                    PurchaseFlowKt.submit(this.state, this.scope, this.callback, this.errors, this.retry, this.analytics, com.bumptech.glide.c.K(ProfileField.CreateUserFromLibraryCard));
                } else {
                    PurchaseFlowKt.submit(this.state, this.scope, this.callback, this.errors, this.retry, this.analytics, com.bumptech.glide.c.K(ProfileField.FailedToCreateUser));
                }
                return unit;
            default:
                if (success) {
                    // Other modes on success queue CreateUserFromLibraryCard, HistoryConsent and
                    // Finished in that order.
                    PurchaseFlowKt.submit(this.state, this.scope, this.callback, this.errors, this.retry, this.analytics, CollectionUtils.listOf(new ProfileField[]{ProfileField.CreateUserFromLibraryCard, ProfileField.HistoryConsent, ProfileField.Finished}));
                } else {
                    PurchaseFlowKt.submit(this.state, this.scope, this.callback, this.errors, this.retry, this.analytics, com.bumptech.glide.c.K(ProfileField.FailedToCreateUser));
                }
                return unit;
        }
    }
}

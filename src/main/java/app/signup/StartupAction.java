/*
 * No-argument action that reads the current LibraryCardStatus, maps it through
 * EnumMappings.$EnumSwitchMapping$0 and launches one of several coroutines in the captured scope.
 * Two constructors take the same parameter types in different orders. The constructor used sets
 * mode, and mode only decides which collector coroutine the fallback branch starts.
 */
package app.signup;

import app.analytics.Analytics;
import app.compose.runtime.ComposeState;
import app.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import app.ui.state.ContextRef;
import kotlin.Unit;
import app.account.ProfileField;

public final class StartupAction implements Function0<Object> {
    public final MutableState stateFlow;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final CoroutineScope step;
    public final ComposeState errors;
    public final CoroutineScope retry;
    public final Analytics analytics;
    public final MutableState flag;
    public final ContextRef context;
    public final int mode;

    /**
     * Selects mode 0; here errors comes after retry and analytics.
     */
    public StartupAction(kotlinx.coroutines.CoroutineScope scope, MutableState stateFlow, CoroutineScope step, CoroutineScope retry, Analytics analytics, ComposeState errors, MutableState flag, ContextRef context) {
        this.mode = 0;
        this.scope = scope;
        this.stateFlow = stateFlow;
        this.step = step;
        this.retry = retry;
        this.analytics = analytics;
        this.errors = errors;
        this.flag = flag;
        this.context = context;
    }

    /**
     * Selects mode 1; here errors comes before retry and analytics.
     */
    public StartupAction(kotlinx.coroutines.CoroutineScope scope, MutableState stateFlow, CoroutineScope step, ComposeState errors, CoroutineScope retry, Analytics analytics, MutableState flag, ContextRef context) {
        this.mode = 1;
        this.scope = scope;
        this.stateFlow = stateFlow;
        this.step = step;
        this.errors = errors;
        this.retry = retry;
        this.analytics = analytics;
        this.flag = flag;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope retry = this.retry;
        Analytics analytics = this.analytics;
        ComposeState errors = this.errors;
        ContextRef context = this.context;
        MutableState flag = this.flag;
        CoroutineScope step = this.step;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        ComposeState state = this.stateFlow;
        switch (this.mode) {
            case 0:
                LibraryCardStatus value = (LibraryCardStatus) state.getValue();
                // A null status gives -1; status ordinal 0 gives 1, ordinal 4 gives 2, and any
                // other ordinal gives 0.
                int i = value == null ? -1 : EnumMappings.$EnumSwitchMapping$0[value.ordinal()];
                // Case numbers other than 1 and 2, including -1 for null, fall to the branch that
                // sets flag to LoginMethod.Email and starts ContextCollectLambda.
                if (i != 1) {
                    if (i != 2) {
                        // flag is set before the launch call, so it already holds Email when the
                        // collector is handed to the launcher.
                        flag.setValue(LoginMethod.Email);
                        app.delay.CoroutineLauncher.launch(scope, null, 0, new ContextCollectLambda(context, null), 3);
                    } else {
                        ProfileField p = ProfileField.Email;
                        app.delay.CoroutineLauncher.launch(scope, null, 0, new ScrollToHistoryConsent(step, errors, null), 3);
                    }
                } else if (step.currentStep() > 2) {
                    app.delay.CoroutineLauncher.launch(scope, null, 0, new LaunchPagerJobs(step, retry, analytics, null), 3);
                }
                return unit;
            default:
                LibraryCardStatus value2 = (LibraryCardStatus) state.getValue();
                int i2 = value2 == null ? -1 : EnumMappings.$EnumSwitchMapping$0[value2.ordinal()];
                if (i2 != 1) {
                    if (i2 != 2) {
                        // Mode 1 differs from mode 0 only here, starting RepositoryCollectLambda
                        // instead of ContextCollectLambda.
                        flag.setValue(LoginMethod.Email);
                        app.delay.CoroutineLauncher.launch(scope, null, 0, new RepositoryCollectLambda(context, null), 3);
                    } else {
                        ProfileField p2 = ProfileField.Email;
                        app.delay.CoroutineLauncher.launch(scope, null, 0, new ScrollToHistoryConsent(step, errors, null), 3);
                    }
                } else if (step.currentStep() > 2) {
                    app.delay.CoroutineLauncher.launch(scope, null, 0, new LaunchPagerJobs(step, retry, analytics, null), 3);
                }
                return unit;
        }
    }
}

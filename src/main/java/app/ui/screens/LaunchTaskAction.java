/*
 * Maps kind to one of fifteen suspend lambdas, each built from the stored B0.h2_2 and a null
 * continuation, and hands it to Gc.F_2.A with the stored scope. No work happens in invoke beyond
 * building the lambda and making that one call.
 */
package app.ui.screens;

import app.audiobook.ui.PlaybackStartSuspend;
import app.audiobook.ui.PlayerSheetCoroutine;
import app.audiobook.ui.PlayerSuspendAction;
import app.checkout.ui.CheckoutSheetCloseCoroutine;
import app.checkout.ui.CheckoutSheetOpenCoroutine;
import app.community.LoadGroupsAction;
import app.community.OrganizationRefreshContinuation;
import app.login.LoginSheetCloseCoroutine;
import app.login.LoginSheetOpenCoroutine;
import app.profile.ReloadCoroutine;
import app.profile.RepositoryRefreshCoroutine;
import app.signup.SignupSheetCloseCoroutine;
import app.signup.SignupSheetOpenCoroutine;
import app.terms.ClearTermsSuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchTaskAction implements Function0 {

    public final int kind;
    public final Lc.e_2 scope;
    public final B0.h2_2 viewModel;

    /**
     * The B0.h2_2 is stored in viewModel and becomes the only argument, besides null, for
     * whichever lambda kind selects.
     */
    public LaunchTaskAction(int i, B0.h2_2 sheetState, Lc.e_2 coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.viewModel = sheetState;
    }

    /** The checkout sheet's form (CheckoutHeaderContent, CheckoutBodyContent): the sheet state as a ContextRef. */
    public LaunchTaskAction(int i, app.ui.state.ContextRef sheetState, kotlinx.coroutines.CoroutineScope coroutineScope) {
        // Both casts happen here, so a ContextRef that is not a B0.h2_2, or a scope that is not an
        // Lc.e_2, throws ClassCastException at construction rather than at invoke.
        this(i, (B0.h2_2) sheetState, (Lc.e_2) coroutineScope);
    }

    @Override
    public final Object invoke() {
        // Values 0 to 13 each select a named lambda; for example, kind 6 builds
        // LoginSheetOpenCoroutine. Kind 0 builds SheetHideCoroutine.
        switch (this.kind) {
            case 0:
                Gc.F_2.A(this.scope, null, 0, new SheetHideCoroutine(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                Gc.F_2.A(this.scope, null, 0, new PlayerSuspendAction(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 2:
                Gc.F_2.A(this.scope, null, 0, new PlaybackStartSuspend(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 3:
                Gc.F_2.A(this.scope, null, 0, new PlayerSheetCoroutine(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 4:
                Gc.F_2.A(this.scope, null, 0, new OrganizationRefreshContinuation(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 5:
                Gc.F_2.A(this.scope, null, 0, new LoadGroupsAction(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 6:
                Gc.F_2.A(this.scope, null, 0, new LoginSheetOpenCoroutine(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 7:
                Gc.F_2.A(this.scope, null, 0, new LoginSheetCloseCoroutine(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 8:
                Gc.F_2.A(this.scope, null, 0, new CheckoutSheetOpenCoroutine(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 9:
                Gc.F_2.A(this.scope, null, 0, new CheckoutSheetCloseCoroutine(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 10:
                Gc.F_2.A(this.scope, null, 0, new RepositoryRefreshCoroutine(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 11:
                Gc.F_2.A(this.scope, null, 0, new ReloadCoroutine(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 12:
                Gc.F_2.A(this.scope, null, 0, new SignupSheetOpenCoroutine(this.viewModel, null), 3);
                return Unit.INSTANCE;
            case 13:
                Gc.F_2.A(this.scope, null, 0, new SignupSheetCloseCoroutine(this.viewModel, null), 3);
                return Unit.INSTANCE;
            // Every kind outside 0 to 13, including 14, larger values and negatives, ends up
            // building ClearTermsSuspendLambda.
            default:
                Gc.F_2.A(this.scope, null, 0, new ClearTermsSuspendLambda(this.viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}

/*
 * A Function0 that stores everything ChangeEmailCoroutineKt.ChangeEmailCoroutine needs. When
 * invoked, it builds that object and hands it, with the stored scope, to Gc.F_2.A. The loading and
 * error holders are passed through so the work can write to them later. Each invoke builds a fresh
 * object, so calling it twice starts two separate runs.
 */
package app.profile;

import com.dorbelia.core.models.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LaunchWithStateAction implements Function0 {
    public final Lc.e_2 $coroutineScope;
    public final String $email;
    public final D0.a0_2 $error$delegate;
    public final D0.a0_2 $loading$delegate;
    public final Function3 $onSuccess;
    public final boolean $reauthenticate;
    public final String $request;
    public final Function0 $tokenProvider;
    public final User $user;

    /**
     * $request is the first String and $email the second. They reach ChangeEmailCoroutine in that
     * order, right after the User.
     */
    public LaunchWithStateAction(Lc.e_2 coroutineScope, Function3 function3, boolean z, User user, String str, String str2, Function0 function0, D0.a0_2 mutableState, D0.a0_2 mutableState2) {
        this.$coroutineScope = coroutineScope;
        this.$onSuccess = function3;
        this.$reauthenticate = z;
        this.$user = user;
        this.$request = str;
        this.$email = str2;
        this.$tokenProvider = function0;
        this.$loading$delegate = mutableState;
        this.$error$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        Lc.e_2 coroutineScope = this.$coroutineScope;
        User user = this.$user;
        D0.a0_2 loadingState = this.$loading$delegate;
        D0.a0_2 errorState = this.$error$delegate;
        // The two D0.a0_2 holders are cast to androidx.compose.runtime.MutableState. If they do
        // not implement it, the call throws ClassCastException before Gc.F_2.A runs.
        Gc.F_2.A(coroutineScope, null, 0, ChangeEmailCoroutineKt.ChangeEmailCoroutine(this.$onSuccess, this.$reauthenticate, user, this.$request, this.$email, this.$tokenProvider, (androidx.compose.runtime.MutableState) loadingState, (androidx.compose.runtime.MutableState) errorState), 3);
        return Unit.INSTANCE;
    }
}

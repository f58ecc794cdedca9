/*
 * A no-argument callback whose behaviour is chosen by kind. Each branch casts the three captured
 * objects to the types it expects and returns Unit, except kind 4, which returns a provider list.
 * The branches update MutableState, invoke captured callbacks, launch coroutines in a captured
 * scope or show a Toast. Captured objects of the wrong type fail with ClassCastException.
 */
package app.profile;

import android.content.Context;
import android.widget.Toast;

import app.account.ConnectedProvider;
import app.account.LoginProvider;
import app.delay.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;
import kotlin.Unit;
import app.ui3.LoginViewState;
import app.dorbelia.prefs.Optional;
import app.runtime.ComposeState;
import app.runtime.MutableState;
import com.dorbelia.core.models.BaseProfile;
import com.dorbelia.core.models.Organization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ActionLambda implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) this.third;
                Function0 function0 = (Function0) this.second;
                // Kind 0 only starts the coroutine. The action and the reset to false happen
                // inside DelayedResetCoroutine.
                CoroutineLauncher.launch((CoroutineScope) this.first, null, 0, new DelayedResetCoroutine(function0, mutableState, null), 3);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.third).setValue(Boolean.FALSE);
                Function2 suspendFunction2 = (Function2) this.second;
                CoroutineLauncher.launch((CoroutineScope) this.first, null, 0, new ToggleFalseCoroutine(suspendFunction2, null), 3);
                return Unit.INSTANCE;
            case 2:
                // The organization id goes to the first callback before the second callback runs.
                String id = ((Organization) this.third).getId();
                ((Function1) this.first).invoke(id);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 3:
                Object fallback = this.third;
                ((Function0) (((BaseProfile) this.first).isAnonymous() ? this.second : fallback)).invoke();
                return Unit.INSTANCE;
            case 4:
                LoginProvider selected = (LoginProvider) ((ComposeState) this.second).getValue();
                Iterable providers = (List) this.first;
                // With no selection, the incoming list is returned as is. Otherwise a new filtered
                // list is built.
                if (selected != null) {
                    // Drops the selected provider; when Skolon is connected, only a selected Skolon is dropped.
                    ArrayList list = new ArrayList<>();
                    for (Object element : providers) {
                        LoginProvider provider = (LoginProvider) element;
                        List connected = (List) this.third;
                        boolean hasSkolon = false;
                        if (!(connected instanceof Collection) || !connected.isEmpty()) {
                            for (Object item : connected) {
                                if (((ConnectedProvider) item).provider == LoginProvider.Skolon) {
                                    hasSkolon = true;
                                    break;
                                }
                            }
                        }
                        // Say providers are A, B and P, where P is the provider matched in the
                        // loop above. If P is connected, selecting A keeps all three and selecting
                        // P drops only P. If P is not connected, selecting A leaves B and P.
                        if (hasSkolon) {
                            if (provider == selected && provider == LoginProvider.Skolon) {
                                continue;
                            }
                        } else if (provider == selected) {
                            continue;
                        }
                        list.add(element);
                    }
                    providers = list;
                }
                return providers;
            case 5:
                MutableState mutableState2 = (MutableState) this.third;
                // The transform gets null and whether the stored Optional holds a value. Its
                // result is wrapped in a new Optional and stored before the optional second
                // callback runs.
                boolean hasValue = ((Optional) mutableState2.getValue()).value != null;
                Function2 transform = (Function2) this.first;
                Object result = transform.invoke(null, Boolean.valueOf(hasValue));
                mutableState2.setValue(new Optional(result));
                Function0 function02 = (Function0) this.second;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                MutableState mutableState3 = (MutableState) this.third;
                // The Boolean state is flipped, then the text in second is shown as a short Toast
                // (duration 0).
                mutableState3.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState3.getValue()).booleanValue()));
                Toast.makeText((Context) this.first, (String) this.second, 0).show();
                return Unit.INSTANCE;
            default:
                // A copy of the captured view state goes to the first callback, and only after
                // that is the third state set to true.
                LoginViewState loginViewState = LoginViewState.copy((LoginViewState) this.second, null, null, null, null, null, null, null, null, false, null, null, 31743);
                Function1 function1 = (Function1) this.first;
                function1.invoke(loginViewState);
                Boolean bool = Boolean.TRUE;
                ((MutableState) this.third).setValue(bool);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor takes its arguments in the order first, third, second, unlike the other
     * one, so callers must pass them in that order.
     */
    public ActionLambda(Object first, Object third, FunctionBase second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}

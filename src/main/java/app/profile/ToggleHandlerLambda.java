/*
 * Handles a Boolean switch change. It stores the new value in the captured MutableState, then
 * launches a coroutine in the captured scope with the context and the value. Kind 0 launches
 * WidgetUpdater and any other kind launches AudioServiceStarter.
 */
package app.profile;

import android.content.Context;

import app.delay.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.runtime.MutableState;

public final class ToggleHandlerLambda implements Function1<Object, Object> {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState state;
    public final Context context;

    /**
     * Arguments arrive as kind, state, scope, context, which differs from the field order, so
     * callers must follow this signature.
     */
    public ToggleHandlerLambda(int kind, MutableState state, CoroutineScope scope, Context context) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = this.scope;
        Context context = this.context;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                // A null or non-Boolean value fails here, before the state changes.
                boolean enabled = ((Boolean) value).booleanValue();
                mutableState.setValue(Boolean.valueOf(enabled));
                CoroutineLauncher.launch(coroutineScope, null, 0, new WidgetUpdater(context, enabled, null), 3);
                return unit;
            default:
                boolean enabled2 = ((Boolean) value).booleanValue();
                float padding = LanguageDialogs.dialogPadding;
                mutableState.setValue(Boolean.valueOf(enabled2));
                CoroutineLauncher.launch(coroutineScope, null, 0, new AudioServiceStarter(context, enabled2, null), 3);
                return unit;
        }
    }
}

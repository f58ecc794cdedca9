/*
 * Coroutine body that copies the current Boolean from a MutableState into
 * MainActivity.loadingState. It passes the context to k0_2.Z and acts only when the result is a
 * MainActivity; any other result leaves everything unchanged. invoke creates a fresh instance with
 * the same context and state and runs the body immediately.
 */
package app.filters;

import android.app.Activity;
import android.content.Context;

import androidx.datastore.preferences.protobuf.k0_2;

import com.dorbelia.library.MainActivity;

import coroutinebase.SuspendLambda;

import coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.MutableState;

public final class MainActivityBindingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState flow;

    @Override
    public final Object invokeSuspend(Object value) {
        k0_2.w0(value);
        Activity activity = k0_2.Z(this.context);
        MainActivity mainActivity;
        // instanceof is false for null, so a null result also ends in the else branch.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity)activity;
        } else {
            mainActivity = null;
        }

        if (mainActivity != null) {
            // The cast needs the state to hold a Boolean or null; null is passed on to
            // loadingState as is.
            Boolean isLoading = (Boolean)this.flow.getValue();
            mainActivity.loadingState.setValue(isLoading);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        MainActivityBindingCoroutine coroutine = (MainActivityBindingCoroutine)this.create(scope, (Continuation)completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MainActivityBindingCoroutine(this.context, this.flow, completion);
    }

    public MainActivityBindingCoroutine(Context context, MutableState flow, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.flow = flow;
    }
}

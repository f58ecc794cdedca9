/*
 * Resumes `MainActivity.loadCountry`: `invokeSuspend` keeps the incoming result, sets the sign bit
 * of `label`, and then calls `loadCountry` again with null, false and this continuation, returning
 * whatever that call returns.
 */
package app.main;

import com.dorbelia.library.MainActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MainActivity activity;

    public MainActivityContinuation(MainActivity activity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return activity.loadCountry(null, false, this);
    }
}

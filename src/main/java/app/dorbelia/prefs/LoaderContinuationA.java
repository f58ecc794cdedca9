/*
 * Keeps a SettingsMapper.invoke call alive across suspension. owner is the mapper re-entered on
 * resume, and result is the value it was resumed with.
 */
package app.dorbelia.prefs;

import app.paging.SettingsMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link SettingsMapper#invoke}.
 */
public final class LoaderContinuationA extends ContinuationImpl {

    public final SettingsMapper owner;

    public int label;
    public Object result;

    public LoaderContinuationA(SettingsMapper settingsMapper, Continuation continuation) {
        super(continuation);
        this.owner = settingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flagging the sign bit makes invoke treat this object as its saved state and continue at
        // the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}

/*
 * Resumption state for SettingsMapper.invoke: invokeSuspend stores the result, turns on the sign
 * bit of continuationState and calls invoke again with null and this continuation.
 */
package app.audio.playback;

import app.paging.SettingsMapper;

public final class ProgressRepositoryContinuation extends pc.c {
    public Object result;
    public int continuationState;
    public final SettingsMapper repository;

    public ProgressRepositoryContinuation(SettingsMapper mapper, nc.c continuation) {
        super(continuation);
        this.repository = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.repository.invoke(null, this);
    }
}

/*
 * Holds the suspension state of SettingsMapper's invoke. invokeSuspend saves the resumed result,
 * sets the top bit of label, and calls invoke again with a null first argument and this object.
 */
package app.search2;

import app.paging.SettingsMapper;

public final class ContinuationState extends pc.c
{
    public Object result;
    public int label;
    public final SettingsMapper mapper;

    public ContinuationState(SettingsMapper mapper, nc.c completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.invoke(null, this);
    }
}

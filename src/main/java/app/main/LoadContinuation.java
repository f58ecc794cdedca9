/*
 * Continuation for SettingsMapper.emit. On resume it records the result, sets label's top bit and
 * re-enters emit with a null value and itself.
 */
package app.main;

public final class LoadContinuation extends pc.ContinuationImpl {

    public Object result;
    public int label;
    public final app.paging.SettingsMapper owner;

    public LoadContinuation(app.paging.SettingsMapper settingsMapper, nc.Continuation continuation) {
        super(continuation);
        this.owner = settingsMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 1 << 31;
        return this.owner.emit(null, this);
    }
}

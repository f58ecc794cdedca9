/*
 * Continuation for SettingsMapper.emit. Resuming saves the result, sets the top bit of label and
 * calls emit once more with a null value and this continuation.
 */
package app.main;

public final class ServiceContinuation extends pc.ContinuationImpl {

    public Object result;
    public int label;
    public final app.paging.SettingsMapper owner;

    public ServiceContinuation(app.paging.SettingsMapper settingsMapper, nc.Continuation continuation) {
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

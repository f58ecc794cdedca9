/*
 * Second continuation for SettingsMapper.emit. When resumed it keeps the result, raises label's
 * top bit and re-invokes emit with a null value and this object.
 */
package app.main;

public final class ServiceContinuation2 extends pc.ContinuationImpl {

    public Object result;
    public int label;
    public final app.paging.SettingsMapper owner;

    public ServiceContinuation2(app.paging.SettingsMapper settingsMapper, nc.Continuation continuation) {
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

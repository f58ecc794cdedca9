/*
 * Continuation for LoginViewModel.isDeviceAllowed. On resume it stores the result, sets label's
 * top bit and calls isDeviceAllowed again with itself. The viewModel field starts out null here.
 */
package app.main;

public final class RefreshContinuation2 extends pc.ContinuationImpl {

    public LoginViewModel viewModel;
    public Object result;
    public int label;
    public final LoginViewModel owner;

    public RefreshContinuation2(LoginViewModel loginViewModel, nc.Continuation continuation) {
        super(continuation);
        this.owner = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 1 << 31;
        return this.owner.isDeviceAllowed(this);
    }
}

/*
 * Continuation for LoginViewModel.attemptLogin. On resume it records the result, sets label's top
 * bit and calls attemptLogin again with null, false and itself.
 */
package app.main;

public final class ViewModelContinuation extends pc.ContinuationImpl {

    public Object result;
    public int label;
    public final LoginViewModel owner;

    public ViewModelContinuation(LoginViewModel loginViewModel, pc.ContinuationImpl cVar) {
        super(cVar);
        this.owner = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 1 << 31;
        return this.owner.attemptLogin(null, false, this);
    }
}

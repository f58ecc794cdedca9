package app.library.screens;

import app.account.ui.AccountLinkScreens;

import compose.MutableState;

import continuations.ContinuationImpl;

import coroutines.Continuation2;

/**
 * Holds the resume value, label and saved states between suspensions of the checkout-status load.
 */
public final class ResumeContinuation extends ContinuationImpl {

    /** Value handed in when the coroutine resumes. */
    public Object result;

    /** State-machine label; the sign bit marks a resumed call. */
    public int resumeLabel;
    public MutableState firstState;
    public MutableState secondState;

    public ResumeContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        this.resumeLabel |= Integer.MIN_VALUE;
        // Passing this object back lets the resumed call pick up the label, result and states
        // stored here.
        return AccountLinkScreens.loadCheckoutStatus(null, null, null, null, null, null, null, null, this);
    }
}

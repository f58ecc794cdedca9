/*
 * Wraps a Function0 so that calling it runs the wrapped delegate once and returns Unit, dropping
 * whatever the delegate itself returned. The constructor's kind selects a switch case, but cases 0
 * through 28 and the fallback for every other value, negatives included, each make the same single
 * call. As the code stands, the kind does not change the outcome.
 */
package app.library.screens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InvokeDelegateLambda implements Function0<Object> {
  public final int delegateKind;
  /**
   * Called without a null check, so a null delegate makes invoke throw NullPointerException.
   */
  public final Function0 delegate;

  public InvokeDelegateLambda(Function0 delegate, int delegateKind) {
    this.delegateKind = delegateKind;
    this.delegate = delegate;
  }

  @Override
  public final Object invoke() {
    // Each branch returns Unit rather than the delegate's result, so callers never see the
    // delegate's return value.
    switch (this.delegateKind) {
      case 0: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 1: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 2: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 3: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 4: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 5: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 6: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 7: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 8: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 9: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 10: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 11: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 12: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 13: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 14: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 15: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 16: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 17: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 18: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 19: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 20: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 21: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 22: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 23: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 24: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 25: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 26: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 27: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
      case 28: {
        this.delegate.invoke();
        return Unit.INSTANCE;
      }
    }
    // Any kind outside 0 to 28 reaches this point and runs the delegate exactly as the listed
    // cases do.
    this.delegate.invoke();
    return Unit.INSTANCE;
  }
}

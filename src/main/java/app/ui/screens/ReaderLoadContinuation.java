/*
 * Continuation for BookUiUtils.decreaseToZero. invokeSuspend saves the result, sets the sign bit
 * of resumeLabel with Integer.MIN_VALUE, and calls that function again with this continuation.
 */
package app.ui.screens;

import app.player.ui.BookUiUtils;

public final class ReaderLoadContinuation extends pc.c {
  public long position;

  public float progress;

  public D0.a0_2 state;

  public Object result;

  public int resumeLabel;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resumeLabel |= Integer.MIN_VALUE;
    return BookUiUtils.decreaseToZero(null, this);
  }

  public ReaderLoadContinuation(nc.c completion) {
    super(completion);
  }
}

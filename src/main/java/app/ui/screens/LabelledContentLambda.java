/*
 * Replays AccountLinkScreens.NumberedLabel with a stored index and label, taking the composer from
 * the first invoke argument and ignoring the second. changedFlags gets bit 0 set before it passes
 * through D0.d_2.c0, and the result is always kotlin.Unit.
 */
package app.ui.screens;

import app.account.ui.AccountLinkScreens;

public final class LabelledContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final int index;

  public final String label;

  public final int changedFlags;

  public LabelledContentLambda(int index, String label, int changedFlags) {
    this.index = index;
    this.label = label;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    D0.o composer = (D0.o) composerObject;
    int index = this.index;
    String label = this.label;
    AccountLinkScreens.NumberedLabel(
        index,
        label,
        composer,
        D0.d_2.c0(changedFlags | 1));
    return kotlin.Unit.INSTANCE;
  }
}

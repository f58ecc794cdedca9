/*
 * Captures the arguments for ScreenHelpers.ErrorDialog and replays that call when invoked as a
 * two-argument function. The first argument is cast to D0.o and passed on as the composer, the
 * second is ignored, and the result is always kotlin.Unit.
 */
package app.ui.screens;

import app.ui.screens2.ScreenHelpers;

public final class ActionLambda3 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final kotlin.jvm.functions.Function0 onAction;

  public final int id;

  public final Integer count;

  public final String title;

  public final String subtitle;

  public final int flags;

  public final int flags2;

  public ActionLambda3(kotlin.jvm.functions.Function0 onAction, int id, Integer count,
      String title,
      String subtitle, int flags, int flags2) {
    this.onAction = onAction;
    this.id = id;
    this.count = count;
    this.title = title;
    this.subtitle = subtitle;
    this.flags = flags;
    this.flags2 = flags2;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    D0.o composer = (D0.o) composerObject;
    // flags gets bit 0 set before it goes through D0.d_2.c0, while flags2 is passed unchanged; for
    // example flags 6 becomes 7.
    ScreenHelpers.ErrorDialog(this.onAction, this.id,
        this.count, this.title,
        this.subtitle, composer, D0.d_2
            .c0(this.flags | 1),
        this.flags2);
    return kotlin.Unit.INSTANCE;
  }
}

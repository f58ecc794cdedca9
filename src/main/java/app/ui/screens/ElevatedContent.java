/*
 * Wraps a call to ComposeScreens.ProgressSlider with a stored float and content function, run when
 * invoked with a composer and an integer changed value. Both switch branches contain the same
 * code, so kind never alters what happens.
 */
package app.ui.screens;

import com.dorbelia.ui.ComposeScreens;

public final class ElevatedContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final int kind;

  public final float elevation;

  public final kotlin.jvm.functions.Function1 content;

  public ElevatedContent(float elevation, kotlin.jvm.functions.Function1 content, int kind) {
    this.kind = kind;
    this.elevation = elevation;
    this.content = content;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    switch (kind) {
      default: {
        D0.o composer = (D0.o) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // When the low two bits of the changed value equal 2 (6 & 3 = 2, for example) and
        // composer.B() returns true, only composer.O() runs and ProgressSlider is not called. Any
        // other value, such as 1 or 3, draws it with 0L and 0 as fixed arguments.
        if ((intValue & 3) == 2 && composer.B()) {
          composer.O();
        } else {
          ComposeScreens.ProgressSlider(this.elevation, this.content, 0L, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
      }
      case 0: {
        D0.o composer2 = (D0.o) composerObject;
        int intValue2 = ((Number) changedObject).intValue();
        if ((intValue2 & 3) == 2 && composer2.B()) {
          composer2.O();
        } else {
          ComposeScreens.ProgressSlider(this.elevation, this.content, 0L, composer2, 0);
        }
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}

/*
 * Picks a color as a long and wraps it in X0.w_2. compact with dark gives X0.w_2.c_2, compact
 * without dark gives ColorTokens.compactLight, and when compact is false dark is ignored and
 * X0.w_2.f is used.
 */
package app.ui.screens;

import app.theme.ColorTokens;

public final class TextSizeProvider implements kotlin.jvm.functions.Function0<Object> {
  public final boolean compact;

  public final boolean dark;

  public TextSizeProvider(boolean compact, boolean dark) {
    this.compact = compact;
    this.dark = dark;
  }

  @Override
  public final Object invoke() {
    long color;
    boolean compact = this.compact;
    boolean dark = this.dark;
    if (compact) {
      if (dark) {
        color = X0.w_2.c_2;
      } else {
        color = ColorTokens.compactLight;
      }
    } else {
      color = X0.w_2.f;
    }
    return new X0.w_2(color);
  }
}

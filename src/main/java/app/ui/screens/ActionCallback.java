/*
 * Holds an AudioBookPlayer and calls its release() whenever a() runs; kind is stored and switched
 * on, but both branches call release(), so every kind gives the same result.
 */
package app.ui.screens;

import app.reader.AudioBookPlayer;
import D0.H_2;

public final class ActionCallback implements H_2 {
  public final int kind;

  public final AudioBookPlayer callback;

  public ActionCallback(AudioBookPlayer callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final void a() {
    switch (kind) {
      case 0:
        this.callback.release();
        break;
      default:
        this.callback.release();
        break;
    }
  }
}

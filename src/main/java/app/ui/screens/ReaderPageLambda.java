/*
 * Composes a BookItemContent card inside D0.d_2.a. It first builds a D0.o0_2 value from the color
 * held in readerState, then wraps the card in L0.f_2.c under a fixed integer key. The composer
 * comes from the first invoke argument and a changed value from the second, and the result is
 * always kotlin.Unit.
 */
package app.ui.screens;

public final class ReaderPageLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final D0.a0_2 readerState;

  public final CardSize source;

  public final Integer index;

  public final String name;

  public final boolean selected;

  public final Integer count;

  public final D0.X0_2 pageFlow;

  public final B0.F0_2 colors;

  public final boolean wide;

  public final String caption;

  public final long duration;

  public ReaderPageLambda(D0.a0_2 readerState, CardSize source, Integer index,
      String name, boolean selected, Integer count,
      D0.X0_2 pageFlow, B0.F0_2 colors, boolean wide, String caption,
      long duration) {
    this.readerState = readerState;
    this.source = source;
    this.index = index;
    this.name = name;
    this.selected = selected;
    this.count = count;
    this.pageFlow = pageFlow;
    this.colors = colors;
    this.wide = wide;
    this.caption = caption;
    this.duration = duration;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    D0.o composer = (D0.o) composerObject;
    int intValue = ((Number) changedObject).intValue();
    // The card is composed unless the low two bits of the changed value equal 2 and composer.B()
    // is true; in that case only composer.O() runs. Low bits of 1 or 3 always compose.
    if ((intValue & 3) != 2 || !composer.B()) {
      // readerState must hold an X0.w_2. Its a field is read on every invocation and passed
      // through X0.w_2.d before B0.D0_2.a.a, so the current state value is used each time.
      D0.o0_2 _ThemeColorProvider = B0.D0_2.a.a(X0.w_2.d(
          ((X0.w_2) this.readerState.getValue()).a));
      D0.o modifier = composer;
      // pageFlow is cast to androidx.compose.runtime.State, so the captured D0.X0_2 must implement
      // that interface or the cast throws. duration is wrapped in a new X0.w_2 on each call.
      D0.d_2.a(_ThemeColorProvider,
          L0.f_2.c(239688191,
              new BookItemContent(this.source, this.index, this.name,
                  this.selected, this.count,
                  (androidx.compose.runtime.State) this.pageFlow, this.colors,
                  this.wide, this.caption,
                  new X0.w_2(this.duration), 1), modifier), modifier, 56);
    } else {
      composer.O();
    }
    return kotlin.Unit.INSTANCE;
  }
}

/*
 * Defers a call to a one-argument callback with a stored string. Kinds 0 to 8 pass the text
 * itself. Any other kind, including the 9 set by the two-argument constructor, passes an empty
 * string, and only when text is non-empty.
 */
package app.ui.screens;

public final class TextCallbackRunner implements kotlin.jvm.functions.Function0<Object> {
  public final int kind;

  public final kotlin.jvm.functions.Function1 callback;

  public final String text;

  public TextCallbackRunner(int kind, String text,
      kotlin.jvm.functions.Function1 callback) {
    this.kind = kind;
    this.callback = callback;
    this.text = text;
  }

  /**
   * Fixes kind to 9, which falls through to the default branch.
   */
  public TextCallbackRunner(String text, kotlin.jvm.functions.Function1 callback) {
    kind = 9;
    this.text = text;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    kotlin.Unit invoke = kotlin.Unit.INSTANCE;
    switch (kind) {
      default:
        // text must not be null here, or length() throws. For example, "abc" leads to callback("")
        // while "" leaves the callback uncalled.
        if (((CharSequence) text).length() > 0) {
          callback.invoke("");
        }
        return invoke;
      case 0:
        this.callback.invoke(this.text);
        return invoke;
      case 1:
        this.callback.invoke(this.text);
        return invoke;
      case 2:
        this.callback.invoke(this.text);
        return invoke;
      case 3:
        this.callback.invoke(this.text);
        return invoke;
      case 4:
        this.callback.invoke(this.text);
        return invoke;
      case 5:
        this.callback.invoke(this.text);
        return invoke;
      case 6:
        this.callback.invoke(this.text);
        return invoke;
      case 7:
        this.callback.invoke(this.text);
        return invoke;
      case 8:
        this.callback.invoke(this.text);
        return invoke;
    }
  }
}

/*
 * Holds every argument of ComposeScreens.LabeledButton and replays that call on invoke, taking the
 * composer from the first argument and ignoring the second. The fields are copied into locals in
 * declaration order, then passed in that same order, and the result is always kotlin.Unit.
 */
package app.ui.screens;

import com.dorbelia.ui.ComposeScreens;

public final class ReaderScreenContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final String title;

  public final String subtitle;

  /**
   * Holds the Q0.p_2 received as the modifier parameter. It goes to LabeledButton in third
   * position, so its name says nothing about what it contains.
   */
  public final Q0.p_2 book;

  public final long scrollPosition;

  /**
   * Holds the CardSize argument, passed fifth to LabeledButton right after the scroll position.
   */
  public final CardSize readerState;

  public final boolean visible;

  public final Integer startPage;

  public final Integer endPage;

  public final kotlin.jvm.functions.Function0 onClose;

  public final boolean enabled;

  public final B0.F0_2 colors;

  public final j0.v_2 settings;

  /**
   * scrollPosition and timestamp are both long values, in the fourth and thirteenth positions.
   * Swapping them still compiles, so their order has to be checked by hand.
   */
  public final long timestamp;

  public final int changedFlags;

  public final int changedFlags2;

  public ReaderScreenContent(String title, String subtitle, Q0.p_2 modifier, long scrollPosition,
      CardSize cardSize, boolean visible,
      Integer startPage, Integer endPage, kotlin.jvm.functions.Function0 onClose, boolean enabled, B0.F0_2 colors,
      j0.v_2 settings, long timestamp, int changedFlags, int changedFlags2) {
    this.title = title;
    this.subtitle = subtitle;
    this.book = modifier;
    this.scrollPosition = scrollPosition;
    this.readerState = cardSize;
    this.visible = visible;
    this.startPage = startPage;
    this.endPage = endPage;
    this.onClose = onClose;
    this.enabled = enabled;
    this.colors = colors;
    this.settings = settings;
    this.timestamp = timestamp;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    D0.o composer = (D0.o) composerObject;
    String title = this.title;
    String subtitle = this.subtitle;
    Q0.p_2 modifier = this.book;
    long scrollPosition = this.scrollPosition;
    CardSize cardSize = this.readerState;
    boolean visible = this.visible;
    Integer startPage = this.startPage;
    Integer endPage = this.endPage;
    kotlin.jvm.functions.Function0 onClose = this.onClose;
    boolean enabled = this.enabled;
    B0.F0_2 colors = this.colors;
    j0.v_2 settings = this.settings;
    long timestamp = this.timestamp;
    // changedFlags gets bit 0 set before D0.d_2.c0, while changedFlags2 goes through D0.d_2.c0 as
    // it is. For example, changedFlags 0 is passed as c0(1) and changedFlags2 0 as c0(0).
    ComposeScreens.LabeledButton(title, subtitle, modifier, scrollPosition, cardSize, visible, startPage, endPage, onClose,
        enabled, colors, settings, timestamp, composer, D0.d_2.c0(this.changedFlags | 1),
        D0.d_2.c0(this.changedFlags2));
    return kotlin.Unit.INSTANCE;
  }
}

/*
 * Adapts one of three composable content calls to a two-argument function, chosen by actionKind,
 * which each constructor fixes at 0, 1 or 2. A constructor stores its arguments in shared untyped
 * fields, and invoke casts them back to the types that constructor took and forwards them with the
 * composer. So a field's meaning depends on the kind. invoke expects a Composer and an Integer and
 * returns Unit in every branch.
 */
package app.library.screens;

import compose.Composer;
import compose.ComposeHelper;
import compose.MutableState;

import app.account.ui.AccountLinkScreens;
import app.player.ui.BookUiUtils;
import app.reader.AudioBookPlayer;

import kotlin.Unit;

import com.dorbelia.core.models.AudioBookDownloadStatus;
import com.dorbelia.core.models.LibraryCardInputs;
import com.dorbelia.core.models.MyListBook;

import com.google.gson.internal.sql.a_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookActionLambda implements Function2<Object, Object, Object> {
  public final int actionKind;
  public final int actionIndex;
  /**
   * Holds the caller's flags for kinds 0 and 2, but the volume value for kind 1.
   */
  public final int actionFlags;
  /**
   * Holds the String query for kind 0, the AudioBookPlayer for kind 1 and the LibraryCardInputs
   * for kind 2.
   */
  public final Object actionPayload;
  /**
   * Holds a MutableState for kind 0, an AudioBookDownloadStatus for kind 1 and a Function2 for
   * kind 2, so each branch casts it differently.
   */
  public final Object actionStatus;
  public final Function1 onActionFirst;
  public final Function0 onActionSecond;
  public final Function1 onActionFifth;
  /**
   * Holds a MyListBook for kind 0, a Function0 for kind 1 and a Function1 for kind 2.
   */
  public final Object onActionFourth;
  public final Function0 onActionThird;

  public BookActionLambda(Function1 onFirst, Function0 onSecond, Function1 onFifth,
                         Function0 onThird, String payload, MutableState state, MyListBook book,
                         int flags, int index) {
    actionKind = 0;
    this.onActionFirst = onFirst;
    this.onActionSecond = onSecond;
    this.onActionFifth = onFifth;
    this.onActionThird = onThird;
    this.actionPayload = payload;
    this.actionStatus = state;
    this.onActionFourth = book;
    this.actionFlags = flags;
    this.actionIndex = index;
  }

  public BookActionLambda(AudioBookPlayer player, int volume, AudioBookDownloadStatus status,
                    Function1 onFirst, Function0 onSecond, Function0 onThird,
                    Function0 onFourth, Function1 onFifth, int index) {
    actionKind = 1;
    this.actionPayload = player;
    this.actionFlags = volume;
    this.actionStatus = status;
    this.onActionFirst = onFirst;
    this.onActionSecond = onSecond;
    this.onActionThird = onThird;
    this.onActionFourth = onFourth;
    this.onActionFifth = onFifth;
    this.actionIndex = index;
  }

  public BookActionLambda(Function0 onSecond, LibraryCardInputs inputs,
                    Function1 onFirst, Function2 action, Function1 onFifth,
                    Function1 onFourth, Function0 onThird, int flags, int index) {
    actionKind = 2;
    this.onActionSecond = onSecond;
    this.actionPayload = inputs;
    this.onActionFirst = onFirst;
    this.actionStatus = action;
    this.onActionFifth = onFifth;
    this.onActionFourth = onFourth;
    this.onActionThird = onThird;
    this.actionFlags = flags;
    this.actionIndex = index;
  }
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (actionKind) {
      case 0: {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The Integer cast above discards its value but throws ClassCastException for any other
        // argument type. The stored flags, not that argument, go to changedFlags with bit 0 forced
        // on; for example, flags 4 become 5.
        int changedFlags = ComposeHelper.changedFlags(this.actionFlags | 1);
        MyListBook book = (MyListBook)this.onActionFourth;
        BookUiUtils.IsbnSearchContent(this.onActionFirst, this.onActionSecond, this.onActionFifth,
                this.onActionThird, (String)this.actionPayload,
                (MutableState)this.actionStatus, book, composer, changedFlags, this.actionIndex);
        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Kind 1 keeps its volume in actionFlags, so the changed flags come from actionIndex
        // instead. For example, index 6 gives 6 | 1 = 7, and no separate index reaches
        // PlayerSheet.
        int changedFlags = ComposeHelper.changedFlags(this.actionIndex | 1);
        AccountLinkScreens.PlayerSheet((AudioBookPlayer) this.actionPayload, this.actionFlags,
                (AudioBookDownloadStatus) this.actionStatus, this.onActionFirst,
                this.onActionSecond, this.onActionThird, (Function0) this.onActionFourth,
                this.onActionFifth, composer, changedFlags);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Only the third constructor reaches this branch. There actionStatus must be a Function2
        // and onActionFourth a Function1, or the casts below throw.
        int changedFlags = ComposeHelper.changedFlags(this.actionFlags | 1);
        LibraryCardInputs inputs = (LibraryCardInputs)this.actionPayload;
        Function0 onThird = this.onActionThird;
        a_2.f(this.onActionSecond,
                inputs, this.onActionFirst, (Function2)this.actionStatus,
                this.onActionFifth, (Function1)this.onActionFourth, onThird, composer,
                changedFlags, this.actionIndex);
        return Unit.INSTANCE;
      }
    }
  }
}

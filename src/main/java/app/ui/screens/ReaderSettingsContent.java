/*
 * Stores the seventeen arguments of AccountLinkScreens.accountProvidersContent and replays that
 * call when invoked with a composer. The second invoke argument is ignored and the result is
 * always kotlin.Unit. mode is read in invoke, but the default, 1 and 0 branches pass identical
 * arguments in identical order. Every mode value therefore leads to the same call, and the fields
 * are the only state that matters.
 */
package app.ui.screens;

import app.account.ui.AccountLinkScreens;
import app.firebase.FirebaseProject;
import app.ui.util.LibraryScreens;
import java.util.List;

public final class ReaderSettingsContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final String title;

  public final boolean enabled;

  public final List items;

  public final List selectedItems;

  /**
   * The FirebaseProject is passed fifth, right after selectedItems.
   */
  public final FirebaseProject config;

  public final kotlin.jvm.functions.Function1 onSelect;

  public final kotlin.jvm.functions.Function1 onChange;

  public final kotlin.jvm.functions.Function1 onDone;

  public final kotlin.jvm.functions.Function1 onReset;

  /**
   * The LibraryScreens instance is passed tenth, between onReset and contentOne.
   */
  public final LibraryScreens sheetState;

  /**
   * contentOne, contentTwo and contentThree share the Function2 type, so reordering them compiles
   * but moves each piece of content to a different slot. They are passed in this order, before
   * slot.
   */
  public final kotlin.jvm.functions.Function2 contentOne;

  public final kotlin.jvm.functions.Function2 contentTwo;

  public final kotlin.jvm.functions.Function2 contentThree;

  public final kotlin.jvm.functions.Function3 slot;

  /**
   * onDismiss is a Function1, while onCancel and onConfirm are Function0. The call takes these
   * three last, just before the composer.
   */
  public final kotlin.jvm.functions.Function1 onDismiss;

  public final kotlin.jvm.functions.Function0 onCancel;

  public final kotlin.jvm.functions.Function0 onConfirm;

  /**
   * changedFlags gets bit 0 set before D0.d_2.c0, while changedFlags2 goes through c0 unchanged.
   */
  public final int changedFlags;

  public final int changedFlags2;

  /**
   * mode is the last constructor parameter but is assigned first. It is never forwarded and only
   * picks a switch branch.
   */
  public final int mode;

  /**
   * The parameters arrive in the same order as the call's arguments, so changes to the callee's
   * signature have to be mirrored here. mode is the exception, since it comes last and is not
   * forwarded.
   */
  public ReaderSettingsContent(String title, boolean enabled, List items,
      List selectedItems, FirebaseProject config, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onChange,
      kotlin.jvm.functions.Function1 onDone,
      kotlin.jvm.functions.Function1 onReset, LibraryScreens sheetState,
      kotlin.jvm.functions.Function2 contentOne, kotlin.jvm.functions.Function2 contentTwo, kotlin.jvm.functions.Function2 contentThree, kotlin.jvm.functions.Function3 slot,
      kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onConfirm,
      int changedFlags, int changedFlags2, int mode) {
    this.mode = mode;
    this.title = title;
    this.enabled = enabled;
    this.items = items;
    this.selectedItems = selectedItems;
    this.config = config;
    this.onSelect = onSelect;
    this.onChange = onChange;
    this.onDone = onDone;
    this.onReset = onReset;
    this.sheetState = sheetState;
    this.contentOne = contentOne;
    this.contentTwo = contentTwo;
    this.contentThree = contentThree;
    this.slot = slot;
    this.onDismiss = onDismiss;
    this.onCancel = onCancel;
    this.onConfirm = onConfirm;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    int mode = this.mode;
    D0.o composer = (D0.o) composerObject;
    switch (mode) {
      // Any mode other than 0 and 1 arrives here. The flag words are read into locals before the
      // call; for example, changedFlags 4 passes as c0(5).
      default: {
        int flags = this.changedFlags;
        int flags2 = this.changedFlags2;
        AccountLinkScreens.accountProvidersContent(
            this.title,
            this.enabled,
            this.items,
            this.selectedItems,
            this.config,
            this.onSelect,
            this.onChange,
            this.onDone,
            this.onReset,
            this.sheetState,
            this.contentOne,
            this.contentTwo,
            this.contentThree,
            this.slot,
            this.onDismiss,
            this.onCancel,
            this.onConfirm,
            composer,
            D0.d_2.c0(flags | 1),
            D0.d_2.c0(flags2));
        return kotlin.Unit.INSTANCE;
      }
      // Mode 1 makes the same call as the default branch, with the same flag handling.
      case 1: {
        int flags = this.changedFlags;
        int flags2 = this.changedFlags2;
        AccountLinkScreens.accountProvidersContent(
            this.title,
            this.enabled,
            this.items,
            this.selectedItems,
            this.config,
            this.onSelect,
            this.onChange,
            this.onDone,
            this.onReset,
            this.sheetState,
            this.contentOne,
            this.contentTwo,
            this.contentThree,
            this.slot,
            this.onDismiss,
            this.onCancel,
            this.onConfirm,
            composer,
            D0.d_2.c0(flags | 1),
            D0.d_2.c0(flags2));
        return kotlin.Unit.INSTANCE;
      }
      // Mode 0 makes the same call again. Changing one branch alone would make the modes differ,
      // so the three must be edited together.
      case 0: {
        int flags = this.changedFlags;
        int flags2 = this.changedFlags2;
        AccountLinkScreens.accountProvidersContent(
            this.title,
            this.enabled,
            this.items,
            this.selectedItems,
            this.config,
            this.onSelect,
            this.onChange,
            this.onDone, this.onReset,
            this.sheetState,
            this.contentOne,
            this.contentTwo,
            this.contentThree, this.slot,
            this.onDismiss,
            this.onCancel,
            this.onConfirm,
            composer,
            D0.d_2.c0(flags | 1),
            D0.d_2.c0(flags2));
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}

/*
 * Defers a call to AccountLinkScreens.AccountContent until Compose invokes it with a composer,
 * carrying the view model, an enabled flag, fourteen function values and two flag words.
 */
package app.main;

import androidx.compose.runtime.Composer;

import app.account.ui.AccountLinkScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
   /**
    * Callbacks are passed on in constructor order, not declaration order. Many share the type
    * Function0, so reordering arguments in either place compiles yet wires the wrong handler.
    */
   public final Function0 onClick;
   public final Function0 onLongClick;
   public final kotlin.jvm.functions.Function1 onSelect;
   public final Function0 onRetry;
   public final Function2 content;
   public final Function0 onDismiss;
   public final Function0 onSave;
   public final kotlin.jvm.functions.Function1 onChange;
   public final Function0 onOpen;
   public final Function0 onClose;
   public final Function0 onShare;
   public final Function0 onRefresh;
   public final Function0 onDelete;
   /**
    * Two flag words match AccountContent's two trailing int parameters; only flagsA has its low
    * bit forced on.
    */
   public final int flagsA;
   public final int flagsB;
   public final kotlin.jvm.functions.Function1 onBack;
   public final boolean isEnabled;
   public final LoginViewModel viewModel;

   public ScreenContentLambda(LoginViewModel viewModel, boolean isEnabled, kotlin.jvm.functions.Function1 onBack, Function0 onClick, Function0 onLongClick, kotlin.jvm.functions.Function1 onSelect, Function0 onRetry, Function2 content, Function0 onDismiss, Function0 onSave, kotlin.jvm.functions.Function1 onChange, Function0 onOpen, Function0 onClose, Function0 onShare, Function0 onRefresh, Function0 onDelete, int flagsA, int flagsB) {
      this.viewModel = viewModel;
      this.isEnabled = isEnabled;
      this.onBack = onBack;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onSelect = onSelect;
      this.onRetry = onRetry;
      this.content = content;
      this.onDismiss = onDismiss;
      this.onSave = onSave;
      this.onChange = onChange;
      this.onOpen = onOpen;
      this.onClose = onClose;
      this.onShare = onShare;
      this.onRefresh = onRefresh;
      this.onDelete = onDelete;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      ((Integer)changed).intValue();
      // changed is unboxed on the line above and then discarded, so a null or non-Integer value
      // throws there. flagsA gets 1 ORed in, so 6 becomes 7, while flagsB reaches D0.d_2.c0
      // without the OR.
      int updatedFlagsA = D0.d_2.c0(this.flagsA | 1);
      int updatedFlagsB = D0.d_2.c0(this.flagsB);
      // The composer is passed just before the two flag words, and Unit is returned whatever the
      // screen does.
      AccountLinkScreens.AccountContent(this.viewModel, this.isEnabled, this.onBack, this.onClick, this.onLongClick, this.onSelect, this.onRetry, this.content, this.onDismiss, this.onSave, this.onChange, this.onOpen, this.onClose, this.onShare, this.onRefresh, this.onDelete, currentComposer, updatedFlagsA, updatedFlagsB);
      return Unit.INSTANCE;
   }
}

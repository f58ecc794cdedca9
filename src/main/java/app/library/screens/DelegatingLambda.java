/*
 * Adapts one of four composable screens to a two-argument function, selected by delegateKind,
 * which each constructor fixes at 0 to 3. The constructors spread differently typed arguments over
 * the same untyped fields, and invoke casts each field back to what its kind stored before
 * forwarding everything with the composer and recomputed changed flags. A field name therefore
 * says nothing fixed about its content, and changing one constructor's argument order means
 * changing the matching branch too. The composer argument must be a Composer and the second an
 * Integer; invoke returns Unit in every branch.
 */
package app.library.screens;

import compose.Composer;
import compose.ComposeHelper;
import compose.MutableState;

import app.attrs.SignUpTermsContent;
import app.barcode.ScannerHandler;
import app.booksearch.ui.SearchResult;
import app.group.CheckoutStatus;
import app.home2.HomeItem;
import app.ui.state.ContextRef;
import app.ui.state.Strings;
import app.ui.util.LibraryScreens;

import androidx.datastore.preferences.protobuf.k0_2;

import kotlin.Unit;

import com.dorbelia.core.models.Organization;
import com.dorbelia.core.models.TermsConfig;

import modifiers.ClipModifiers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DelegatingLambda implements Function2<Object, Object, Object> {
  public final int delegateKind;
  public final int delegateFlags;
  public final int delegateIndex;
  /**
   * The one field with a fixed type: a Function0 in all four kinds, passed first to every target
   * call.
   */
  public final Function0 delegateCallback;
  /**
   * Holds a String in kinds 0, 2 and 3, but the sixth Function1 in kind 1.
   */
  public final Object delegateText;
  /**
   * Holds a Function0 in kinds 0 and 2, a Function1 in kind 1 and a TermsConfig in kind 3.
   */
  public final Object delegateConfig;
  /**
   * Holds a ScannerHandler, Organization, Function1 or CoroutineScope for kinds 0 to 3 in that
   * order.
   */
  public final Object delegateTarget;
  /**
   * Holds a MutableState, ContextRef, HomeItem or Function1 for kinds 0 to 3 in that order.
   */
  public final Object delegateState;
  /**
   * Holds a SearchResult, Function1, CheckoutStatus or Strings for kinds 0 to 3 in that order.
   */
  public final Object delegateSecond;

  public DelegatingLambda(ScannerHandler delegateTarget, MutableState delegateState,
                          SearchResult delegateSecond, Function0 delegateCallback,
                          String delegateText, Function0 delegateConfig, int delegateFlags,
                          int delegateIndex
  ) {
    delegateKind = 0;
    this.delegateTarget = delegateTarget;
    this.delegateState = delegateState;
    this.delegateSecond = delegateSecond;
    this.delegateCallback = delegateCallback;
    this.delegateText = delegateText;
    this.delegateConfig = delegateConfig;
    this.delegateFlags = delegateFlags;
    this.delegateIndex = delegateIndex;
  }


  /**
   * The callback comes first here while the target comes second, unlike the kind 0 constructor;
   * the branch for kind 1 matches this order.
   */
  public DelegatingLambda(Function0 delegateCallback, Organization delegateTarget,
                          ContextRef delegateState, Function1 delegateSecond, Function1 delegateConfig,
                          Function1 delegateText, int delegateFlags, int delegateIndex
  ) {
    delegateKind = 1;
    this.delegateCallback = delegateCallback;
    this.delegateTarget = delegateTarget;
    this.delegateState = delegateState;
    this.delegateSecond = delegateSecond;
    this.delegateConfig = delegateConfig;
    this.delegateText = delegateText;
    this.delegateFlags = delegateFlags;
    this.delegateIndex = delegateIndex;
  }

  public DelegatingLambda(Function0 delegateCallback, Function0 delegateConfig,
                          Function1 delegateTarget, String delegateText, HomeItem delegateState,
                          CheckoutStatus delegateSecond, int delegateFlags, int delegateIndex
  ) {
    delegateKind = 2;
    this.delegateCallback = delegateCallback;
    this.delegateConfig = delegateConfig;
    this.delegateTarget = delegateTarget;
    this.delegateText = delegateText;
    this.delegateState = delegateState;
    this.delegateSecond = delegateSecond;
    this.delegateFlags = delegateFlags;
    this.delegateIndex = delegateIndex;
  }


  public DelegatingLambda(Function0 delegateCallback, CoroutineScope delegateTarget,
                       Function1 delegateState, Strings delegateSecond, String delegateText,
                       TermsConfig delegateConfig, int delegateFlags, int delegateIndex) {
    // Kind 3: delegateTarget holds the CoroutineScope and delegateState a Function1.
    delegateKind = 3;
    this.delegateCallback = delegateCallback;
    this.delegateTarget = delegateTarget;
    this.delegateState = delegateState;
    this.delegateSecond = delegateSecond;
    this.delegateText = delegateText;
    this.delegateConfig = delegateConfig;
    this.delegateFlags = delegateFlags;
    this.delegateIndex = delegateIndex;
  }

  @Override
  public final Object invoke(Object composerOrNull, Object param) {
    Composer composer;
    int changedFlags;
    switch(delegateKind) {
      case 0: {
        composer = (Composer)composerOrNull;
        ((Integer)param).getClass();
        // The cast on the previous line only checks that the second argument is an Integer, and a
        // null argument fails in getClass. The changed flags are derived from the stored flags
        // with bit 0 set; for example, 2 becomes 3.
        changedFlags = ComposeHelper.changedFlags(this.delegateFlags | 1);
        // In kind 0 the Function0 kept in delegateConfig is passed as the sixth argument, after
        // the text.
        Function0 onClickStart = (Function0) this.delegateConfig;
        int index = this.delegateIndex;
        k0_2.a((ScannerHandler)this.delegateTarget, (MutableState) this.delegateState,
                (SearchResult) this.delegateSecond, this.delegateCallback,
                (String) this.delegateText, onClickStart, composer,
                changedFlags, index);
        return Unit.INSTANCE;
      }
      case 1: {
        composer = (Composer)composerOrNull;
        ((Integer)param).getClass();
        changedFlags = ComposeHelper.changedFlags(this.delegateFlags | 1);
        // In kind 1 the sixth argument is the Function1 kept in delegateText, while delegateConfig
        // supplies the fifth.
        Function1 onClickStart = (Function1) this.delegateText;
        int index = this.delegateIndex;
        LibraryScreens.OrganizationDialog(this.delegateCallback,
                (Organization)this.delegateTarget, (ContextRef)this.delegateState,
                (Function1)this.delegateSecond,
                (Function1)this.delegateConfig, onClickStart,
                composer, changedFlags, index);
        return Unit.INSTANCE;
      }
      case 2: {
        composer = (Composer)composerOrNull;
        ((Integer)param).getClass();
        changedFlags = ComposeHelper.changedFlags(this.delegateFlags | 1);
        HomeItem item = (HomeItem) this.delegateState;
        CheckoutStatus status = (CheckoutStatus) this.delegateSecond;
        int index = this.delegateIndex;
        // Kind 2 passes delegateTarget as the Function1 third argument and delegateState and
        // delegateSecond as the item and its status.
        ClipModifiers.clipContent(this.delegateCallback, (Function0) this.delegateConfig,
                (Function1) this.delegateTarget, (String) this.delegateText, item, status, composer,
                changedFlags, index);
        return Unit.INSTANCE;
      }
      // Kind 3 and any unknown kind land here, so an unknown kind fails in the casts to
      // CoroutineScope or TermsConfig.
      default: {
        composer = (Composer)composerOrNull;
        ((Integer)param).getClass();
        changedFlags = ComposeHelper.changedFlags(this.delegateFlags | 1);
        CoroutineScope scope
                = (CoroutineScope)this.delegateTarget;
        TermsConfig config
                = (TermsConfig) this.delegateConfig;
        int index = this.delegateIndex;
        SignUpTermsContent.TermsScaffold(this.delegateCallback,
                scope, (Function1) this.delegateState,
                (Strings) this.delegateSecond,
                (String) this.delegateText, config,
                composer, changedFlags, index);
        return Unit.INSTANCE;
      }
    }
  }
}

/*
 * Packs six different composable calls into one Function2. Each constructor fixes kind (0 to 5)
 * and stores its arguments in the shared generic fields ref1, ref2, text, extra and flag. invoke
 * casts those fields back to the types that constructor stored, then calls the matching screen
 * function and returns kotlin.Unit. Field names do not match their contents for every kind: text
 * holds a List for kind 1 and a Function0 for kind 2. The casts in invoke must therefore stay in
 * step with the constructor that set kind.
 */
package app.ui.screens;

import app.history.ProfileScreens;
import com.dorbelia.ui.ComposeScreens;
import app.ui.screens2.ScreenHelpers;
import com.dorbelia.core.models.Avatar;
import java.util.List;

public final class ReaderDispatchLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  /**
   * kind is fixed by the constructor used and selects the branch in invoke. Any value outside 0 to
   * 4 reaches the profile-details branch, which only the kind 5 constructor sets.
   */
  public final int kind;

  /**
   * ref1, ref2, text and extra are untyped slots, and their real types depend on kind; a cast in
   * invoke that does not match the stored object throws ClassCastException.
   */
  public final Object ref1;

  public final Object ref2;

  public final boolean flag;

  public final Object text;

  public final Object extra;

  public final int changedFlagsA;

  public final int changedFlagsB;

  /**
   * Kind 0 holds the arguments of ScreenHelpers.ErrorDialogContent. changedFlagsA is passed to it
   * as an ordinary int, and only changedFlagsB gets bit 0 set.
   */
  public ReaderDispatchLambda(kotlin.jvm.functions.Function0 ref1, int changedFlagsA, Integer ref2,
      String text, String extra, boolean flag,
      int changedFlagsB) {
    kind = 0;
    this.ref1 = ref1;
    this.changedFlagsA = changedFlagsA;
    this.ref2 = ref2;
    this.text = text;
    this.extra = extra;
    this.flag = flag;
    this.changedFlagsB = changedFlagsB;
  }

  /**
   * Kind 2 stores modifier in ref2 and onClick in ref1, the reverse of the kind 1 layout, and the
   * kind 2 branch reads them in that swapped order. text holds a Function0 and extra a state
   * object.
   */
  public ReaderDispatchLambda(Q0.p_2 modifier, kotlin.jvm.functions.Function0 onClick,
      boolean flag, kotlin.jvm.functions.Function0 onSecondaryClick,
      D0.a0_2 state, int changedFlagsA, int changedFlagsB) {
    this.kind = 2;
    this.ref2 = modifier;
    this.ref1 = onClick;
    this.flag = flag;
    this.text = onSecondaryClick;
    this.extra = state;
    this.changedFlagsA = changedFlagsA;
    this.changedFlagsB = changedFlagsB;
  }

  /**
   * Kind 1 stores the modifier in ref1, the list state in ref2, the items list in text and the
   * content in extra.
   */
  public ReaderDispatchLambda(Q0.p_2 modifier,
      j0.E0_2 listState, boolean flag, List items,
      L0.a_2 content,
      int changedFlagsA, int changedFlagsB) {
    kind = 1;
    this.ref1 = modifier;
    this.ref2 = listState;
    this.flag = flag;
    this.text = items;
    this.extra = content;
    this.changedFlagsA = changedFlagsA;
    this.changedFlagsB = changedFlagsB;
  }

  /**
   * Kind 3 keeps the string in text; JoinCodeContent receives it after the Lc.e_2 value held in
   * extra.
   */
  public ReaderDispatchLambda(kotlin.jvm.functions.Function1 ref1,
      kotlin.jvm.functions.Function1 ref2,
      boolean flag, Lc.e_2 extra, String text,
      int changedFlagsA, int changedFlagsB) {
    kind = 3;
    this.ref1 = ref1;
    this.ref2 = ref2;
    this.flag = flag;
    this.extra = extra;
    this.text = text;
    this.changedFlagsA = changedFlagsA;
    this.changedFlagsB = changedFlagsB;
  }

  /**
   * Kind 4 holds three Function1 values, and the third is kept in extra.
   */
  public ReaderDispatchLambda(String text,
      kotlin.jvm.functions.Function1 ref1,
      kotlin.jvm.functions.Function1 ref2,
      kotlin.jvm.functions.Function1 ref3, boolean flag,
      int changedFlagsA, int changedFlagsB) {
    kind = 4;
    this.text = text;
    this.ref1 = ref1;
    this.ref2 = ref2;
    this.extra = ref3;
    this.flag = flag;
    this.changedFlagsA = changedFlagsA;
    this.changedFlagsB = changedFlagsB;
  }

  /**
   * Kind 5 places the Avatar in ref2 and the two strings in text and extra. changedFlagsA is
   * passed as an ordinary int, the same as in kind 0.
   */
  public ReaderDispatchLambda(kotlin.jvm.functions.Function0 onClick, Avatar header,
      String username, String shortBio, int changedFlagsA, boolean flag,
      int changedFlagsB) {
    kind = 5;
    this.ref1 = onClick;
    this.ref2 = header;
    this.text = username;
    this.extra = shortBio;
    this.changedFlagsA = changedFlagsA;
    this.flag = flag;
    this.changedFlagsB = changedFlagsB;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    int kind = this.kind;
    D0.o composer = (D0.o) composerObject;
    switch (kind) {
      case 0: {
        int flagsA = this.changedFlagsA;
        int flagsB = this.changedFlagsB;
        ScreenHelpers.ErrorDialogContent(
            (kotlin.jvm.functions.Function0) this.ref1, flagsA, (Integer) this.ref2,
            (String) this.text, (String) this.extra, this.flag, composer,
            D0.d_2.c0(flagsB | 1));
        return kotlin.Unit.INSTANCE;
      }
      // Kinds 1 to 4 set bit 0 of changedFlagsA and pass changedFlagsB unchanged, while kinds 0
      // and 5 do the reverse. A flag word of 4 therefore reaches the callee as c0(5) in the first
      // group.
      case 1:
        android.support.v4.media.session.b_2.e(
            (Q0.p_2) this.ref1,
            (j0.E0_2) this.ref2,
            this.flag,
            (List) this.text,
            (L0.a_2) this.extra, composer,
            D0.d_2.c0(this.changedFlagsA | 1),
            this.changedFlagsB);
        return kotlin.Unit.INSTANCE;
      case 2:
        com.google.gson.internal.sql.a_2.a((Q0.p_2) this.ref2,
            (kotlin.jvm.functions.Function0) this.ref1, this.flag,
            (kotlin.jvm.functions.Function0) this.text, (D0.a0_2) this.extra, composer,
            D0.d_2.c0(this.changedFlagsA | 1),
            this.changedFlagsB);
        return kotlin.Unit.INSTANCE;
      case 3:
        ComposeScreens.JoinCodeContent(
            (kotlin.jvm.functions.Function1) this.ref1,
            (kotlin.jvm.functions.Function1) this.ref2,
            this.flag,
            (Lc.e_2) this.extra,
            (String) this.text,
            composer,
            D0.d_2.c0(this.changedFlagsA | 1),
            this.changedFlagsB);
        return kotlin.Unit.INSTANCE;
      case 4: {
        int flagsA = this.changedFlagsA;
        int flagsB = this.changedFlagsB;
        com.bumptech.glide.c.l(
            (String) this.text,
            (kotlin.jvm.functions.Function1) this.ref1,
            (kotlin.jvm.functions.Function1) this.ref2,
            (kotlin.jvm.functions.Function1) this.extra,
            this.flag, composer,
            D0.d_2.c0(flagsA | 1),
            flagsB);
        return kotlin.Unit.INSTANCE;
      }
      // Only the kind 5 constructor leads here, so ref2 must hold an Avatar and text and extra
      // must hold strings.
      default:
        ProfileScreens.showProfileDetails(
            (kotlin.jvm.functions.Function0) this.ref1,
            (Avatar) this.ref2,
            (String) this.text,
            (String) this.extra,
            this.changedFlagsA,
            this.flag,
            composer,
            D0.d_2.c0(this.changedFlagsB | 1));
        return kotlin.Unit.INSTANCE;
    }
  }
}

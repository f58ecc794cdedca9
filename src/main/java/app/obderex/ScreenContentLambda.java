/*
 * Packs the arguments of one of four screen calls into a single object and makes that call when
 * invoked, with var1 cast to D0.o. Each constructor fixes variant to 0, 1, 2 or 3 and fills the
 * same loosely typed fields, and invoke picks BookScreens.BookLoanScreen,
 * AccountLinkScreens.CheckoutSheet, SettingsScreensKt.SettingsNavGraph or
 * ProfileScreens.showProfileScreen by that value, casting each field back to the type its
 * constructor took.
 */
package app.obderex;

import app.account.ui.AccountLinkScreens;
import app.elridex.ElriDexViewModel;
import app.auth.viewmodel.ProfileViewModel;
import app.history.ProfileScreens;
import app.profile.SettingsScreensKt;
import com.dorbelia.core.models.MyListBook;
import com.dorbelia.core.models.EvmeRia;
import com.dorbelia.core.models.EvmeRiaCheckout;
import com.dorbelia.core.models.EvmeRiaSearchResult;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Set only by the constructors, to 0, 1, 2 or 3; variant 3 is served by the default branch of
    * invoke.
    */
   public final int variant;
   /**
    * target, payload, detail, option, onOpen and onClose are Object, and content, onSelect,
    * onConfirm and onDismiss are kotlin.Function, so one field can hold a different type per
    * variant, such as detail being a Function1 in variant 0 but a String in variant 2.
    */
   public final Object target;
   public final kotlin.jvm.functions.Function1 onEvent;
   public final Object payload;
   public final kotlin.Function content;
   public final kotlin.Function onSelect;
   public final Object detail;
   public final kotlin.Function onConfirm;
   public final Object option;
   public final kotlin.Function onDismiss;
   public final Object onOpen;
   public final Object onClose;
   /**
    * changed and defaults are stored raw and converted through D0.d_2.c0 on each invoke.
    */
   public final int changed;
   public final int defaults;

   /**
    * Variant 0 constructor; its parameter order matches BookLoanScreen, so fields are forwarded in
    * the order they are assigned here.
    */
   public ScreenContentLambda(ElriDexViewModel target, kotlin.jvm.functions.Function1 onEvent, kotlin.jvm.functions.Function0 payload, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 detail, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function1 option, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose, int changed, int defaults) {
      this.variant = 0;
      this.target = target;
      this.onEvent = onEvent;
      this.payload = payload;
      this.content = content;
      this.onSelect = onSelect;
      this.detail = detail;
      this.onConfirm = onConfirm;
      this.option = option;
      this.onDismiss = onDismiss;
      this.onOpen = onOpen;
      this.onClose = onClose;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      // Every field is final and each constructor sets variant together with parameter types that
      // match its branch, so the casts in a branch only meet values from that branch's
      // constructor.
      int variant = this.variant;
      D0.o composer = (D0.o)var1;
      switch(variant) {
      case 0: {
         ((Integer)var2).intValue();
         // The intValue() on var2 only forces the Integer cast; its value is unused. Both words
         // pass through D0.d_2.c0, changed with its lowest bit set first, so a stored changed of 4
         // goes in as c0(5) while defaults goes in as stored.
         int changedFlags = D0.d_2.c0(this.changed | 1);
         int defaultFlags = D0.d_2.c0(this.defaults);
         // onEvent is the one field already typed Function1, so no branch needs to cast it.
         BookScreens.BookLoanScreen((ElriDexViewModel)this.target, this.onEvent, (kotlin.jvm.functions.Function0)this.payload, (kotlin.jvm.functions.Function2)this.content, (kotlin.jvm.functions.Function1)this.onSelect, (kotlin.jvm.functions.Function1)this.detail, (kotlin.jvm.functions.Function1)this.onConfirm, (kotlin.jvm.functions.Function1)this.option, (kotlin.jvm.functions.Function1)this.onDismiss, (kotlin.jvm.functions.Function0)this.onOpen, (kotlin.jvm.functions.Function0)this.onClose, composer, changedFlags, defaultFlags);
         return kotlin.Unit.INSTANCE;
      }
      case 1: {
         ((Integer)var2).intValue();
         int changedFlags = D0.d_2.c0(this.changed | 1);
         int defaultFlags = D0.d_2.c0(this.defaults);
         // Variant 1 reads payload as EvmeRia, onOpen as EvmeRiaCheckout and onClose as
         // MyListBook, so field names do not describe contents here.
         AccountLinkScreens.CheckoutSheet((EvmeRiaSearchResult)this.target, (EvmeRia)this.payload, this.onEvent, (kotlin.jvm.functions.Function1)this.onSelect, (kotlin.jvm.functions.Function2)this.content, (kotlin.jvm.functions.Function1)this.detail, (EvmeRiaCheckout)this.onOpen, (kotlin.jvm.functions.Function1)this.onConfirm, (kotlin.jvm.functions.Function1)this.option, (kotlin.jvm.functions.Function1)this.onDismiss, (MyListBook)this.onClose, composer, changedFlags, defaultFlags);
         return kotlin.Unit.INSTANCE;
      }
      case 2: {
         ((Integer)var2).intValue();
         int changedFlags = D0.d_2.c0(this.changed | 1);
         int defaultFlags = D0.d_2.c0(this.defaults);
         // Here detail and option are Strings, while onSelect stays a Function1 and onConfirm
         // becomes a Function0.
         SettingsScreensKt.SettingsNavGraph((ProfileViewModel)this.target, (kotlin.jvm.functions.Function0)this.payload, (String)this.detail, this.onEvent, (kotlin.jvm.functions.Function1)this.onSelect, (kotlin.jvm.functions.Function2)this.content, (kotlin.jvm.functions.Function0)this.onOpen, (kotlin.jvm.functions.Function0)this.onClose, (kotlin.jvm.functions.Function0)this.onConfirm, (String)this.option, (kotlin.jvm.functions.Function0)this.onDismiss, composer, changedFlags, defaultFlags);
         return kotlin.Unit.INSTANCE;
      }
      default: {
         ((Integer)var2).intValue();
         int changedFlags = D0.d_2.c0(this.changed | 1);
         int defaultFlags = D0.d_2.c0(this.defaults);
         // onSelect, detail and onConfirm are read as Function0 here and option as a String, with
         // onEvent in seventh place rather than second.
         ProfileScreens.showProfileScreen((ProfileViewModel)this.target, (kotlin.jvm.functions.Function0)this.payload, (kotlin.jvm.functions.Function0)this.onOpen, (kotlin.jvm.functions.Function0)this.onClose, (kotlin.jvm.functions.Function0)this.onSelect, (kotlin.jvm.functions.Function0)this.detail, this.onEvent, (kotlin.jvm.functions.Function0)this.onConfirm, (String)this.option, (kotlin.jvm.functions.Function0)this.onDismiss, (kotlin.jvm.functions.Function0)this.content, composer, changedFlags, defaultFlags);
         return kotlin.Unit.INSTANCE;
      }
      }
   }

   /**
    * Variant 1 constructor; it takes payload before onEvent, matching the CheckoutSheet call.
    */
   public ScreenContentLambda(EvmeRiaSearchResult target, EvmeRia payload, kotlin.jvm.functions.Function1 onEvent, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 detail, EvmeRiaCheckout onOpen, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function1 option, kotlin.jvm.functions.Function1 onDismiss, MyListBook onClose, int changed, int defaults) {
      this.variant = 1;
      this.target = target;
      this.payload = payload;
      this.onEvent = onEvent;
      this.onSelect = onSelect;
      this.content = content;
      this.detail = detail;
      this.onOpen = onOpen;
      this.onConfirm = onConfirm;
      this.option = option;
      this.onDismiss = onDismiss;
      this.onClose = onClose;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Variant 2 constructor; its two String parameters land in detail and option.
    */
   public ScreenContentLambda(ProfileViewModel target, kotlin.jvm.functions.Function0 payload, String detail, kotlin.jvm.functions.Function1 onEvent, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onConfirm, String option, kotlin.jvm.functions.Function0 onDismiss, int changed, int defaults) {
      this.variant = 2;
      this.target = target;
      this.payload = payload;
      this.detail = detail;
      this.onEvent = onEvent;
      this.onSelect = onSelect;
      this.content = content;
      this.onOpen = onOpen;
      this.onClose = onClose;
      this.onConfirm = onConfirm;
      this.option = option;
      this.onDismiss = onDismiss;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Variant 3: content holds a kotlin.jvm.functions.Function0, not a kotlin.jvm.functions.Function2.
    */
   public ScreenContentLambda(ProfileViewModel target, kotlin.jvm.functions.Function0 payload, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 detail, kotlin.jvm.functions.Function1 onEvent, kotlin.jvm.functions.Function0 onConfirm, String option, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 content, int changed, int defaults) {
      this.variant = 3;
      this.target = target;
      this.payload = payload;
      this.onOpen = onOpen;
      this.onClose = onClose;
      this.onSelect = onSelect;
      this.detail = detail;
      this.onEvent = onEvent;
      this.onConfirm = onConfirm;
      this.option = option;
      this.onDismiss = onDismiss;
      // content is assigned last here, matching its last place in the showProfileScreen call.
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }
}

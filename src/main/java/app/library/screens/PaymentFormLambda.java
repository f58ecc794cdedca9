/*
 * Stores the arguments of one of two calls and repeats that call when invoked with the D0.o
 * composer. Case 0 calls AccountLinkScreens.CheckoutButtons and case 1 calls kc.F_2.d. Fields are
 * typed Object where the two cases store different types, and invoke casts them back according to
 * caseIndex. Both cases set bit 0 of changedFlags before passing it through D0.d_2.c0, and both
 * pass defaultFlags unchanged.
 */
package app.library.screens;

import app.account.ui.AccountLinkScreens;
import app.groups.ui.TextFieldProperties;
import com.dorbelia.core.models.MyListBook;
import com.dorbelia.core.models.EvmeRiaCheckout;
import com.dorbelia.core.models.EvmeRiaSearchResult;
import app.ui.core.H0_2;

public final class PaymentFormLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only to 0 or 1, depending on which constructor was used. invoke relies on it to know
     * which casts are valid.
     */
    public final int caseIndex;
    public final Q0.p_2 modifier;
    /**
     * Holds an EvmeRiaCheckout in case 0 and a String in case 1, where it is passed as the text
     * argument.
     */
    public final Object checkout;
    public final Object scope;
    public final Object count;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final Object shape;
    public final boolean enabled;
    public final Object colors;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Object typography;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * In case 0, count and shape hold callbacks, colors holds a EvmeRiaSearchResult and
     * typography holds a MyListBook, whatever the field names suggest.
     */
    public PaymentFormLambda(EvmeRiaCheckout checkout, boolean enabled, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function1 count, kotlin.jvm.functions.Function1 shape, kotlin.jvm.functions.Function0 onClick, EvmeRiaSearchResult colors, Q0.p_2 modifier, MyListBook typography, int changedFlags, int defaultFlags) {
        this.caseIndex = 0;
        this.checkout = checkout;
        this.enabled = enabled;
        this.scope = scope;
        this.onValueChange = onValueChange;
        this.count = count;
        this.shape = shape;
        this.onClick = onClick;
        this.colors = colors;
        this.modifier = modifier;
        this.typography = typography;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds case 1. Each Object field holds the type of its matching parameter: checkout a
     * String, scope a TextFieldProperties, count an Integer, shape a V0.h_2, colors a y1.L_2 and
     * typography an H0_2.
     */
    public PaymentFormLambda(Q0.p_2 modifier, String checkout, TextFieldProperties scope, Integer count, kotlin.jvm.functions.Function1 onValueChange, V0.h_2 shape, boolean enabled, y1.L_2 colors, kotlin.jvm.functions.Function0 onClick, H0_2 typography, int changedFlags, int defaultFlags) {
        this.caseIndex = 1;
        this.modifier = modifier;
        this.checkout = checkout;
        this.scope = scope;
        this.count = count;
        this.onValueChange = onValueChange;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.onClick = onClick;
        this.typography = typography;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        D0.o composer = (D0.o) composerArg;
        switch (index) {
            case 0: {
                ((Integer) changedArg).getClass();
                // For example, changedFlags 2 becomes 3 before D0.d_2.c0. The changed value given
                // to invoke is not used.
                int updatedFlags = D0.d_2.c0(this.changedFlags | 1);
                MyListBook myListBook = (MyListBook) this.typography;
                int defaults = this.defaultFlags;
                // count and shape are cast to Function1 and colors to EvmeRiaSearchResult,
                // matching what the case 0 constructor stored. modifier comes before the
                // MyListBook, and the composer comes after it.
                AccountLinkScreens.CheckoutButtons((EvmeRiaCheckout) this.checkout, this.enabled, (kotlinx.coroutines.CoroutineScope) this.scope, this.onValueChange, (kotlin.jvm.functions.Function1) this.count, (kotlin.jvm.functions.Function1) this.shape, this.onClick, (EvmeRiaSearchResult) this.colors, this.modifier, myListBook, composer, updatedFlags, defaults);
                return kotlin.Unit.INSTANCE;
            }
            // Reached only for caseIndex 1, since no constructor sets any other nonzero value.
            default: {
                ((Integer) changedArg).getClass();
                int updatedFlags = D0.d_2.c0(this.changedFlags | 1);
                String text = (String) this.checkout;
                TextFieldProperties textFieldProperties = (TextFieldProperties) this.scope;
                H0_2 source = (H0_2) this.typography;
                int defaults = this.defaultFlags;
                // count is cast to the boxed Integer, so a null count passes through as null. The
                // arguments keep the order of the case 1 constructor.
                kc.F_2.d(this.modifier, text, textFieldProperties, (Integer) this.count, this.onValueChange, (V0.h_2) this.shape, this.enabled, (y1.L_2) this.colors, this.onClick, source, composer, updatedFlags, defaults);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Stores every argument of AccountLinkScreens.showSearchResultItem and repeats that call with the
 * D0.o composer each time it is invoked. Its fields are never reassigned, so one instance repeats
 * the same call with the same inputs.
 */
package app.library.screens;

import D0.a0_2;
import app.account.ui.AccountLinkScreens;
import com.dorbelia.core.models.EvmeRiaCheckout;
import com.dorbelia.core.models.EvmeRiaSearchResult;

public final class CheckoutContentLambda2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final String author;
    public final EvmeRiaSearchResult searchResult;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final a0_2 queryState;
    public final kotlin.jvm.functions.Function0 onAction;
    public final EvmeRiaCheckout checkout;
    public final Q0.p_2 modifier;
    /**
     * changedFlags is altered in invoke before it is passed on, while defaultFlags goes to
     * showSearchResultItem exactly as stored.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public CheckoutContentLambda2(String title, String author, EvmeRiaSearchResult searchResult, kotlin.jvm.functions.Function1 onSelect, a0_2 queryState, kotlin.jvm.functions.Function0 onAction, EvmeRiaCheckout checkout, Q0.p_2 modifier, int changedFlags, int defaultFlags) {
        this.title = title;
        this.author = author;
        this.searchResult = searchResult;
        this.onSelect = onSelect;
        this.queryState = queryState;
        this.onAction = onAction;
        this.checkout = checkout;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        D0.o composer = (D0.o) composerArg;
        ((Integer) changedArg).getClass();
        // The changed value given to invoke is not forwarded. Instead changedFlags has bit 0
        // forced on before D0.d_2.c0 sees it, so 4 becomes 5 and 5 stays 5. Arguments keep
        // constructor order, with the composer placed after modifier.
        AccountLinkScreens.showSearchResultItem(this.title, this.author, this.searchResult, this.onSelect, this.queryState, this.onAction, this.checkout, this.modifier, composer, D0.d_2.c0(this.changedFlags | 1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}

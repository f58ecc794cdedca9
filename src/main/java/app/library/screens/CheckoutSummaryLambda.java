/*
 * Stores every argument of AccountLinkScreens.CheckoutHeader, including three int flag words, and
 * repeats that call with the D0.o composer each time it is invoked. Its fields are only read, so
 * one instance can be invoked any number of times with the same inputs.
 */
package app.library.screens;

import D0.a0_2;
import app.account.ui.AccountLinkScreens;
import com.dorbelia.core.models.MyListBook;
import com.dorbelia.core.models.EvmeRia;
import com.dorbelia.core.models.EvmeRiaCheckout;
import com.dorbelia.core.models.EvmeRiaSearchResult;

public final class CheckoutSummaryLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EvmeRiaSearchResult searchResult;
    public final EvmeRia book;
    public final kotlin.jvm.functions.Function1 onAddToList;
    public final kotlin.jvm.functions.Function1 onRemove;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final a0_2 queryState;
    public final kotlin.jvm.functions.Function1 onQueryChange;
    public final EvmeRiaCheckout checkout;
    public final kotlin.jvm.functions.Function1 onCheckout;
    public final kotlin.jvm.functions.Function1 onBack;
    public final kotlin.jvm.functions.Function1 onOpenList;
    public final MyListBook listBook;
    /**
     * Only changedFlags is altered before use. changedFlags2 still passes through D0.d_2.c0, and
     * defaultFlags is handed over exactly as stored.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public CheckoutSummaryLambda(EvmeRiaSearchResult searchResult, EvmeRia book, kotlin.jvm.functions.Function1 onAddToList, kotlin.jvm.functions.Function1 onRemove, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function2 content, kotlinx.coroutines.CoroutineScope scope, a0_2 queryState, kotlin.jvm.functions.Function1 onQueryChange, EvmeRiaCheckout checkout, kotlin.jvm.functions.Function1 onCheckout, kotlin.jvm.functions.Function1 onBack, kotlin.jvm.functions.Function1 onOpenList, MyListBook listBook, int changedFlags, int changedFlags2, int defaultFlags) {
        this.searchResult = searchResult;
        this.book = book;
        this.onAddToList = onAddToList;
        this.onRemove = onRemove;
        this.onConfirm = onConfirm;
        this.content = content;
        this.scope = scope;
        this.queryState = queryState;
        this.onQueryChange = onQueryChange;
        this.checkout = checkout;
        this.onCheckout = onCheckout;
        this.onBack = onBack;
        this.onOpenList = onOpenList;
        this.listBook = listBook;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        D0.o composer = (D0.o) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first word has bit 0 forced on before D0.d_2.c0, so 8 becomes 9. The second
        // word goes into c0 as stored, so 8 stays 8.
        int updatedFlags = D0.d_2.c0(this.changedFlags | 1);
        int updatedFlagsSecond = D0.d_2.c0(this.changedFlags2);
        MyListBook myListBook = this.listBook;
        int defaults = this.defaultFlags;
        // Arguments follow constructor order, with the composer placed after listBook and the
        // three ints last. The changed value given to invoke is not used.
        AccountLinkScreens.CheckoutHeader(this.searchResult, this.book, this.onAddToList, this.onRemove, this.onConfirm, this.content, this.scope, this.queryState, this.onQueryChange, this.checkout, this.onCheckout, this.onBack, this.onOpenList, myListBook, composer, updatedFlags, updatedFlagsSecond, defaults);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Holds a list, a Function0 and a changed value, and on invoke passes them to one of three UI
 * calls chosen by variant. Variant 0 calls ItemListSection, variant 1 calls ItemGridSection, and
 * any other number calls LoanQuotasDialog. All branches forward the same list and callback, with
 * changed sent with bit 0 set through D0.d_2.c0.
 */
package app.ui.screens;

import app.account.ui.AccountLinkScreens;
import app.delay.CoroutineAwaiter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListActionLambda implements Function2 {
    public final int variant;
    public final List returnConditionOptions;
    public final Function0 onItemClick;
    public final int changed;

    public ListActionLambda(List list, Function0 function0, int i, int i2) {
        // The fourth argument is the variant and the third is changed; swapping them selects a
        // different branch.
        this.variant = i2;
        this.returnConditionOptions = list;
        this.onItemClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // These casts run before the switch, so every variant needs a D0.o first argument and a
        // non-null Integer second argument.
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                CoroutineAwaiter.ItemListSection(this.returnConditionOptions, this.onItemClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = D0.d_2.c0(this.changed | 1);
                CoroutineAwaiter.ItemGridSection(this.returnConditionOptions, this.onItemClick, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            // Runs for variant 2 and for any other number outside 0 and 1.
            default:
                int updateChangedFlags3 = D0.d_2.c0(this.changed | 1);
                AccountLinkScreens.LoanQuotasDialog(this.returnConditionOptions, this.onItemClick, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}

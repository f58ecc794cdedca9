/*
 * Handles a selection with an optional typed number: it always reports true to onSelected first,
 * then tries to read input as an integer and, when the number lies in range, passes it to onCommit
 * and calls onDone. Nothing is committed when parsing fails or the number is out of range.
 */
package app.checkout.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

import com.dorbelia.core.models.EvmeRiaCheckout;

public final class SelectItemAction implements Function0<Object> {
    public final Function1 onSelected;
    public final int position;
    public final String input;
    public final int maxValue;
    public final Function4 onCommit;
    public final EvmeRiaCheckout checkout;
    public final long timestamp;
    public final Function0 onDone;

    public SelectItemAction(Function1 onSelected, int position, String input, int maxValue, Function4 onCommit, EvmeRiaCheckout checkout, long timestamp, Function0 onDone) {
        this.onSelected = onSelected;
        this.position = position;
        this.input = input;
        this.maxValue = maxValue;
        this.onCommit = onCommit;
        this.checkout = checkout;
        this.timestamp = timestamp;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        Boolean selected = Boolean.TRUE;
        this.onSelected.invoke(selected);
        int pos = this.position;
        String text = this.input;
        // Empty or non-numeric input only selects, as onSelected has already run.
        // With position 2 and maxValue 10, "3" to "10" commit, while "2" or "11" only select.
        int value;
        try {
            // Integer.parseInt accepts a leading sign, so "+5" parses as 5, while spaces or
            // decimals fail.
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return Unit.INSTANCE;
        }
        // Only values above the current position and up to the maximum are committed.
        if (pos + 1 <= value && value <= this.maxValue) {
            Long ts = this.timestamp;
            // The second parse reads the same text, so it cannot fail once the first succeeded.
            Integer number = Integer.parseInt(text);
            Integer idBoxed = pos;
            // onCommit receives the checkout, timestamp, parsed number and position in that order,
            // and onDone runs only after it returns.
            this.onCommit.invoke(this.checkout, ts, number, idBoxed);
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}

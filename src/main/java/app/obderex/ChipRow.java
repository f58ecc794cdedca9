/*
 * Renders a row of chip entries from a list of strings, chosen by kind: kinds 0 and 1 hand each
 * string to com.bumptech.glide.c.f with a click action that reports it as an Author or Narrator
 * search, and any other kind does the same as a Category search after dropping null entries. Each
 * click action is a SearchFieldAction wrapping the shared content callback. It is stored through
 * the composer so that an unchanged callback and string reuse the earlier object. The low two bits
 * of the int argument, together with composer.B(), decide whether the row is emitted at all.
 */
package app.obderex;

import B0.v0_2;
import B0.x0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipRow implements Function2 {
    /**
     * Selects the branch in invoke: 0 for Author, 1 for Narrator, any other value for Category. It
     * also fixes which SearchFieldAction kind is built: 1, 2 or 4.
     */
    public final int kind;
    public final ArrayList items;
    /**
     * Callback that receives a SearchField and the tapped string; it is captured in every
     * SearchFieldAction created here.
     */
    public final Function2 content;

    public ChipRow(ArrayList arrayList, Function2 function2, int i) {
        this.kind = i;
        this.items = arrayList;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                D0.o composer = (D0.o) obj;
                // When the low two bits of the int argument equal 2 and composer.B() returns true,
                // only composer.O() runs and no chip is emitted. For example, 6 (binary 110) has
                // low bits 2, while 7 (binary 111) has low bits 3.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // One clickable chip per author, searching by that author
                    for (String item : (ArrayList<String>) this.items) {
                        Q0.p_2 modifier = androidx.compose.foundation.layout.a_2.o(Q0.m_2.a, 0.0F, 0.0F, 10, 10, 3);
                        long color = ((v0_2) composer.k(x0_2.a)).f();
                        composer.U(162881900);
                        Function2 onSelect = this.content;
                        // The non-short-circuit | calls f for both the callback and the string on
                        // every pass, even when the first call already returns true.
                        boolean changed = composer.f(onSelect) | composer.f(item);
                        Object remembered = composer.K();
                        // A new SearchFieldAction of kind 1 (Author) is built and handed to e0
                        // only if either value changed or K() returned the sentinel D0.k_2.a.
                        // Otherwise the object returned by K() is reused as the click action.
                        if (changed || remembered == D0.k_2.a) {
                            remembered = new SearchFieldAction(onSelect, item, 1);
                            composer.e0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        com.bumptech.glide.c.f(item, modifier, color, onClick, composer, 0, 0);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                D0.o composer2 = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    // One clickable chip per narrator, searching by that narrator
                    for (String item : (ArrayList<String>) this.items) {
                        Q0.p_2 modifier = androidx.compose.foundation.layout.a_2.o(Q0.m_2.a, 0.0F, 0.0F, 10, 10, 3);
                        long color = ((v0_2) composer2.k(x0_2.a)).f();
                        composer2.U(162950084);
                        Function2 onSelect = this.content;
                        boolean changed = composer2.f(onSelect) | composer2.f(item);
                        Object remembered = composer2.K();
                        if (changed || remembered == D0.k_2.a) {
                            remembered = new SearchFieldAction(onSelect, item, 2);
                            composer2.e0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer2.p(false);
                        com.bumptech.glide.c.f(item, modifier, color, onClick, composer2, 0, 0);
                    }
                }
                return Unit.INSTANCE;
            default:
                D0.o composer3 = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.O();
                } else {
                    // One clickable chip per category, searching by that category
                    for (String item : (List<String>) kotlin.collections.CollectionsKt.filterNotNull(this.items)) {
                        // Passes 5 where the other two branches pass the second 10, so these chips
                        // get different modifier arguments.
                        Q0.p_2 modifier = androidx.compose.foundation.layout.a_2.o(Q0.m_2.a, 0.0F, 0.0F, 10, 5, 3);
                        long color = ((v0_2) composer3.k(x0_2.a)).f();
                        composer3.U(2125232617);
                        Function2 onSelect = this.content;
                        boolean changed = composer3.f(onSelect) | composer3.f(item);
                        Object remembered = composer3.K();
                        if (changed || remembered == D0.k_2.a) {
                            // Kind 4 falls to the default case of SearchFieldAction, which
                            // searches SearchField.Category.
                            remembered = new SearchFieldAction(onSelect, item, 4);
                            composer3.e0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer3.p(false);
                        com.bumptech.glide.c.f(item, modifier, color, onClick, composer3, 0, 0);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

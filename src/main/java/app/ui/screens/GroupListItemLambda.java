/*
 * Stores the arguments for one group list entry and, on invoke, forwards them all to
 * CoroutineAwaiter.GroupListItem for kind 0 or CoroutineAwaiter.GroupListRow for any other kind.
 * Both targets receive the same arguments in the same order, so kind alone decides the target.
 * Each call derives two changed words through D0.d_2.c0, only the first with bit 0 forced on,
 * while defaultBits goes through untouched.
 */
package app.ui.screens;

import app.ui.common.CoroutineAwaiter;
import com.dorbelia.core.models.Group;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GroupListItemLambda implements Function2 {
    /**
     * 0 selects GroupListItem; every other value, negatives included, selects GroupListRow.
     */
    public final int kind;
    public final int count;
    public final int changedBits;
    public final int changedBits2;
    /**
     * Forwarded raw as the last argument and never passed through D0.d_2.c0.
     */
    public final int defaultBits;
    public final boolean expanded;
    public final boolean enabled;
    public final boolean showBadge;
    public final boolean showDivider;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Group group;
    public final String title;
    public final Q0.p_2 modifier;
    public final ShelfKind state;

    /**
     * kind is the last parameter, and the rest follow the order of both targets' signatures, so
     * adding a parameter means updating both calls in invoke.
     */
    public GroupListItemLambda(Q0.p_2 modifier, String title, ShelfKind state, boolean enabled, Function1 onClick, Group group, boolean showBadge, boolean showDivider, boolean expanded, int count, Function1 onLongClick, int changedBits, int changedBits2, int defaultBits, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.title = title;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.group = group;
        this.showBadge = showBadge;
        this.showDivider = showDivider;
        this.expanded = expanded;
        this.count = count;
        this.onLongClick = onLongClick;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {

        switch (this.kind) {
            case 0: {

                D0.o composer = (D0.o) obj;

                ((Integer) obj2).getClass();

                int changed = D0.d_2.c0(this.changedBits | 1);
                // There is no | 1 here: only the first changed word gets bit 0 forced, so a
                // changedBits2 of 4 is still 4 when it enters D0.d_2.c0.
                int changed2 = D0.d_2.c0(this.changedBits2);
                CoroutineAwaiter.GroupListItem(this.modifier, this.title, this.state, this.enabled, this.onClick, this.group, this.showBadge, this.showDivider, this.expanded, this.count, this.onLongClick, composer, changed, changed2, this.defaultBits);

                return Unit.INSTANCE;
            }

            default: {

                D0.o composer = (D0.o) obj;

                ((Integer) obj2).getClass();

                int changed = D0.d_2.c0(this.changedBits | 1);
                int changed2 = D0.d_2.c0(this.changedBits2);
                CoroutineAwaiter.GroupListRow(this.modifier, this.title, this.state, this.enabled, this.onClick, this.group, this.showBadge, this.showDivider, this.expanded, this.count, this.onLongClick, composer, changed, changed2, this.defaultBits);

                return Unit.INSTANCE;
            }
        }
    }
}

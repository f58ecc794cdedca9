/*
 * Repeats a CoroutineAwaiter.drawNavigationItem call for one navigation entry, using the values
 * captured at construction. invoke takes the composer from its first argument and ignores the
 * second. It sets bit 0 of changedA and passes the result through D0.d_2.c0. It then forwards the
 * item, expansion flag, click and toggle callbacks, child list, nested content, flagsA and
 * changedMaskA, and always returns Unit.INSTANCE.
 */
package app.reader.ui;

import app.ui.common.CoroutineAwaiter;
import com.colibrio.readingsystem.base.ReaderPublicationNavigationItemData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationItemContent implements Function2 {
    public final /* synthetic */ ReaderPublicationNavigationItemData item;
    public final /* synthetic */ boolean expanded;
    public final /* synthetic */ Function1 onClick;
    public final /* synthetic */ List children;
    public final /* synthetic */ Function1 onToggle;
    public final /* synthetic */ Function2 content;
    /**
     * The three ints have different roles: flagsA goes to drawNavigationItem before the composer,
     * changedA is adjusted at call time, and changedMaskA goes after the adjusted value.
     */
    public final /* synthetic */ int flagsA;
    public final /* synthetic */ int changedA;
    public final /* synthetic */ int changedMaskA;

    public NavigationItemContent(ReaderPublicationNavigationItemData item,
                                 boolean expanded,
                                 Function1 onClick,
                                 List children,
                                 Function1 onToggle,
                                 Function2 content,
                                 int flagsA,
                                 int changedA,
                                 int changedMaskA) {
        this.item = item;
        this.expanded = expanded;
        this.onClick = onClick;
        this.children = children;
        this.onToggle = onToggle;
        this.content = content;
        this.flagsA = flagsA;
        this.changedA = changedA;
        this.changedMaskA = changedMaskA;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        D0.o composer = (D0.o) o1;
        // Only changedA gets bit 0 set; for example, 0x06 becomes 0x07 before D0.d_2.c0, while
        // flagsA and changedMaskA pass through unchanged.
        int changed = D0.d_2.c0(changedA | 1);
        ReaderPublicationNavigationItemData item = this.item;
        Function1 onToggle = this.onToggle;
        Function2 content = this.content;
        int flagsA = this.flagsA;
        int changedMaskA = this.changedMaskA;
        CoroutineAwaiter.drawNavigationItem(item, expanded, onClick, children, onToggle, content, flagsA, composer, changed, changedMaskA);
        return Unit.INSTANCE;
    }
}

/*
 * Repeats an AccountLinkScreens.SettingsPanel call with the captured Q0.p_2 value, start and end
 * positions, timeline and two callbacks. invoke uses its first argument as the composer and
 * ignores the second.
 */
package app.reader.ui;

import app.account.ui.AccountLinkScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {
    public final /* synthetic */ Q0.p_2 settings;
    /**
     * startPosition and endPosition are forwarded in this order, and nothing here checks that
     * start does not come after end.
     */
    public final /* synthetic */ long startPosition;
    public final /* synthetic */ long endPosition;
    public final /* synthetic */ y1.L_2 timeline;
    public final /* synthetic */ Function1 onSelect;
    public final /* synthetic */ Function0 onDismiss;
    public final /* synthetic */ int flags;

    public SettingsContent(Q0.p_2 settings,
                           long startPosition,
                           long endPosition,
                           y1.L_2 timeline,
                           Function1 onSelect,
                           Function0 onDismiss,
                           int flags) {
        this.settings = settings;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.timeline = timeline;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        D0.o composer = (D0.o) o1;
        // Bit 0 of flags is forced on before D0.d_2.c0; for example, 4 becomes 5. SettingsPanel
        // receives only this one int after the composer, with no separate changed mask.
        int changed = D0.d_2.c0(flags | 1);
        Function1 onSelect = this.onSelect;
        Function0 onDismiss = this.onDismiss;
        AccountLinkScreens.SettingsPanel(settings, startPosition, endPosition, timeline, onSelect, onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}

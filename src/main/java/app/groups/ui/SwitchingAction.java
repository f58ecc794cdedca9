/*
 * Re-invokes one of three composable functions with the captured block and content, a composer
 * taken from the first argument and a changed value recomputed through d_2.c0. Mode 0 calls
 * AppHelpers.ConfirmDeleteClassDialog, mode 1 calls ComposeScreens.DebugSettingsScreen, and any
 * other mode calls w1.k_2.a. Each branch returns kotlin.Unit.INSTANCE.
 */
package app.groups.ui;

import D0.d_2;
import D0.o;
import com.dorbelia.ui.ComposeScreens;
import app.ui.util.AppHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchingAction implements Function2<Object, Object, Object> {
    public final int mode;
    public final Function0 block;
    public final Function2 content;
    public final int changed;

    public SwitchingAction(Function0 block, Function2 content, int changed, int mode) {
        this.mode = mode;
        this.block = block;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        o composer = (o) obj;
        // The second argument must be a non-null Integer: the cast rejects other types and each
        // branch dereferences it, though its value is not used.
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                ((Number) num).intValue();
                // The lowest bit of changed is set before d_2.c0, so changed = 4 gives 5, and 5
                // stays 5.
                int updateChangedFlags = d_2.c0(this.changed | 1);
                AppHelpers.ConfirmDeleteClassDialog(this.block, this.content, composer, updateChangedFlags);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            case 1:
                ((Number) num).intValue();
                int updateChangedFlags2 = d_2.c0(this.changed | 1);
                ComposeScreens.DebugSettingsScreen(this.block, this.content, composer, updateChangedFlags2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                return unit2;
            default:
                num.getClass();
                int updateChangedFlags3 = d_2.c0(this.changed | 1);
                w1.k_2.a(this.block, this.content, composer, updateChangedFlags3);
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                return unit3;
        }
    }
}

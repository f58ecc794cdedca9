/*
 * Repeats one of three composable calls that share an index, a flags value, a callback and an
 * active flag. The constructor that runs picks the call: the (int, Function0, boolean, int) form
 * sets mode 2 for IntervalChip, (boolean, Function0, int, int) sets mode 0 for k0_2.B, and (int,
 * boolean, Function0, int) sets mode 1 for settingsIconButton.
 */
package app.ui.screens;

import androidx.datastore.preferences.protobuf.k0_2;
import app.groups.ui.GroupOverviewKt;
import app.reader.ui.ReaderSettingsComposeKt;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposeHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntSlotContent implements Function2<Object, Object, Object> {
    public final int mode;
    public final int index;
    public final int flags;
    public final Function0 onAction;
    public final boolean active;

    public IntSlotContent(int i, Function0 function0, boolean z, int i2) {
        this.mode = 2;
        this.index = i;
        this.onAction = function0;
        this.active = z;
        this.flags = i2;
    }

    public IntSlotContent(boolean z, Function0 function0, int i, int i2) {
        this.mode = 0;
        this.active = z;
        this.onAction = function0;
        this.index = i;
        this.flags = i2;
    }

    public IntSlotContent(int i, boolean z, Function0 function0, int i2) {
        this.mode = 1;
        this.index = i;
        this.active = z;
        this.onAction = function0;
        this.flags = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                // In mode 0 the roles are reversed. index gets the lowest bit and goes through
                // updateChangedFlags, e.g. 6 becomes 7, while flags is passed unchanged.
                int updatedFlags = ComposeHelper.updateChangedFlags(this.index | 1);
                k0_2.B(updatedFlags, this.flags, composer, this.onAction, this.active);
                return Unit.INSTANCE;
            case 1:
                // Modes 1 and 2 treat flags as the changed mask with its lowest bit set and pass
                // index as a plain value.
                ReaderSettingsComposeKt.settingsIconButton(this.index, ComposeHelper.updateChangedFlags(this.flags | 1), composer, this.onAction, this.active);
                return Unit.INSTANCE;
            // Mode 2 is set only by the first constructor, but any mode other than 0 or 1 also
            // lands here.
            default:
                int updatedFlags2 = ComposeHelper.updateChangedFlags(this.flags | 1);
                GroupOverviewKt.IntervalChip(this.index, updatedFlags2, composer, this.onAction, this.active);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Repeats one of two AppHelpers composables that take a mask, the composer, a confirm callback, a
 * cancel callback and a dismissible flag. The constructor taking the two callbacks first sets mode
 * 0, which leads to BackgroundWithSheet. The one taking the flag first sets mode 1, which leads to
 * ExpandableActions.
 */
package app.ui.screens;

import runtime.Composer;
import runtime.ComposeHelper;
import app.ui.util.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelContent implements Function2<Object, Object, Object> {
    public final int mode;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int flags;
    public final boolean dismissible;

    public PanelContent(Function0 function0, Function0 function02, boolean z, int i) {
        this.mode = 0;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.dismissible = z;
        this.flags = i;
    }

    public PanelContent(boolean z, Function0 function0, Function0 function02, int i) {
        this.mode = 1;
        this.dismissible = z;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.flags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        Function0 function0;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Computed once before the switch so both branches receive the same mask: flags with its
        // lowest bit set, e.g. 2 becomes 3.
        int updatedFlags = ComposeHelper.updateChangedFlags(this.flags | 1);
        switch (this.mode) {
            case 0:
                Function0 function02 = this.onConfirm;
                Function0 function03 = this.onCancel;
                z = this.dismissible;
                // Both composables get onConfirm before onCancel, whichever constructor built the
                // object. Only the field assignment order differs between the constructors.
                AppHelpers.BackgroundWithSheet(updatedFlags, composer, function02, function03, z);
                return Unit.INSTANCE;
            default:
                Function0 function04 = this.onCancel;
                z = this.dismissible;
                function0 = this.onConfirm;
                AppHelpers.ExpandableActions(updatedFlags, composer, function0, function04, z);
                return Unit.INSTANCE;
        }
    }
}

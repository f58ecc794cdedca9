/*
 * Repeats one of two composables from one set of fields, chosen by the constructor that ran. The
 * first constructor sets mode 0 and stores two strings and a Function1, which invoke casts back
 * for collectionCard. The second sets mode 1 and stores three Function0 callbacks in the same
 * label, contentDescription and action fields for PlayerControls. Both paths pass modifier,
 * enabled, checked, spacing and timeoutMillis, plus changedFlags with its lowest bit set as the
 * changed mask and extraFlags unchanged.
 */
package app.ui.screens;

import runtime.Composer;
import runtime.ComposeHelper;
import ui.Modifier;
import app.ui.BookComposablesKt;
import app.ui.compose.UiHelpersKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarContentLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Function action;
    public final Object contentDescription;
    public final Object label;
    public final int changedFlags;
    public final Modifier modifier;
    public final boolean enabled;
    public final long timeoutMillis;
    public final float spacing;
    public final boolean checked;
    public final int extraFlags;

    /**
     * Mode 0 constructor. spacing is taken second and passed second to collectionCard, and label
     * and contentDescription keep their order, so the two strings must not be swapped.
     */
    public ToolbarContentLambda(Modifier modifier, float f, String str, String str2, Function1 function1, boolean z, boolean z2, long j, int i, int i2) {
        this.mode = 0;
        this.modifier = modifier;
        this.spacing = f;
        this.label = str;
        this.contentDescription = str2;
        this.action = function1;
        this.enabled = z;
        this.checked = z2;
        this.timeoutMillis = j;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    /**
     * Mode 1 constructor. The three callbacks come out of label, contentDescription and action as
     * PlayerControls' first three callbacks in that order, and spacing follows the two booleans
     * there as it does here.
     */
    public ToolbarContentLambda(Modifier modifier, Function0 function0, Function0 function02, Function0 function03, boolean z, boolean z2, float f, long j, int i, int i2) {
        this.mode = 1;
        this.modifier = modifier;
        this.label = function0;
        this.contentDescription = function02;
        this.action = function03;
        this.enabled = z;
        this.checked = z2;
        this.spacing = f;
        this.timeoutMillis = j;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        float f;
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0:
                ((Integer) obj2).intValue();
                // The casts hold because only the mode 0 constructor fills these fields with
                // strings and a Function1. Filling them any other way while keeping mode 0 would
                // throw ClassCastException.
                BookComposablesKt.collectionCard(this.modifier, this.spacing, (String) this.label, (String) this.contentDescription, (Function1) this.action, this.enabled, this.checked, this.timeoutMillis, composer, ComposeHelper.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Same mask rule as mode 0, e.g. a stored changedFlags of 8 becomes 9 before
                // updateChangedFlags.
                int updatedFlags = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = (Function0) this.label;
                Function0 function02 = (Function0) this.contentDescription;
                Function0 function03 = (Function0) this.action;
                boolean z = this.enabled;
                boolean z2 = this.checked;
                f = this.spacing;
                UiHelpersKt.PlayerControls(this.modifier, function0, function02, function03, z, z2, f, this.timeoutMillis, composer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}

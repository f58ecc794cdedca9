/*
 * Builds, once at class load, an int array with one slot per StateKind constant. Slot 0 is set to
 * 1 and every other slot stays 0.
 */
package app.ui.screens;

import app.ui.state.StateKind;

public abstract class ModeSwitchMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[StateKind.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}

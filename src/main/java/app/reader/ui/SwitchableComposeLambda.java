/*
 * Builds a two-argument function that draws one of three player control layouts from ClipModifiers
 * with the same captured callbacks and flags. Kind 0 calls PlayerControls, kind 1 calls
 * PlayerControlsExpanded and any other kind calls PlayerControlsCompact. Each call gets the
 * computed flags first, then the composer, the s0.d_2 value, the three functions and the two
 * booleans. The eight-parameter constructor takes the kind from its last parameter, while the
 * seven-parameter one fixes the kind at 2.
 */
package app.reader.ui;

import app.ui.effects.ClipModifiers;

public final class SwitchableComposeLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $disable;
    public final int $kind;
    public final boolean $reset;
    public final int $showSwitch$delegate;
    /**
     * Holds the s0.d_2 value from either constructor, which is passed third to each ClipModifiers
     * call.
     */
    public final s0.d_2 onBookmarkClick;
    public final kotlin.jvm.functions.Function0 onNext;
    public final kotlin.jvm.functions.Function0 onPlay;
    public final kotlin.jvm.functions.Function0 onStop;

    public SwitchableComposeLambda(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, s0.d_2 coroutineScope, kotlin.jvm.functions.Function0 function03, boolean z, boolean z2, int i, int i2) {
        this.$kind = i2;
        // The three functions are stored in parameter order as onStop, onNext and onPlay, and
        // reach ClipModifiers in that same order.
        this.onStop = function0;
        this.onNext = function02;
        this.onBookmarkClick = coroutineScope;
        this.onPlay = function03;
        this.$disable = z;
        this.$reset = z2;
        this.$showSwitch$delegate = i;
    }

    /**
     * Unlike the other constructor, the s0.d_2 value comes after the two booleans, and there is no
     * kind parameter.
     */
    public SwitchableComposeLambda(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, boolean z, boolean z2, s0.d_2 coroutineScope, int i) {
        this.$kind = 2;
        this.onStop = function0;
        this.onNext = function02;
        this.onPlay = function03;
        this.$disable = z;
        this.$reset = z2;
        this.onBookmarkClick = coroutineScope;
        this.$showSwitch$delegate = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                D0.o composer = (D0.o) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on, so a $showSwitch$delegate of 6 reaches D0.d_2.c0 as 7.
                int c0 = D0.d_2.c0(this.$showSwitch$delegate | 1);
                ClipModifiers.PlayerControls(c0, composer, this.onBookmarkClick, this.onStop, this.onNext, this.onPlay, this.$disable, this.$reset);
                return kotlin.Unit.INSTANCE;
            case 1:
                D0.o composer2 = (D0.o) obj;
                ((Integer) obj2).getClass();
                int c02 = D0.d_2.c0(this.$showSwitch$delegate | 1);
                ClipModifiers.PlayerControlsExpanded(c02, composer2, this.onBookmarkClick, this.onStop, this.onNext, this.onPlay, this.$disable, this.$reset);
                return kotlin.Unit.INSTANCE;
            default:
                D0.o composer3 = (D0.o) obj;
                ((Integer) obj2).getClass();
                int c03 = D0.d_2.c0(this.$showSwitch$delegate | 1);
                ClipModifiers.PlayerControlsCompact(c03, composer3, this.onBookmarkClick, this.onStop, this.onNext, this.onPlay, this.$disable, this.$reset);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * One class serves three composable calls, picked by which constructor was used: ClipContent for
 * kind 0, WaveformBars for kind 1 and DeleteUserSection for kind 2. The shared payload field holds
 * a ComposableLambda, a List or a Function0 respectively. invoke casts it back to that type, so
 * kind and payload type must agree.
 */
package app.ui.screens;

import clip.ClipModifiers;
import com.bumptech.glide.ComposableScreensKt;
import runtime.ComposeHelper;
import runtime.Composer;

import java.util.List;

public final class ListContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set only by the constructors, to 0, 1 or 2. invoke's default branch serves kind 2.
     */
    public final int kind;

    public final boolean firstFlag;

    /**
     * Typed as Object so the three variants can share it. The matching constructor fixes its real
     * type.
     */
    public final Object payload;

    public final boolean secondFlag;

    public final int changedFlags;

    public ListContentLambda(boolean firstFlag, boolean secondFlag, composable.ComposableLambda payload, int changedFlags) {
        this.kind = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Each branch sets bit 0 of changedFlags before updateChangedFlags, so 2 becomes
                // 3.
                int iUpdateChangedFlags = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
                // Passes firstFlag, then secondFlag, then the lambda.
                ClipModifiers.ClipContent(this.firstFlag, this.secondFlag, (composable.ComposableLambda) this.payload, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int iUpdateChangedFlags2 = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
                // Here the List sits between the two flags, so the argument order differs from
                // kind 0.
                ComposableScreensKt.WaveformBars(this.firstFlag, (List) this.payload, this.secondFlag, composer2, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int iUpdateChangedFlags3 = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
                // The Function0 comes first, followed by the two flags.
                app.ui.screens2.ScreenHelpers.DeleteUserSection((kotlin.jvm.functions.Function0) this.payload, this.firstFlag, this.secondFlag, composer3, iUpdateChangedFlags3);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The kind 2 constructor. payload is the Function0 for DeleteUserSection.
     */
    public ListContentLambda(kotlin.jvm.functions.Function0 payload, boolean firstFlag, boolean secondFlag, int changedFlags) {
        this.kind = 2;
        this.payload = payload;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changedFlags = changedFlags;
    }

    /**
     * The kind 1 constructor. Its leading int and List parameter tell it apart from the other two.
     */
    public ListContentLambda(int changedFlags, List payload, boolean firstFlag, boolean secondFlag) {
        this.kind = 1;
        this.firstFlag = firstFlag;
        this.payload = payload;
        this.secondFlag = secondFlag;
        this.changedFlags = changedFlags;
    }
}

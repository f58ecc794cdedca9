/*
 * Stores the arguments of one connectivityContent call and replays them with the given Composer,
 * passing kind, theme and the two composable lambdas through.
 */
package app.ui.screens;

import app.ui.BookComposablesKt;
import runtime.ComposeHelper;
import runtime.Composer;

public final class SectionLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Passed straight through as connectivityContent's first argument. invoke does not branch on
     * it.
     */
    public final int kind;

    /**
     * Cast to androidx.compose.runtime.State at the call, so the stored object must also be of
     * that type.
     */
    public final runtime.ComposeState theme;

    public final composable.ComposableLambda title;

    public final composable.ComposableLambda subtitle;

    public final int changedFlags;

    public final int defaultFlags;

    public SectionLambda(int kind, runtime.ComposeState theme, composable.ComposableLambda title, composable.ComposableLambda subtitle, int changedFlags, int defaultFlags) {
        this.kind = kind;
        this.theme = theme;
        this.title = title;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on, so changedFlags 0 becomes updateChangedFlags(1). defaultFlags is
        // passed unchanged.
        int iUpdateChangedFlags = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
        composable.ComposableLambda composableLambda = this.title;
        composable.ComposableLambda composableLambda2 = this.subtitle;
        int defaults = this.defaultFlags;
        // The title and subtitle ComposableLambdas are cast to Function0 here, and the call throws
        // ClassCastException if the lambda type does not implement it.
        BookComposablesKt.connectivityContent(this.kind, (androidx.compose.runtime.State) this.theme, (kotlin.jvm.functions.Function0) composableLambda, (kotlin.jvm.functions.Function0) composableLambda2, composer, iUpdateChangedFlags, defaults);
        return kotlin.Unit.INSTANCE;
    }
}

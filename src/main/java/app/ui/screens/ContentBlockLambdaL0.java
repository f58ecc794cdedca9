/*
 * Captures all twenty-five arguments of an AppUtils.BookCard call, including flows, callbacks,
 * state holders, a title, a duration and a ComposableLambda body. invoke can then rebuild that
 * call with a new Composer. invoke keeps the constructor's argument order and inserts the Composer
 * just before the three change masks and the final flags value. Fields are declared in a different
 * order from the constructor, so the match between constructor parameters and the BookCard
 * argument list depends on field names, not on declaration order.
 */
package app.ui.screens;

import kotlinx.coroutines.flow.Flow;
import ui.Modifier;
import runtime.Composer;
import runtime.ComposeHelper;
import runtime.ComposeState;
import runtime.MutableState;
import app.firebase.FirebaseProject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import composables.ComposableLambda;
import app.camera.facing.AppUtils;
import kotlin.Unit;

public final class ContentBlockLambdaL0 implements Function2<Object, Object, Object> {

    public final ComposableLambda content;
    public final MutableState state3;
    public final int changedBits;
    public final MutableState state2;
    public final ComposeState state4;
    public final Function1 lambda6;
    public final ComposeState state1;
    public final String title;
    public final Function1 lambda3;
    public final Function1 lambda4;
    public final Function2 block1;
    public final Function2 block2;
    public final Function1 lambda5;
    public final FirebaseProject uiState;
    public final Function1 lambda2;
    public final boolean flag1;
    public final Flow dataFlow;
    public final Function1 lambda1;
    public final long durationMillis;
    public final boolean flag2;
    public final Modifier modifier;
    public final int flags;
    public final int changedBits3;
    public final boolean flag3;
    public final int changedBits2;

    /**
     * Parameter order here must stay aligned with the argument order in invoke. Swapping two
     * parameters of the same type, such as lambda1 and lambda2 or flag1 and flag2, would still
     * compile but would feed BookCard the wrong values.
     */
    public ContentBlockLambdaL0(Modifier modifier, Flow dataFlow, Function1 lambda1, Function1 lambda2, boolean flag1, boolean flag2, Function1 lambda3, Function1 lambda4, ComposeState state1, boolean flag3, FirebaseProject uiState, MutableState state2, Function1 lambda5, MutableState state3, ComposeState state4, Function2 block1, Function1 lambda6, Function2 block2, String title, long durationMillis, ComposableLambda content, int changedBits, int changedBits2, int changedBits3, int flags) {
        this.modifier = modifier;
        this.dataFlow = dataFlow;
        this.lambda1 = lambda1;
        this.lambda2 = lambda2;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.lambda3 = lambda3;
        this.lambda4 = lambda4;
        this.state1 = state1;
        this.flag3 = flag3;
        this.uiState = uiState;
        this.state2 = state2;
        this.lambda5 = lambda5;
        this.state3 = state3;
        this.state4 = state4;
        this.block1 = block1;
        this.lambda6 = lambda6;
        this.block2 = block2;
        this.title = title;
        this.durationMillis = durationMillis;
        this.content = content;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.changedBits3 = changedBits3;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object objComposer, Object objChanged) {
        Composer composer = (Composer) objComposer;
        // Only the first mask gets its lowest bit forced on: changedBits 0 becomes 1 before
        // updateChangedFlags.
        int changed0 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
        // The second and third masks go through updateChangedFlags without the extra bit, so
        // changedBits2 of 0 stays 0 going in.
        int changed1 = ComposeHelper.updateChangedFlags(this.changedBits2);
        int changed2 = ComposeHelper.updateChangedFlags(this.changedBits3);
        // flags is passed last as is, after the three processed masks.
        AppUtils.BookCard(this.modifier, this.dataFlow, this.lambda1, this.lambda2, this.flag1, this.flag2, this.lambda3, this.lambda4, this.state1, this.flag3, this.uiState, this.state2, this.lambda5, this.state3, this.state4, this.block1, this.lambda6, this.block2, this.title, this.durationMillis, this.content, composer, changed0, changed1, changed2, this.flags);
        return Unit.INSTANCE;
    }
}

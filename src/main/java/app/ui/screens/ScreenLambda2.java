/*
 * Produces the content of an AudioBookPlayer screen when invoked as a Function2 with a D0.o and a
 * Number. Unless the skip condition holds, it gets a TransitionSpec through composer.K() and
 * composer.e0. It then calls com.bumptech.glide.c.a with preBackSpecForHeight, that spec and a
 * ScreenContentLambda built from every other stored field. The fields are only stored here and
 * forwarded unchanged.
 */
package app.ui.screens;

import app.reader.AudioBookPlayer;
import com.dorbelia.core.models.AudioBookDownloadStatus;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda2 implements Function2 {
    public final i0.y0_2 preBackSpecForHeight;
    public final int voicesCount;
    public final int start;
    public final AudioBookPlayer viewModel;
    public final D0.h0_2 uiColors;
    public final Function0 volumeUpCallback;
    public final List voskPresetPairs;
    public final List weights;
    public final Function2 updateStates;
    public final AudioBookDownloadStatus wifiOnly;
    public final Function1 onItemClick;
    public final Function1 onValueChange;
    public final D0.a0_2 sleepMenuExpanded;
    public final D0.a0_2 speedMenuExpanded;
    public final D0.a0_2 scrubTime;

    public ScreenLambda2(i0.y0_2 transitionState, int i, int i2, AudioBookPlayer audioBookPlayer, D0.h0_2 colorsState, Function0 function0, List list, List list2, Function2 function2, AudioBookDownloadStatus audioBookDownloadStatus, Function1 function1, Function1 function12, D0.a0_2 mutableState, D0.a0_2 mutableState2, D0.a0_2 mutableState3) {
        this.preBackSpecForHeight = transitionState;
        this.voicesCount = i;
        this.start = i2;
        this.viewModel = audioBookPlayer;
        this.uiColors = colorsState;
        this.volumeUpCallback = function0;
        this.voskPresetPairs = list;
        this.weights = list2;
        this.updateStates = function2;
        this.wifiOnly = audioBookDownloadStatus;
        this.onItemClick = function1;
        this.onValueChange = function12;
        this.sleepMenuExpanded = mutableState;
        this.speedMenuExpanded = mutableState2;
        this.scrubTime = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final D0.o composer = (D0.o) obj;
        // Takes the content path unless the low two bits equal 2 and composer.B() is true. For
        // example, 2 & 3 = 2 with B() true calls O() instead, while 3 & 3 = 3 always takes the
        // content path.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            composer.U(-1368852996);
            // The value from K() is compared with D0.k_2.a. On a match, a TransitionSpec built
            // from voicesCount and start, with 0 as the third argument, is handed to e0. Whichever
            // object results is passed on as the Function1.
            Object rememberedValue = composer.K();
            if (rememberedValue == D0.k_2.a) {
                rememberedValue = new TransitionSpec(this.voicesCount, this.start, 0);
                composer.e0(rememberedValue);
            }
            composer.p(false);
            // preBackSpecForHeight goes both to c.a as its first argument and into
            // ScreenContentLambda.
            com.bumptech.glide.c.a(this.preBackSpecForHeight, null, (Function1) rememberedValue, null, null, L0.f_2.c(2022627210, new ScreenContentLambda(this.viewModel, this.uiColors, this.volumeUpCallback, this.voskPresetPairs, this.weights, this.updateStates, this.wifiOnly, this.onItemClick, this.onValueChange, this.preBackSpecForHeight, this.sleepMenuExpanded, this.speedMenuExpanded, this.scrubTime), composer), composer, 196992, 13);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}

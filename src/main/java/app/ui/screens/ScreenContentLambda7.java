/*
 * Serves two large composable calls from one Function2 type. caseIndex is 0 for the audiobook
 * player sheet and 1 for group statistics content. Generic fields of type Object, Function and
 * Function1 hold values of different types depending on the case, and invoke casts them back.
 * primary is an AudioBookPlayer in case 0 and a String in case 1. state5 is a Function2 in case 0
 * and a MutableState in case 1. Both cases send both masks through updateChangedFlags.
 */
package app.ui.screens;

import com.dorbelia.core.models.AudioBookDownloadStatus;
import java.util.List;
import runtime.Composer;
import runtime.ComposeHelper;
import runtime.MutableState;
import ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.group.GroupViewModel;
import app.ui.state.BookDataStore;
import app.reader.AudioBookPlayer;
import app.player.ui.BookUiUtils;
import app.ui.BookComposablesKt;

public final class ScreenContentLambda7 implements Function2<Object, Object, Object> {

    public final int caseIndex;
    public final int extraFlags;
    public final Object primary;
    public final int changedBits;
    public final boolean flag;

    public final Object state1;
    public final Function1 lambda1;
    public final Object state2;

    public final Object state3;
    public final Function1 lambda2;

    public final Object state4;
    public final Function1 lambda3;

    public final Function0 callback;
    public final Function1 lambda4;

    public final Object state5;
    /**
     * Declared as the common Function type so that it can hold a Function2 in case 0 and a
     * Function1 in case 1.
     */
    public final Function lambda5;


    /**
     * Player variant: state1 is the download status, state2 the modifier, state3 and state4 lists,
     * and state5 and lambda5 Function2 blocks.
     */
    public ScreenContentLambda7(AudioBookPlayer primary, Function1 lambda1, Function1 lambda2, Function0 callback, AudioBookDownloadStatus state1, Function1 lambda3, Modifier state2, List state3, List state4, Function2 state5, Function1 lambda4, Function2 lambda5, boolean flag, int changedBits, int extraFlags) {
            this.caseIndex = 0;
            this.primary = primary;
            this.lambda1 = lambda1;
            this.lambda2 = lambda2;
            this.callback = callback;
            this.state1 = state1;
            this.lambda3 = lambda3;
            this.state2 = state2;
            this.state3 = state3;
            this.state4 = state4;
            this.state5 = state5;
            this.lambda4 = lambda4;
            this.lambda5 = lambda5;
            this.flag = flag;
            this.changedBits = changedBits;
            this.extraFlags = extraFlags;
    }
    /**
     * Fixes caseIndex to 1. The string, the view model, the scope and the data store are stored in
     * the generic primary and state fields.
     */
    public ScreenContentLambda7(String primary, Function0 callback, MutableState state1, GroupViewModel state2, CoroutineScope state3, BookDataStore state4, Function1 lambda1, Function1 lambda2, Function1 lambda3, Function1 lambda4, MutableState state5, Function1 lambda5, boolean flag, int changedBits, int extraFlags) {
            this.caseIndex = 1;
            this.primary = primary;
            this.callback = callback;
            this.state1 = state1;
            this.state2 = state2;
            this.state3 = state3;
            this.state4 = state4;
            this.lambda1 = lambda1;
            this.lambda2 = lambda2;
            this.lambda3 = lambda3;
            this.lambda4 = lambda4;
            this.state5 = state5;
            this.lambda5 = lambda5;
            this.flag = flag;
            this.changedBits = changedBits;
            this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object objComposer, Object objChanged) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) objComposer;
                // The first mask gets its lowest bit forced, for example 2 becomes 3. extraFlags
                // also goes through updateChangedFlags but without the extra bit.
                BookUiUtils.AudioBookPlayerSheet((AudioBookPlayer) this.primary, this.lambda1, this.lambda2, this.callback, (AudioBookDownloadStatus) this.state1, this.lambda3, (Modifier) this.state2, (List) this.state3, (List) this.state4, (Function2) this.state5, this.lambda4, (Function2) this.lambda5, this.flag, composer, ComposeHelper.updateChangedFlags(this.changedBits | 1), ComposeHelper.updateChangedFlags(this.extraFlags));
                return Unit.INSTANCE;
            }
            // Only the two constructors set caseIndex, so this branch runs only for case 1. It
            // casts lambda5 to Function1 and state5 to MutableState.
            default: {
                Composer composer = (Composer) objComposer;
                BookComposablesKt.GroupStatsContent((String) this.primary, this.callback, (MutableState) this.state1, (GroupViewModel) this.state2, (CoroutineScope) this.state3, (BookDataStore) this.state4, this.lambda1, this.lambda2, this.lambda3, this.lambda4, (MutableState) this.state5, (Function1) this.lambda5, this.flag, composer, ComposeHelper.updateChangedFlags(this.changedBits | 1), ComposeHelper.updateChangedFlags(this.extraFlags));
                return Unit.INSTANCE;
            }
        }
    }
}

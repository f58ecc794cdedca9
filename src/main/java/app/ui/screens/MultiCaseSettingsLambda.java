/*
 * Packs four settings and progress calls into one Function2, each taking three object arguments, a
 * long and a change mask. caseIndex is set to 0, 1, 2 or 3 by whichever constructor is used.
 * invoke copies the fields into locals, then casts them back for the chosen call. Each case passes
 * its objects in exactly the order its constructor received them, even though some constructors
 * store parameters in crosswise fields.
 */
package app.ui.screens;

import com.dorbelia.core.models.ReaderSettingsV2;
import java.text.DecimalFormat;
import app.reader.ReaderViewState;
import app.reader.ui.ReaderScreenKt;
import app.ui.BookComposablesKt;
import app.home2.OfflineTransitionHolder;
import composables.ComposableLambda;
import layout.BoxWithConstraintsScope;
import app.ui.composables.ComposeHelpers;
import app.account.ui.AccountLinkScreens;
import runtime.Composer;
import runtime.ComposeHelper;
import ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MultiCaseSettingsLambda implements Function2<Object, Object, Object> {

    public final int caseIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final long longArg;
    public final int changedBits;

    /**
     * The parameter named arg2 comes before arg1 here, and case 0 passes arg2 before arg1, so
     * PlaybackProgressSlider gets the two functions in constructor order.
     */
    public MultiCaseSettingsLambda(Modifier arg0, long longArg, Function1 arg2, Function1 arg1, int changedBits) {
            this.caseIndex = 0;
            this.arg0 = arg0;
            this.longArg = longArg;
            this.arg2 = arg2;
            this.arg1 = arg1;
            this.changedBits = changedBits;
    }
    public MultiCaseSettingsLambda(ReaderViewState arg0, ReaderSettingsV2 arg1, Function1 arg2, long longArg, int changedBits) {
            this.caseIndex = 1;
            this.arg0 = arg0;
            this.arg1 = arg1;
            this.arg2 = arg2;
            this.longArg = longArg;
            this.changedBits = changedBits;
    }
    /**
     * The first Integer is stored in arg2 and the second in arg1. Case 2 passes arg2 and then
     * arg1, so statItem receives them in the order they were given here.
     */
    public MultiCaseSettingsLambda(DecimalFormat arg0, Integer arg1, Integer arg2, long longArg, int changedBits) {
            this.caseIndex = 2;
            this.arg0 = arg0;
            this.arg2 = arg1;
            this.arg1 = arg2;
            this.longArg = longArg;
            this.changedBits = changedBits;
    }
    /**
     * The scope is stored in arg2 and passed first by the default branch, ahead of the Modifier in
     * arg0.
     */
    public MultiCaseSettingsLambda(BoxWithConstraintsScope arg2, Modifier arg0, long longArg, Function0 arg1, int changedBits) {
            this.caseIndex = 3;
            ComposableLambda transition = OfflineTransitionHolder.transition;
            this.arg2 = arg2;
            this.arg0 = arg0;
            this.longArg = longArg;
            this.arg1 = arg1;
            this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object objComposer, Object objChanged) {
        Unit unit = Unit.INSTANCE;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        Object arg2 = this.arg2;
        int changedBits = this.changedBits;
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) objComposer;
                // Every case forces the lowest bit of changedBits before updateChangedFlags, so 2
                // becomes 3. No other mask is passed.
                ComposeHelpers.PlaybackProgressSlider((Modifier) arg0, this.longArg, (Function1) arg2, (Function1) arg1, composer, ComposeHelper.updateChangedFlags(changedBits | 1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) objComposer;
                ReaderScreenKt.PageProgressText((ReaderViewState) arg0, (ReaderSettingsV2) arg1, (Function1) arg2, this.longArg, composer, ComposeHelper.updateChangedFlags(changedBits | 1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) objComposer;
                BookComposablesKt.statItem((DecimalFormat) arg0, (Integer) arg2, (Integer) arg1, this.longArg, composer, ComposeHelper.updateChangedFlags(changedBits | 1));
                return unit;
            }
            // caseIndex can only be set by the four constructors, so this branch runs only for
            // caseIndex 3.
            default: {
                Composer composer = (Composer) objComposer;
                ComposableLambda transition = OfflineTransitionHolder.transition;
                AccountLinkScreens.libraryHomeContent((BoxWithConstraintsScope) arg2, (Modifier) arg0, this.longArg, (Function0) arg1, composer, ComposeHelper.updateChangedFlags(changedBits | 1));
                return unit;
            }
        }
    }
}

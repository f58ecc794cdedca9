/*
 * Adapts a pair of Function0 callbacks into a two-argument function value. The constructor
 * captures both callbacks, a flags integer and a selector. Each invoke call forwards them,
 * together with the composer passed as its first argument, to one of nine composables chosen by
 * classId. The selector is fixed at construction, so one instance always reaches the same target,
 * and every branch returns Unit.INSTANCE.
 */
package app.ui.screens;

import app.history.ProfileScreens;
import app.signup.HelpCenterKt;
import com.dorbelia.ui.ComposeScreens;
import app.ui.screens2.ScreenHelpers;
import app.ui.support.UiUtils;
import app.ui.util.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Invokes one of several composables taking two callbacks; classId selects which one. */
public final class CaseDispatchLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 through 7 each name one target, and any other value,
     * including negatives or 8 and above, falls through to HelpCenterScreen.
     */
    public final int classId;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    /**
     * Never forwarded as stored: invoke sets bit 0 first, so 4 becomes 5 and 5 stays 5, before
     * passing the result through D0.d_2.c0.
     */
    public final int changedFlags;

    public CaseDispatchLambda(Function0 firstCallback, Function0 secondCallback, int changedFlags, int classId) {
        this.classId = classId;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        int changedFlags = this.changedFlags;
        Function0 secondCallback = this.secondCallback;
        Function0 firstCallback = this.firstCallback;
        // The first argument must be the composer type every target expects; anything else throws
        // ClassCastException before a target runs.
        D0.o composer = (D0.o) composerArg;
        ((Integer) changedArg).intValue();
        // The second argument is only cast and unboxed, so it must be an Integer, but its value
        // reaches no target; every target gets the captured flags instead.
        switch (classId) {
            case 0:
                ComposeScreens.SupportSection(firstCallback, secondCallback, composer, D0.d_2.c0(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                AppHelpers.ConfirmDialog(firstCallback, secondCallback, composer, D0.d_2.c0(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                UiUtils.SplashAnimation(firstCallback, secondCallback, composer, D0.d_2.c0(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                UiUtils.StopReadingScreen(firstCallback, secondCallback, composer, D0.d_2.c0(changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ScreenHelpers.ConfirmDeleteDialog(firstCallback, secondCallback, composer, D0.d_2.c0(changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                com.bumptech.glide.d_2.x(firstCallback, secondCallback, composer, D0.d_2.c0(changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                com.bumptech.glide.d_2.m(firstCallback, secondCallback, composer, D0.d_2.c0(changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                ProfileScreens.showSettingsTopBar(firstCallback, secondCallback, composer, D0.d_2.c0(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                HelpCenterKt.HelpCenterScreen(firstCallback, secondCallback, composer, D0.d_2.c0(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}

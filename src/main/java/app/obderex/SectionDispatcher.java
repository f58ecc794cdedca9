/*
 * Replays one of twenty composable calls, chosen by kind, each taking a single Function0, the
 * composer and an updated changed-flag value. Cases 0 to 18 each name a target. The default case
 * sends every other kind, including 19, negatives and larger values, to
 * ActionButtons.ActionButton. Every branch passes the stored action unchanged and computes
 * D0.d_2.c0 of changedFlags with bit 0 set, so only the called function varies between branches.
 */
package app.obderex;

import app.reader.ui.ReaderSettingsComposeKt;
import app.community.CommunityScreensKt;
import app.ui.actions.ActionButtons;
import app.ui.screens2.ScreenHelpers;
import app.ui.support.UiUtils;
import app.ui.util.LibraryScreens;
import app.account.ui.AccountLinkScreens;
import app.home2.LibraryScreenKt;
import app.ui2.UiHelpers;
import app.player.ui.BookUiUtils;
import app.avatar.ProfileScreens;
import app.signup.OnboardingScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionDispatcher implements Function2 {
    public final int kind;
    /**
     * Passed to each target unchanged and never invoked here.
     */
    public final Function0 action;
    public final int changedFlags;

    /**
     * The argument order differs from the fields: the first int is changedFlags and the second is
     * kind, so swapping them silently routes to a different target.
     */
    public SectionDispatcher(int i, int i2, Function0 function0) {
        this.kind = i2;
        this.action = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // With changedFlags 0 this passes c0(1); with 3 it passes c0(3), since bit 0 is
                // already set.
                int updateChangedFlags = D0.d_2.c0(this.changedFlags | 1);
                UiUtils.ModalDismissOverlay(this.action, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = D0.d_2.c0(this.changedFlags | 1);
                UiUtils.DismissableSheet(this.action, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = D0.d_2.c0(this.changedFlags | 1);
                // This is app.avatar.ProfileScreens from the imports, a different class from the
                // fully qualified app.history.ProfileScreens used in case 17.
                ProfileScreens.BackButton(this.action, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = D0.d_2.c0(this.changedFlags | 1);
                ReaderSettingsComposeKt.settingsSheet(this.action, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = D0.d_2.c0(this.changedFlags | 1);
                // Cases 4 and 5 both go to CommunityScreensKt, differing only in the function
                // called.
                CommunityScreensKt.showJoinPrompt(this.action, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                int updateChangedFlags6 = D0.d_2.c0(this.changedFlags | 1);
                CommunityScreensKt.showMoreButton(this.action, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                int updateChangedFlags7 = D0.d_2.c0(this.changedFlags | 1);
                // Cases 6, 11 and 12 call the members a, l and k of the same b_2 class with
                // identical arguments.
                android.support.v4.media.session.b_2.a(this.action, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                int updateChangedFlags8 = D0.d_2.c0(this.changedFlags | 1);
                // Cases 7 and 8 both target LibraryScreens, calling ExitSection and ExitButton
                // respectively.
                LibraryScreens.ExitSection(this.action, composer, updateChangedFlags8);
                return Unit.INSTANCE;
            case 8:
                int updateChangedFlags9 = D0.d_2.c0(this.changedFlags | 1);
                LibraryScreens.ExitButton(this.action, composer, updateChangedFlags9);
                return Unit.INSTANCE;
            case 9:
                int updateChangedFlags10 = D0.d_2.c0(this.changedFlags | 1);
                AccountLinkScreens.LibraryButton(this.action, composer, updateChangedFlags10);
                return Unit.INSTANCE;
            case 10:
                int updateChangedFlags11 = D0.d_2.c0(this.changedFlags | 1);
                LibraryScreenKt.AddEvmeRiaButton(this.action, composer, updateChangedFlags11);
                return Unit.INSTANCE;
            case 11:
                int updateChangedFlags12 = D0.d_2.c0(this.changedFlags | 1);
                android.support.v4.media.session.b_2.l(this.action, composer, updateChangedFlags12);
                return Unit.INSTANCE;
            case 12:
                int updateChangedFlags13 = D0.d_2.c0(this.changedFlags | 1);
                android.support.v4.media.session.b_2.k(this.action, composer, updateChangedFlags13);
                return Unit.INSTANCE;
            case 13:
                int updateChangedFlags14 = D0.d_2.c0(this.changedFlags | 1);
                ScreenHelpers.BackHeader(this.action, composer, updateChangedFlags14);
                return Unit.INSTANCE;
            case 14:
                int updateChangedFlags15 = D0.d_2.c0(this.changedFlags | 1);
                com.bumptech.glide.d_2.n(this.action, composer, updateChangedFlags15);
                return Unit.INSTANCE;
            case 15:
                int updateChangedFlags16 = D0.d_2.c0(this.changedFlags | 1);
                UiHelpers.StatsScreen(this.action, composer, updateChangedFlags16);
                return Unit.INSTANCE;
            case 16:
                int updateChangedFlags17 = D0.d_2.c0(this.changedFlags | 1);
                BookUiUtils.GoToSettingsScreen(this.action, composer, updateChangedFlags17);
                return Unit.INSTANCE;
            case 17:
                int updateChangedFlags18 = D0.d_2.c0(this.changedFlags | 1);
                app.history.ProfileScreens.showLogoAndAction(this.action, composer, updateChangedFlags18);
                return Unit.INSTANCE;
            case 18:
                int updateChangedFlags19 = D0.d_2.c0(this.changedFlags | 1);
                OnboardingScreensKt.ContinueScreen(this.action, composer, updateChangedFlags19);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags20 = D0.d_2.c0(this.changedFlags | 1);
                // Reached for kind 19 and for any value outside 0 to 18, so an unexpected kind
                // still renders this button rather than failing.
                ActionButtons.ActionButton(this.action, composer, updateChangedFlags20);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Runs one small action on a single D0.a0_2 state, chosen by variant, when invoked as a Function0.
 * Most variants write a constant or flip a Boolean, then return Unit. The constants are a
 * LinkResult, Boolean.TRUE or FALSE, an empty string, null, or PlayerSheet.MoreOptions. Variants
 * 7, 11, 24 and 27 instead read the state and return a computed value: a tab index, a list of
 * ranges, an ISBN check or a count of sleep-timer minutes. Each variant must be paired with a
 * state whose value has the type its branch casts to, or invoke throws ClassCastException.
 */
package app.ui.screens;

import app.obderex.BookScreens;
import app.audiobook.ui.PlayerSheet;
import app.barcode.AudioPlayerState;
import app.player.ui.BookUiUtils;
import app.dorbelia.prefs.DownloadRanges;
import com.dorbelia.core.models.Book;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateLambda implements Function0 {
    public final int variant;
    /**
     * The only state every variant reads or writes; its value type depends on the variant.
     */
    public final D0.a0_2 state;

    public StateUpdateLambda(D0.a0_2 mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    /** The same, for callers that hold the state as a MutableState (OrganizationContent's menu dismiss). */
    public StateUpdateLambda(androidx.compose.runtime.MutableState mutableState, int i) {
        // The MutableState must also be a D0.a0_2, otherwise this cast throws ClassCastException.
        this((D0.a0_2) mutableState, i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Integer minutes;
        switch (this.variant) {
            case 0:
                this.state.setValue(LinkResult.LoginFailed);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(LinkResult.LinkFailed);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(LinkResult.LoginFailed);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(LinkResult.LoginFailed);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 7:
                // A null back-stack entry or destination makes the route null. indexOf then
                // returns -1 unless getNavTabs() contains null; a matched route returns its
                // position.
                androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) this.state.getValue();
                androidx.navigation.NavDestination navDestination = navBackStackEntry != null ? navBackStackEntry.getDestination() : null;
                return kotlin.collections.CollectionsKt.indexOf(ProfileScreenKt.getNavTabs(), navDestination != null ? navDestination.getRoute() : null);
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                // Starts from kotlin.collections.EmptyList.INSTANCE, which is returned as-is when the book is null.
                List list = kotlin.collections.EmptyList.INSTANCE;
                Book book = (Book) this.state.getValue();
                if (book != null) {
                    // Target ages become a Set, so each intersect below compares against distinct
                    // values.
                    Set set = kotlin.collections.CollectionsKt.toSet(book.getTargetAges());
                    for (Object element : DownloadRanges.ranges) {
                        kotlin.ranges.IntProgression ageRange = (kotlin.ranges.IntRange) element;
                        // A range is kept when the elements of new kotlin.ranges.IntRange(a, b) share at least one
                        // value with the book's target ages.
                        if (!kotlin.collections.CollectionsKt.intersect((Iterable) kotlin.collections.CollectionsKt.toSet(new kotlin.ranges.IntRange(ageRange.getFirst(), ageRange.getLast())), (Iterable) set).isEmpty()) {
                            // Each match is appended, which keeps the order of
                            // DownloadRanges.ranges. For example, ages {4, 7} with ranges 0..5,
                            // 6..8 and 9..12 yield [0..5, 6..8].
                            list = kotlin.collections.CollectionsKt.plus(list, (Object) ageRange);
                        }
                    }
                    // If no range matched, the result falls back to the element that kotlin.collections.CollectionsKt.last
                    // picks from DownloadRanges.ranges.
                    if (list.isEmpty()) {
                        // last() throws NoSuchElementException if DownloadRanges.ranges is empty.
                        list = kotlin.collections.CollectionsKt.plus(list, kotlin.collections.CollectionsKt.last(DownloadRanges.ranges));
                    }
                }
                return list;
            case 12:
                // Unboxing needs a non-null Boolean; a null value throws NullPointerException.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 16:
                // Reads through BookScreens.isChecked instead of getValue, then stores the
                // negation.
                this.state.setValue(Boolean.valueOf(!BookScreens.isChecked(this.state)));
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 24:
                D0.X0_2 composeState = this.state;
                // && stops early, so an empty string returns false without calling isValidIsbn.
                return Boolean.valueOf(((String) composeState.getValue()).length() > 0 && BookUiUtils.isValidIsbn((String) composeState.getValue()));
            case 25:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                Number seconds = ((AudioPlayerState) this.state.getValue()).getSleepTimerSeconds();
                // A null sleep-timer value returns null rather than 0.
                if (seconds != null) {
                    long longValue = seconds.longValue();
                    // Seconds to whole minutes, rounded up and never below zero
                    int ceil = (int) Math.ceil(longValue / 60.0d);
                    // 61 seconds gives ceil(1.0167) = 2 and 60 seconds gives 1. A negative value
                    // such as -90 gives ceil(-1.5) = -1, which is clamped to 0.
                    minutes = Integer.valueOf(ceil < 0 ? 0 : ceil);
                } else {
                    minutes = null;
                }
                return minutes;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Runs for variant 29 and for any number not listed above.
            default:
                this.state.setValue(PlayerSheet.MoreOptions);
                return Unit.INSTANCE;
        }
    }
}

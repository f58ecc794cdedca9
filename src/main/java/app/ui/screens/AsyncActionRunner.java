/*
 * Packages one of nine deferred UI actions as a no-argument function. Each constructor stores a
 * fixed variant code from 0 to 8 and spreads its seven arguments over the shared Object fields.
 * invoke then switches on that code and casts the fields back to the types that constructor
 * accepted. Several branches set MutableState values and hand a new coroutine object to
 * CoroutineLauncher.launch with the captured CoroutineScope; others call a callback, the reader
 * panel closer or the purchase flow directly. A field's meaning depends wholly on the variant, so
 * a constructor and its switch branch must be changed together.
 */
package app.ui.screens;

import app.obderex.MyListAction;
import app.delay.CoroutineLauncher;
import app.group.SetGroupDataCoroutine;
import app.groups.ui.GroupSaveAction;
import app.holders.StateHolder;
import app.purchase.PurchaseFlowKt;
import app.reader.ui.ReaderScreenKt;
import app.runtime.ComposeState;
import app.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.screenstate.ScreenState;
import app.signup.GenderStepCoroutine;
import app.signup.LibraryCardStatus;
import app.signup.LibraryCardTask;
import app.signup.LibraryRefreshTask;
import app.signup.NameStepCoroutine;
import app.signup.ProfileLoadCoroutine;
import app.ui.core.BookSearchState;
import app.ui.core.CallbackRunner;
import app.ui.state.ContextRef;
import com.dorbelia.core.models.BaseProfile;
import com.dorbelia.core.models.Book;
import com.dorbelia.core.models.Gender;
import com.dorbelia.core.models.MyListBook;
import com.dorbelia.core.models.User;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AsyncActionRunner implements Function0 {
    /**
     * Set by whichever constructor ran and never reassigned. invoke sends every value other than 0
     * through 7 to the default branch, which is where the variant 8 constructor's action runs.
     */
    public final int variant;
    /**
     * These seven slots hold differently typed values per variant. The cast in invoke must match
     * what the matching constructor stored, or invoke throws ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object target;
    public final Object handler;
    public final Object extra;
    public final Object callback;

    /**
     * Variant 2: the first six values go to ReaderScreenKt.closePanel in this order. callback must
     * be a MutableState that accepts a Boolean, because it is set to false afterwards.
     */
    public AsyncActionRunner(MutableState primary, MutableState secondary, MutableState tertiary, CoroutineScope target, ContextRef handler, MutableState extra, MutableState callback) {
        this.variant = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.target = target;
        this.handler = handler;
        this.extra = extra;
        this.callback = callback;
    }

    // Each variant runs a different captured action; the meaning of the captured fields depends on it.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Variant 0 does no work itself: the coroutine receives the handler, holder,
                // callback and all three states, and launch gets the stored scope.
                OrganizationSwitchCoroutine coroutine = new OrganizationSwitchCoroutine((Function2) this.handler, (StateHolder) this.extra, (Function0) this.callback, (MutableState) this.primary, (MutableState) this.secondary, (MutableState) this.tertiary, null);
                CoroutineLauncher.launch((CoroutineScope) this.target, null, 0, coroutine, 3);
                return Unit.INSTANCE;
            }
            case 1:
                // Variant 1 picks exactly one outcome. An anonymous profile sends
                // LoginDestination.Login to target. A signed-in profile without history consent
                // stores NoConsent in secondary. Otherwise handler gets the book, and secondary is
                // set to Add when the captured MyListBook is null and Remove when it is not. Both
                // non-anonymous paths also set tertiary to true. Example: signed in, consent
                // given, MyListBook null gives handler(book), then Add.
                if (((BaseProfile) ((MutableState) this.primary).getValue()).isAnonymous()) {
                    ((Function1) this.target).invoke(LoginDestination.Login);
                } else if (!((BaseProfile) ((MutableState) this.primary).getValue()).getHistoryConsent()) {
                    ((MutableState) this.secondary).setValue(MyListAction.NoConsent);
                    ((MutableState) this.tertiary).setValue(true);
                } else {
                    ((Function1) this.handler).invoke((Book) this.extra);
                    ((MutableState) this.secondary).setValue(((MyListBook) this.callback) == null ? MyListAction.Add : MyListAction.Remove);
                    ((MutableState) this.tertiary).setValue(true);
                }
                return Unit.INSTANCE;
            case 2:
                // closePanel runs before callback is set to false, so the flag is cleared only
                // after closePanel returns without throwing.
                ReaderScreenKt.closePanel((MutableState) this.primary, (MutableState) this.secondary, (MutableState) this.tertiary, (CoroutineScope) this.target, (ContextRef) this.handler, (MutableState) this.extra);
                ((MutableState) this.callback).setValue(false);
                return Unit.INSTANCE;
            case 3: {
                // Variant 3: primary is set to true before the save action is built and launched.
                // The same MutableState is also handed to GroupSaveAction.
                MutableState savingState = (MutableState) this.primary;
                savingState.setValue(true);
                GroupSaveAction saveAction = new GroupSaveAction((SetGroupDataCoroutine) this.handler, (String) this.extra, (Function0) this.callback, (MutableState) this.secondary, (MutableState) this.tertiary, savingState, null);
                CoroutineLauncher.launch((CoroutineScope) this.target, null, 0, saveAction, 3);
                return Unit.INSTANCE;
            }
            case 4: {
                // Variant 4: the optional search state is run first when present; a null handler
                // skips that step without error.
                BookSearchState searchState = (BookSearchState) this.handler;
                if (searchState != null) {
                    ((CallbackRunner) searchState).invoke();
                }
                CoroutineScope scope = (CoroutineScope) this.target;
                MutableState userState = (MutableState) this.primary;
                User user = (User) userState.getValue();
                Function0 onUserReady = (Function0) this.callback;
                // A user already stored in primary leads straight to onUserReady, with no loading
                // flag and no coroutine. Only a null user sets secondary to TRUE and launches
                // ProfileLoadCoroutine. That coroutine receives onUserReady plus the two Function1
                // values from extra and tertiary.
                if (user != null) {
                    onUserReady.invoke();
                } else {
                    MutableState loadingState = (MutableState) this.secondary;
                    loadingState.setValue(Boolean.TRUE);
                    CoroutineLauncher.launch(scope, null, 0, new ProfileLoadCoroutine(userState, loadingState, null, onUserReady, (Function1) this.extra, (Function1) this.tertiary), 3);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Variant 5: primary is emptied before it is handed to LibraryCardTask together
                // with both holders.
                MutableState listState = (MutableState) this.primary;
                listState.setValue(EmptyList.INSTANCE);
                CoroutineScope scope = (CoroutineScope) this.target;
                CoroutineLauncher.launch(scope, null, 0, new LibraryCardTask((StateHolder) this.extra, (StateHolder) this.handler, listState, null), 3);
                ((MutableState) this.secondary).setValue(LibraryCardStatus.NoLibraryCard);
                // The secondary status is set to NoLibraryCard between the two launch calls. The
                // refresh task then gets the context reference and the tertiary state.
                CoroutineLauncher.launch(scope, null, 0, new LibraryRefreshTask((ContextRef) this.callback, (MutableState) this.tertiary, null), 3);
                return Unit.INSTANCE;
            }
            // Variant 6: primary is set to true and secondary to an empty list before
            // startPurchaseFlow receives the scope, the two holders, the compose state and the
            // screen state.
            case 6:
                ((MutableState) this.primary).setValue(true);
                ((MutableState) this.secondary).setValue(EmptyList.INSTANCE);
                PurchaseFlowKt.startPurchaseFlow((CoroutineScope) this.target, (StateHolder) this.extra, (ComposeState) this.handler, (StateHolder) this.callback, (ScreenState) this.tertiary);
                return Unit.INSTANCE;
            case 7: {
                // Variant 7 passes the handler, gender, the String in primary, callback, the
                // Function1 in secondary and the String in tertiary to GenderStepCoroutine in that
                // order.
                GenderStepCoroutine genderStep = new GenderStepCoroutine((Function3) this.handler, (Gender) this.extra, (String) this.primary, (Function0) this.callback, (Function1) this.secondary, (String) this.tertiary, null);
                CoroutineLauncher.launch((CoroutineScope) this.target, null, 0, genderStep, 3);
                return Unit.INSTANCE;
            }
            default: {
                // Reached by variant 8 and by any other unmatched code. The name step coroutine
                // gets the search state, handler, both Strings and the Function1, and callback is
                // invoked here once launch returns.
                NameStepCoroutine nameStep = new NameStepCoroutine((BookSearchState) this.extra, (Function2) this.handler, (String) this.primary, (Function1) this.secondary, (String) this.tertiary, null);
                CoroutineLauncher.launch((CoroutineScope) this.target, null, 0, nameStep, 3);
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 6: handler holds the ComposeState and tertiary the ScreenState passed to
     * startPurchaseFlow. primary and secondary are the flag and the list reset first.
     */
    public AsyncActionRunner(MutableState primary, MutableState secondary, CoroutineScope target, StateHolder extra, ComposeState handler, StateHolder callback, ScreenState tertiary) {
        this.variant = 6;
        this.primary = primary;
        this.secondary = secondary;
        this.target = target;
        this.extra = extra;
        this.handler = handler;
        this.callback = callback;
        this.tertiary = tertiary;
    }

    /**
     * Variant 5: extra and handler are the two holders for LibraryCardTask, and callback is the
     * context for the refresh task. secondary is the card status and tertiary the refresh task's
     * state.
     */
    public AsyncActionRunner(MutableState primary, CoroutineScope target, StateHolder extra, StateHolder handler, MutableState secondary, ContextRef callback, MutableState tertiary) {
        this.variant = 5;
        this.primary = primary;
        this.target = target;
        this.extra = extra;
        this.handler = handler;
        this.secondary = secondary;
        this.callback = callback;
        this.tertiary = tertiary;
    }

    /**
     * Variant 3: primary is the saving flag, handler the group data coroutine and extra the String
     * given to GroupSaveAction.
     */
    public AsyncActionRunner(CoroutineScope target, MutableState primary, SetGroupDataCoroutine handler, String extra, Function0 callback, MutableState secondary, MutableState tertiary) {
        this.variant = 3;
        this.target = target;
        this.primary = primary;
        this.handler = handler;
        this.extra = extra;
        this.callback = callback;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Variant 8, served by the default branch: callback runs right after the name step is
     * launched.
     */
    public AsyncActionRunner(CoroutineScope target, Function0 callback, BookSearchState extra, Function2 handler, String primary, Function1 secondary, String tertiary) {
        this.variant = 8;
        this.target = target;
        this.callback = callback;
        this.extra = extra;
        this.handler = handler;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Variant 0: every argument except target is forwarded to OrganizationSwitchCoroutine; target
     * is the launch scope.
     */
    public AsyncActionRunner(CoroutineScope target, Function2 handler, StateHolder extra, Function0 callback, MutableState primary, MutableState secondary, MutableState tertiary) {
        this.variant = 0;
        this.target = target;
        this.handler = handler;
        this.extra = extra;
        this.callback = callback;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Variant 7: primary and tertiary are the two Strings given to GenderStepCoroutine, and extra
     * is the chosen gender.
     */
    public AsyncActionRunner(CoroutineScope target, Function3 handler, Gender extra, String primary, Function0 callback, Function1 secondary, String tertiary) {
        this.variant = 7;
        this.target = target;
        this.handler = handler;
        this.extra = extra;
        this.primary = primary;
        this.callback = callback;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Variant 4: handler may be null. primary holds the current User or null, and secondary is the
     * loading flag, set only when that user is missing.
     */
    public AsyncActionRunner(BookSearchState handler, CoroutineScope target, MutableState primary, Function0 callback, MutableState secondary, Function1 extra, Function1 tertiary) {
        this.variant = 4;
        this.handler = handler;
        this.target = target;
        this.primary = primary;
        this.callback = callback;
        this.secondary = secondary;
        this.extra = extra;
        this.tertiary = tertiary;
    }

    /**
     * Variant 1: target is the navigation callback used for anonymous profiles and primary is the
     * profile state. secondary and tertiary are the action and flag states, and callback is the
     * MyListBook whose presence selects Remove.
     */
    public AsyncActionRunner(Function1 target, MutableState primary, MutableState secondary, MutableState tertiary, Function1 handler, Book extra, MyListBook callback) {
        this.variant = 1;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.handler = handler;
        this.extra = extra;
        this.callback = callback;
    }
}

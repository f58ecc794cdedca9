/*
 * Each instance is a no-argument callback whose behaviour is fixed at construction by switchIndex.
 * invoke switches on it and casts the five Object fields to the types that branch needs. Most
 * branches first write TRUE, FALSE, null or empty-string values into holders, then build a
 * coroutine object from the fields and pass it with a scope to Gc.F_2.A. The others call a helper
 * or callback directly, or parse a date. Field names do not match their role in every branch:
 * scope holds a Context in case 12, a MyListBook in case 4 and a CheckoutStatus in case 8. The
 * caller must supply field types that match the chosen index.
 */
package app.ui.screens;

import android.content.Context;

import app.obderex.BookcaseLoadCoroutine;
import app.checkout.CheckoutCoroutine;
import app.community.JoinGroupAction;
import app.community.MembershipRefreshContinuation;
import app.join.JoinCodeValidator;
import app.account.LoginProvider;
import app.group.CheckoutStatus;
import app.group.EvmeRiaPageAndReadingTime;
import app.login.ui.UnlinkProviderCoroutine;
import app.home2.ReservationLoanUpdate;
import app.ui.BookComposablesKt;
import app.main.LibraryUiCallback;
import com.dorbelia.core.models.BaseProfile;
import com.dorbelia.core.models.Group;
import com.dorbelia.core.models.JoinCode;
import com.dorbelia.core.models.MigrationStage;
import com.dorbelia.core.models.MyListBook;
import com.dorbelia.core.models.EvmeRiaCheckout;
import com.dorbelia.core.models.Reservation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

// Event handler that updates state holders and launches coroutines; switchIndex selects the action.
public final class ActionTask implements Function0 {
    /**
     * Cases 0 to 12 each have their own branch in invoke. Any other value takes the default
     * branch, including the 13 set by the LoginProvider constructor.
     */
    public final int switchIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Holds whatever the branch expects. It is an Lc.e_2 in most cases, but a D0.a0_2 in case 2, a
     * MyListBook in case 4, a D0.X0_2 in case 5, a CheckoutStatus in case 8 and a Context in case
     * 12.
     */
    public final Object scope;

    /**
     * Fixes switchIndex to 7. arg0 goes into MembershipRefreshContinuation, and arg1 to arg3 are
     * the holders reset after it is handed to Gc.F_2.A.
     */
    public ActionTask(B0.h2_2 arg0, D0.a0_2 arg1, D0.a0_2 arg2, D0.a0_2 arg3, Lc.e_2 scope) {
        this.switchIndex = 7;
        this.scope = scope;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Fixes switchIndex to 2. Here scope is the holder read to decide whether to start the
     * coroutine, and arg2 is the CoroutineScope passed to Gc.F_2.A.
     */
    public ActionTask(D0.a0_2 arg1, D0.a0_2 scope, CoroutineScope arg2, Function2 arg3, String arg0) {
        this.switchIndex = 2;
        this.arg1 = arg1;
        this.scope = scope;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg0 = arg0;
    }

    /**
     * Every branch returns Unit. A field of the wrong type surfaces as a ClassCastException from
     * the casts, and the catch rethrows it unchanged.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        try {
            switch (this.switchIndex) {
                // The coroutine object receives both callbacks, the arg1 holder, the scope and the
                // sheet state from arg0, and is passed with the same scope to Gc.F_2.A. No holder
                // is written here first.
                case 0:
                    Function1 callback = (Function1) this.arg2;
                    Function0 action = (Function0) this.arg3;
                    LoadingFlagCoroutine loadingFlagCoroutine = new LoadingFlagCoroutine(callback, action, (D0.a0_2) this.arg1, (Lc.e_2) this.scope, (androidx.compose.material.ModalBottomSheetState) this.arg0, null);
                    Gc.F_2.A((Lc.e_2) this.scope, null, 0, loadingFlagCoroutine, 3);
                    return unit;
                // arg0 is cast to i0.P_2 and passed on together with the context, the name and the
                // migration stage. Only the coroutine object uses them.
                case 1:
                    MigrationStage stage = (MigrationStage) this.arg1;
                    i0.P_2 migrationCallback = (i0.P_2) this.arg0;
                    Context context = (Context) this.arg2;
                    String name = (String) this.arg3;
                    MigrationFlagSaver migrationFlagSaver = new MigrationFlagSaver(context, name, stage, migrationCallback, null);
                    Gc.F_2.A((Lc.e_2) this.scope, null, 0, migrationFlagSaver, 3);
                    return unit;
                case 2:
                    ((D0.a0_2) this.arg1).setValue(Boolean.FALSE);
                    // arg1 is set to FALSE before scope's value is read.
                    Boolean bool = (Boolean) ((D0.a0_2) this.scope).getValue();
                    // A null value counts as false, so the coroutine object is built only when
                    // scope holds Boolean TRUE. It goes to the CoroutineScope in arg2, not to the
                    // scope field.
                    if (bool != null && bool.booleanValue()) {
                        Function2 callback2 = (Function2) this.arg3;
                        String string = (String) this.arg0;
                        NullableInvokeSuspend nullableInvokeSuspend = new NullableInvokeSuspend(callback2, string, null);
                        Gc.F_2.A((CoroutineScope) this.arg2, null, 0, nullableInvokeSuspend, 3);
                    }
                    return unit;
                // TRUE, null and "" are written into arg1, arg2 and arg3 before the
                // BookcaseLoadCoroutine built from arg0 is handed to Gc.F_2.A.
                case 3:
                    D0.a0_2 state1 = (D0.a0_2) this.arg1;
                    state1.setValue(Boolean.TRUE);
                    D0.a0_2 state2 = (D0.a0_2) this.arg2;
                    state2.setValue(null);
                    D0.a0_2 state3 = (D0.a0_2) this.arg3;
                    state3.setValue("");
                    B0.f0_2 dataStore = (B0.f0_2) this.arg0;
                    BookcaseLoadCoroutine bookcaseLoadCoroutine = new BookcaseLoadCoroutine(dataStore, null);
                    Gc.F_2.A((Lc.e_2) this.scope, null, 0, bookcaseLoadCoroutine, 3);
                    return unit;
                // buildEvmeRia receives the arg2 callback, the MyListBook held in scope, and then
                // the arg1, arg3 and arg0 holders, in that order.
                case 4:
                    MyListBook myListBook = (MyListBook) this.scope;
                    BookComposablesKt.buildEvmeRia((Function1) this.arg2, myListBook, (D0.a0_2) this.arg1, (D0.a0_2) this.arg3, (D0.a0_2) this.arg0);
                    return unit;
                case 5:
                    D0.X0_2 state = (D0.X0_2) this.scope;
                    // The list is read once and passed to arg2 before any holder is cleared, so
                    // the callback sees the contents as they were. arg1 is then set to an empty
                    // map, arg3 to null and arg0 to an empty string.
                    List value = (List) state.getValue();
                    ((Function1) this.arg2).invoke(value);
                    ((D0.a0_2) this.arg1).setValue(kotlin.collections.MapsKt.emptyMap());
                    ((D0.a0_2) this.arg3).setValue(null);
                    ((D0.a0_2) this.arg0).setValue("");
                    return unit;
                // arg1 is set to TRUE, and that same holder is passed into JoinGroupAction. Cases
                // 9 and 10 follow the same pattern.
                case 6:
                    ((D0.a0_2) this.arg1).setValue(Boolean.TRUE);
                    JoinGroupAction joinGroupAction = new JoinGroupAction((Function1) this.arg2, (Group) this.arg3, (Function1) this.arg0, (D0.a0_2) this.arg1, null);
                    Gc.F_2.A((Lc.e_2) this.scope, null, 0, joinGroupAction, 3);
                    return unit;
                // Unlike case 3, the coroutine object is handed to Gc.F_2.A before the three
                // holders are reset to TRUE, null and an empty string.
                case 7:
                    MembershipRefreshContinuation membershipRefreshContinuation = new MembershipRefreshContinuation((B0.h2_2) this.arg0, null);
                    Gc.F_2.A((Lc.e_2) this.scope, null, 0, membershipRefreshContinuation, 3);
                    ((D0.a0_2) this.arg1).setValue(Boolean.TRUE);
                    ((D0.a0_2) this.arg2).setValue(null);
                    ((D0.a0_2) this.arg3).setValue("");
                    return unit;
                // Any status other than Waiting makes this a no-op. arg3, arg1 and arg0 go through
                // kotlin.text.StringsKt.toIntOrNull into the three nullable Integer fields in that order. The result is
                // reported together with Loading.
                case 8:
                    CheckoutStatus status = (CheckoutStatus) this.scope;
                    if (status == CheckoutStatus.Waiting) {
                        Integer intOrNull = kotlin.text.StringsKt.toIntOrNull((String) this.arg3);
                        Integer intOrNull2 = kotlin.text.StringsKt.toIntOrNull((String) this.arg1);
                        Integer intOrNull3 = kotlin.text.StringsKt.toIntOrNull((String) this.arg0);
                        EvmeRiaPageAndReadingTime evmeRiaPageAndReadingTime = new EvmeRiaPageAndReadingTime(intOrNull, intOrNull2, intOrNull3);
                        CheckoutStatus checkoutStatus = CheckoutStatus.Loading;
                        ((Function2) this.arg2).invoke(evmeRiaPageAndReadingTime, checkoutStatus);
                    }
                    return unit;
                // arg0 and arg1 both go into ReservationLoanUpdate, after arg1 has been set to
                // TRUE.
                case 9:
                    ((D0.a0_2) this.arg1).setValue(Boolean.TRUE);
                    ReservationLoanUpdate reservationLoanUpdate = new ReservationLoanUpdate((Function3) this.arg2, (Reservation) this.arg3, (D0.a0_2) this.arg0, (D0.a0_2) this.arg1, null);
                    Gc.F_2.A((Lc.e_2) this.scope, null, 0, reservationLoanUpdate, 3);
                    return unit;
                // The JoinCode comes from arg0 and the Function0 from arg3.
                case 10:
                    ((D0.a0_2) this.arg1).setValue(Boolean.TRUE);
                    JoinCodeValidator joinCodeValidator = new JoinCodeValidator((Function1) this.arg2, (JoinCode) this.arg0, (Function0) this.arg3, (D0.a0_2) this.arg1, null);
                    Gc.F_2.A((Lc.e_2) this.scope, null, 0, joinCodeValidator, 3);
                    return unit;
                // arg1 is set to TRUE but, unlike in cases 6, 9 and 10, it is not passed to
                // CheckoutCoroutine.
                case 11:
                    ((D0.a0_2) this.arg1).setValue(Boolean.TRUE);
                    CheckoutCoroutine checkoutCoroutine = new CheckoutCoroutine((Function2) this.arg2, (EvmeRiaCheckout) this.arg0, (Function0) this.arg3, null);
                    Gc.F_2.A((Lc.e_2) this.scope, null, 0, checkoutCoroutine, 3);
                    return unit;
                // scope holds a Context here and arg2 holds a BaseProfile. When there is no birth
                // date, date stays null and is still passed to k0_2.g0.
                case 12:
                    BaseProfile baseProfile = (BaseProfile) this.arg2;
                    Date date = null;
                    String dOB = baseProfile.getBirthDate();
                    if (dOB != null) {
                        // Birth dates are stored as yyyy-MM-dd
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        // parse throws the checked ParseException when the text does not match,
                        // and the catch around the switch rethrows it through sneakyThrow.
                        // SimpleDateFormat parses leniently by default, so a value such as
                        // 2020-13-05 rolls over to 2021-01-05.
                        date = simpleDateFormat.parse(dOB);
                    }
                    // The arg3 scope, the arg0 callback and the arg1 holder go into the
                    // LibraryUiCallback, which is handed to k0_2.g0 together with the parsed date.
                    LibraryUiCallback libraryUiCallback = new LibraryUiCallback((CoroutineScope) this.arg3, (Function2) this.arg0, (D0.a0_2) this.arg1, 26);
                    androidx.datastore.preferences.protobuf.k0_2.g0((Context) this.scope, date, libraryUiCallback);
                    return unit;
                // Reached through the constructor that fixes switchIndex to 13, and by any other
                // unhandled index. In this branch arg3 must be a D0.X0_2 rather than a D0.a0_2.
                default:
                    LoginProvider provider = (LoginProvider) this.arg2;
                    D0.a0_2 state7 = (D0.a0_2) this.arg1;
                    D0.X0_2 state8 = (D0.X0_2) this.arg3;
                    Function2 snackbarScope = (Function2) this.arg0;
                    UnlinkProviderCoroutine unlinkProviderCoroutine = new UnlinkProviderCoroutine(provider, state7, state8, snackbarScope, null);
                    Gc.F_2.A((Lc.e_2) this.scope, null, 0, unlinkProviderCoroutine, 3);
                    return unit;
            }
        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw is never reached. It only lets the catch
            // block end without returning a value.
            throw sneakyThrow(th);
        }
    }

    /**
     * Generic constructor for branches whose scope is an Lc.e_2 and whose arg1 is a D0.a0_2, such
     * as cases 0, 3, 6, 7 or 9. The caller supplies switchIndex.
     */
    public ActionTask(Lc.e_2 scope, D0.a0_2 arg1, Object arg2, Object arg3, Object arg0, int switchIndex) {
        this.switchIndex = switchIndex;
        this.scope = scope;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg0 = arg0;
    }

    /**
     * Same layout as the previous constructor, but arg2 is typed as a Kotlin Function and arg3 as
     * a Function0, which fits cases 10 and 11.
     */
    public ActionTask(Lc.e_2 scope, D0.a0_2 arg1, Function arg2, Object arg0, Function0 arg3, int switchIndex) {
        this.switchIndex = switchIndex;
        this.scope = scope;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg0 = arg0;
        this.arg3 = arg3;
    }

    /**
     * Fixes switchIndex to 13, so invoke takes the default branch and builds an
     * UnlinkProviderCoroutine from these fields.
     */
    public ActionTask(Lc.e_2 scope, LoginProvider arg2, D0.a0_2 arg1, D0.X0_2 arg3, Function2 arg0) {
        this.switchIndex = 13;
        this.scope = scope;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg0 = arg0;
    }

    /**
     * Fixes switchIndex to 12, the birth-date branch, with the Context stored in scope.
     */
    public ActionTask(Context scope, BaseProfile arg2, CoroutineScope arg3, Function2 arg0, D0.a0_2 arg1) {
        this.switchIndex = 12;
        this.scope = scope;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * Untyped constructor. Nothing is checked until invoke casts the fields for the chosen
     * switchIndex.
     */
    public ActionTask(Object scope, Object arg2, Object arg3, Object arg1, Object arg0, int switchIndex) {
        this.switchIndex = switchIndex;
        this.scope = scope;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg0 = arg0;
    }

    /**
     * Fits case 4, where scope holds the MyListBook, and case 5, where scope holds a D0.X0_2. In
     * both, arg1, arg3 and arg0 must be D0.a0_2.
     */
    public ActionTask(Function1 arg2, Object scope, D0.a0_2 arg1, D0.a0_2 arg3, D0.a0_2 arg0, int switchIndex) {
        this.switchIndex = switchIndex;
        this.arg2 = arg2;
        this.scope = scope;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg0 = arg0;
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets the caller write throw sneakyThrow(th).
        throw (T) thrown;
    }
}

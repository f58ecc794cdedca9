/*
 * Packs the arguments of one of ten composable calls into a single Function2 so the call can be
 * replayed later with a fresh Composer. Each constructor fixes or receives caseIndex and spreads
 * its parameters over three Object slots, the enabled flag and changedBits. invoke switches on
 * caseIndex, casts the slots back to what that case's callee expects and makes the call.
 * Constructor and case must agree on which slot holds what, because a mismatch only shows up
 * inside invoke as a ClassCastException.
 */
package app.ui.screens;

import app.attrs.NavController;
import app.camera.facing.AppUtils;
import app.firebase.FirebaseProject;
import app.groups.ui.GroupOverviewKt;
import com.dorbelia.ui.ComposeScreens;
import app.evmeria.EvmeRiaViewModel;
import app.checkout.ui.EvmeRiaReaderScreens;
import app.ui.util.AppHelpers;
import com.dorbelia.core.models.Country;
import com.dorbelia.core.models.JoinCode;
import com.dorbelia.core.models.User;
import app.ui.common.CoroutineAwaiter;
import kotlinx.coroutines.CoroutineScope;
import app.bitmask.BitmaskUtils;
import app.modifier.Modifier;
import app.runtime.Composer;
import app.runtime.ComposeHelper;
import app.runtime.MutableState2;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComposableActionWrapper implements Function2<Object, Object, Object> {
    /**
     * Constructors fix this at 2, 0, 8, 1 and 6, and the two constructors with a trailing int
     * store whatever the caller gives. Any value outside 0 to 8 runs the default branch.
     */
    public final int caseIndex;
    /**
     * These slots are untyped, and their meaning depends on caseIndex: argument0 is a Modifier in
     * cases 0 and 2, a NavController in case 6 and a Function1 in cases 4, 5 and 8.
     */
    public final Object argument0;
    public final Object argument1;
    public final Object argument2;
    /**
     * This flag is passed unchanged to every callee, but at a different position: first in cases
     * 4, 5 and 8, second in case 6, third in case 0 and fourth in the rest.
     */
    public final boolean enabled;
    public final int changedBits;

    public ComposableActionWrapper(Modifier modifier, String str, String str2, boolean z10, int i10) {
        this.caseIndex = 2;
        this.argument0 = modifier;
        this.argument1 = str;
        this.argument2 = str2;
        this.enabled = z10;
        this.changedBits = i10;
    }

    /**
     * Fixes caseIndex to 0 and puts the Function0 in argument2 even though it is the last object
     * parameter, which is where case 0 reads it from.
     */
    public ComposableActionWrapper(Modifier modifier, String str, boolean z10, Function0 function0, int i10) {
        this.caseIndex = 0;
        this.argument0 = modifier;
        this.argument1 = str;
        this.enabled = z10;
        this.argument2 = function0;
        this.changedBits = i10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch builds the mask as updateChangedFlags(changedBits | 1). With changedBits 4
        // the value handed in is 5, and with 5 it stays 5.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                boolean z10 = this.enabled;
                Function0 function0 = (Function0) this.argument2;
                AppHelpers.TitledOptionRow((Modifier) this.argument0, (String) this.argument1, z10, function0, composer, iUpdateChangedFlags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                // argument2 goes first and argument0 second, which mirrors how the case 1
                // constructor stores its two Function0 parameters, so TabsBar receives them in the
                // order the constructor was given them.
                GroupOverviewKt.TabsBar((Function0) this.argument2, (Function0) this.argument0, (FirebaseProject) this.argument1, this.enabled, composer2, iUpdateChangedFlags2);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                androidx.datastore.preferences.protobuf.k0_2.o((Modifier) this.argument0, (String) this.argument1, (String) this.argument2, this.enabled, composer3, iUpdateChangedFlags3);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags4 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                // The constructor only types argument1 as Function, so the cast here to Function2
                // enforces the arity; cases 7 and default cast the same slot to Function0 instead.
                ComposeScreens.JoinCodeScreen((JoinCode) this.argument0, (Function0) this.argument2, (Function2) this.argument1, this.enabled, composer4, iUpdateChangedFlags4);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags5 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                // Cases 4 and 5 share the boolean, Function1, Function0, Object constructor layout
                // and differ only in casting argument1 to MutableState2 or CoroutineScope.
                AppUtils.LoginScreen(this.enabled, (Function1) this.argument0, (Function0) this.argument2, (MutableState2) this.argument1, composer5, iUpdateChangedFlags5);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags6 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                AppUtils.LoginContent(this.enabled, (Function1) this.argument0, (Function0) this.argument2, (CoroutineScope) this.argument1, composer6, iUpdateChangedFlags6);
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags7 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                BitmaskUtils.CommunityCountryScreen((NavController) this.argument0, this.enabled, (FirebaseProject) this.argument1, (Country) this.argument2, composer7, iUpdateChangedFlags7);
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags8 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                EvmeRiaReaderScreens.ReaderRoute((EvmeRiaViewModel) this.argument0, (Function0) this.argument2, (Function0) this.argument1, this.enabled, composer8, iUpdateChangedFlags8);
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags9 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                com.google.gson.internal.sql.a_2.c(this.enabled, (Function1) this.argument0, (List) this.argument1, (List) this.argument2, composer9, iUpdateChangedFlags9);
                break;
            default:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags10 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                // Reached for caseIndex 9 and for any other unmatched value, so a wrong index
                // given to a caseIndex-taking constructor runs this call instead of failing early.
                CoroutineAwaiter.UserActions((User) this.argument0, (Function0) this.argument2, (Function0) this.argument1, this.enabled, composer10, iUpdateChangedFlags10);
                break;
        }
        // Function2 must return a value; the call is made only for its effect, so Unit.INSTANCE is
        // returned on every path.
        return Unit.INSTANCE;
    }

    public ComposableActionWrapper(boolean z10, Function1 function1, List list, List list2, int i10) {
        this.caseIndex = 8;
        this.enabled = z10;
        this.argument0 = function1;
        this.argument1 = list;
        this.argument2 = list2;
        this.changedBits = i10;
    }

    /**
     * Stores the Function0 in argument2 and the Function in argument1. Cases 3, 7 and default
     * pass argument2 before argument1, so swapping these fields would swap which callback the
     * callee gets.
     */
    public ComposableActionWrapper(Object obj, Function0 function0, Function lazyValue, boolean z10, int i10, int i11) {
        this.caseIndex = i11;
        this.argument0 = obj;
        this.argument2 = function0;
        this.argument1 = lazyValue;
        this.enabled = z10;
        this.changedBits = i10;
    }

    public ComposableActionWrapper(Function0 function0, Function0 function02, FirebaseProject communityUiState, boolean z10, int i10) {
        this.caseIndex = 1;
        this.argument2 = function0;
        this.argument0 = function02;
        this.argument1 = communityUiState;
        this.enabled = z10;
        this.changedBits = i10;
    }

    /**
     * The last int picks the case and the one before it is the changed mask. argument1 must match
     * what case 4 or 5 casts it to.
     */
    public ComposableActionWrapper(boolean z10, Function1 function1, Function0 function0, Object obj, int i10, int i11) {
        this.caseIndex = i11;
        this.enabled = z10;
        this.argument0 = function1;
        this.argument2 = function0;
        this.argument1 = obj;
        this.changedBits = i10;
    }

    /**
     * Fixes caseIndex to 6; each parameter keeps its position when case 6 passes it on.
     */
    public ComposableActionWrapper(NavController navController, boolean z10, FirebaseProject communityUiState, Country country, int i10) {
        this.caseIndex = 6;
        this.argument0 = navController;
        this.enabled = z10;
        this.argument1 = communityUiState;
        this.argument2 = country;
        this.changedBits = i10;
    }
}

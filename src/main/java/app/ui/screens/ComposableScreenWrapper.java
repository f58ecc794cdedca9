/*
 * Packs four arguments and a changed mask for one of twenty-six composable calls into a Function2
 * so the call can be replayed later with a fresh Composer. Three constructors fill argument0 to
 * argument3 in different arrangements. invoke switches on caseIndex, casts each slot to what that
 * case's callee expects, makes the call and returns Unit. A case only works with the constructor
 * whose slot layout its casts assume; a wrong pairing surfaces as a ClassCastException inside
 * invoke.
 */
package app.ui.screens;

import app.attrs.NavController;
import app.attrs.NavScreens;
import app.auth.viewmodel.ProfileViewModel;
import app.group.SetGroupDataCoroutine;
import app.garrario.GarraRioViewModel;
import app.garrario.ui.GarraRioScreens;
import app.profile.LanguageDialogs;
import app.reader.TextToSpeechManager;
import app.reader.ui.ReaderSettingsComposeKt;
import app.signup.LibraryCardScreens;
import app.signup.OnboardingScreensKt;
import app.ui.BookComposablesKt;
import app.ui.components.CommonComponents;
import app.ui.state.BookDataStore;
import app.ui.util.AppHelpers;
import app.ui.util.LibraryScreens;
import app.ui2.UiHelpers;
import app.util2.MediaUtils;
import com.dorbelia.core.models.AudioBookmark;
import com.dorbelia.core.models.Book;
import com.dorbelia.core.models.CanLoanResponseItem;
import com.dorbelia.core.models.CommunitySettings;
import com.dorbelia.core.models.Country;
import com.dorbelia.core.models.Gender;
import com.dorbelia.core.models.Group;
import com.dorbelia.core.models.GroupStats;
import com.dorbelia.core.models.LibraryCardInputs;
import com.dorbelia.core.models.EvmeRiaCheckout;
import com.dorbelia.core.models.ReaderSettingsV2;
import com.dorbelia.core.models.RequestLoanResponse;
import com.dorbelia.core.models.Reservation;
import app.ui.common.CoroutineAwaiter;
import app.popover.PopoverState;
import app.modifier.Modifier;
import app.lambdas.ComposableLambda;
import app.runtime.Composer;
import app.runtime.ComposeHelper;
import app.runtime.MutableState;
import app.runtime.MutableState2;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

public final class ComposableScreenWrapper implements Function2<Object, Object, Object> {
    // Selects which composable invoke() forwards the stored arguments to.
    public final int caseIndex;
    /**
     * argument0 is read as a Modifier in cases 0, 1, 17, 18 and default. In most other cases it
     * becomes the callee's third argument and holds values such as a Reservation, a String or a
     * List.
     */
    public final Object argument0;
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;
    /**
     * This value is kept raw; each branch passes updateChangedFlags(changedBits | 1) instead. For
     * example, 16 becomes 17 before the call, and 17 stays 17.
     */
    public final int changedBits;

    /**
     * Stores the four objects in slot order with the Modifier first. Cases 1, 17, 18 and default
     * pass argument0 to argument3 on in this same order, while case 0 moves the Modifier to third
     * place.
     */
    public ComposableScreenWrapper(Modifier modifier, Object obj, Object obj2, Object obj3, int i10, int i11) {
        this.caseIndex = i11;
        this.argument0 = modifier;
        this.argument1 = obj;
        this.argument2 = obj2;
        this.argument3 = obj3;
        this.changedBits = i10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any caseIndex below 0 or above 24 falls to the default branch, which calls ErrorDialog
        // rather than failing.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                PopoverState popoverState = (PopoverState) this.argument1;
                ComposableLambda content = (ComposableLambda) this.argument3;
                // The Modifier becomes the third argument here, after the PopoverState and the
                // MutableState, and the content lambda stays last.
                PopoverKt.AnimatedPopover(popoverState, (MutableState) this.argument2, (Modifier) this.argument0, content, composer, iUpdateChangedFlags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                ComposableLambda content2 = (ComposableLambda) this.argument3;
                // Both Function2 slots are passed in slot order between the Modifier and the
                // content lambda.
                AppHelpers.ThreeColumnLayout((Modifier) this.argument0, (Function2) this.argument1, (Function2) this.argument2, content2, composer2, iUpdateChangedFlags2);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                // Here argument0 holds a Function2, not a Modifier. This case must be built
                // with a constructor that puts that value in argument0.
                MediaUtils.BookDetails((Book) this.argument1, (List) this.argument2, (Function2) this.argument0, (Function1) this.argument3, composer3, iUpdateChangedFlags3);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags4 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                // Like most cases below, this reads argument1, argument2, argument0, argument3 in
                // that order, which is the order the second constructor takes its four objects in.
                // Values given to that constructor therefore reach the callee without being
                // reordered.
                android.support.v4.media.session.b_2.c((CanLoanResponseItem) this.argument1, (RequestLoanResponse) this.argument2, (Reservation) this.argument0, (Function0) this.argument3, composer4, iUpdateChangedFlags4);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags5 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                // argument0 is cast to Function1 here but to Function2 in case 2, so the same slot
                // carries a callback of a different arity depending on the case.
                androidx.datastore.preferences.protobuf.k0_2.c((AudioBookmark) this.argument1, (Function2) this.argument2, (Function1) this.argument0, (Function0) this.argument3, composer5, iUpdateChangedFlags5);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags6 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                // The AudioBookmark is read from argument3 here, whereas case 4 reads it from
                // argument1, so the two cases expect the same model type in different slots.
                UiHelpers.AudioBookmarkEditor((kotlin.jvm.functions.Function0) this.argument1, (kotlin.jvm.functions.Function1) this.argument2, (kotlin.jvm.functions.Function1) this.argument0, (AudioBookmark) this.argument3, composer6, iUpdateChangedFlags6);
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags7 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                // Case 6 takes a Function0 from argument0 and the TextToSpeechManager from
                // argument3, unlike case 7, which reads a Function1 from argument0 and a
                // MutableState from argument2.
                ReaderSettingsComposeKt.speechSpeedControl((Function1) this.argument1, (ReaderSettingsV2) this.argument2, (Function0) this.argument0, (TextToSpeechManager) this.argument3, composer7, iUpdateChangedFlags7);
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags8 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                // The read order argument1, argument0, argument3, argument2 is the parameter order
                // of the third constructor, so the Function1 arrives second and the MutableState
                // last.
                ReaderSettingsComposeKt.textToSpeechSection((ReaderSettingsV2) this.argument1, (Function1) this.argument0, (TextToSpeechManager) this.argument3, (MutableState) this.argument2, composer8, iUpdateChangedFlags8);
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags9 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                CoroutineAwaiter.ListSection((List) this.argument1, (List) this.argument2, (Function1) this.argument0, (Function2) this.argument3, composer9, iUpdateChangedFlags9);
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags10 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                // argument3 is a ComposableLambda here, as in cases 0 and 1, and is passed last.
                com.bumptech.glide.c.g((CommunitySettings) this.argument1, (Function1) this.argument2, (BookDataStore) this.argument0, (ComposableLambda) this.argument3, composer10, iUpdateChangedFlags10);
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags11 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                // Cases 10 to 13 all take a Function0 from argument1 as the first argument; only
                // the types read from argument2, argument0 and argument3 vary.
                AppHelpers.GroupSettingsScreen((Function0) this.argument1, (Group) this.argument2, (SetGroupDataCoroutine) this.argument0, (Function2) this.argument3, composer11, iUpdateChangedFlags11);
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags12 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                AppHelpers.GroupDetailScreen((Function0) this.argument1, (String) this.argument2, (String) this.argument0, (SetGroupDataCoroutine) this.argument3, composer12, iUpdateChangedFlags12);
                break;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags13 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                AppHelpers.RemoveMemberDialog((Function0) this.argument1, (String) this.argument2, (String) this.argument0, (Function2) this.argument3, composer13, iUpdateChangedFlags13);
                break;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags14 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                AppHelpers.StudentListScreen((Function0) this.argument1, (Map) this.argument2, (GroupStats) this.argument0, (Function2) this.argument3, composer14, iUpdateChangedFlags14);
                break;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags15 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                LibraryScreens.EvmeRiaStatusCard((Function1) this.argument1, (EvmeRiaCheckout) this.argument2, (List) this.argument0, (Function1) this.argument3, composer15, iUpdateChangedFlags15);
                break;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags16 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                BookComposablesKt.GroupStatsSection((GroupStats) this.argument1, (List) this.argument2, (String) this.argument0, (kotlin.jvm.functions.Function0) this.argument3, composer16, iUpdateChangedFlags16);
                break;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags17 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                // Both Strings come after the view model and the callback, read from argument0 and
                // then argument3.
                GarraRioScreens.GarraRioScreen((GarraRioViewModel) this.argument1, (kotlin.jvm.functions.Function0) this.argument2, (String) this.argument0, (String) this.argument3, composer17, iUpdateChangedFlags17);
                break;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags18 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                // Cases 17 and 18 keep plain slot order from argument0 to argument3, matching the
                // first constructor's parameter order.
                CoroutineAwaiter.FilteredList((Modifier) this.argument0, (List) this.argument1, (Function1) this.argument2, (List) this.argument3, composer18, iUpdateChangedFlags18);
                break;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags19 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                CommonComponents.CountryPicker((Modifier) this.argument0, (Function1) this.argument1, (Country) this.argument2, (List) this.argument3, composer19, iUpdateChangedFlags19);
                break;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags20 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                com.google.gson.internal.sql.a_2.n((MutableState2) this.argument1, (Function0) this.argument2, (Function0) this.argument0, (Function1) this.argument3, composer20, iUpdateChangedFlags20);
                break;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags21 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                // Reads argument1, argument0, argument3, argument2 like case 7, so the Function0
                // held in argument0 goes second and the MutableState goes last.
                MediaUtils.AffiliationsSheet((ProfileViewModel) this.argument1, (Function0) this.argument0, (Function0) this.argument3, (MutableState) this.argument2, composer21, iUpdateChangedFlags21);
                break;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags22 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                com.google.gson.internal.sql.a_2.i((Function0) this.argument1, (Gender) this.argument2, (String) this.argument0, (Function1) this.argument3, composer22, iUpdateChangedFlags22);
                break;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags23 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                LanguageDialogs.renderSections((List) this.argument1, (Map) this.argument2, (kotlin.jvm.functions.Function0) this.argument0, (kotlin.jvm.functions.Function1) this.argument3, (runtime.Composer) composer23, iUpdateChangedFlags23);
                break;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags24 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                LibraryCardScreens.LibraryCardForm((Function1) this.argument1, (LibraryCardInputs) this.argument2, (Function0) this.argument0, (Function1) this.argument3, composer24, iUpdateChangedFlags24);
                break;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags25 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                NavScreens.CountryRoute((NavController) this.argument1, (Function1) this.argument2, (List) this.argument0, (Country) this.argument3, composer25, iUpdateChangedFlags25);
                break;
            default:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags26 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                // Reached for caseIndex 25 and any other unmatched value. It reads the slots in
                // plain order with a Modifier in argument0.
                OnboardingScreensKt.ErrorDialog((Modifier) this.argument0, (String) this.argument1, (kotlin.jvm.functions.Function0) this.argument2, (kotlin.jvm.functions.Function1) this.argument3, composer26, iUpdateChangedFlags26);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The third object goes to argument0 and the others to argument1, argument2 and argument3 in
     * order. The changed mask comes second to last and caseIndex last.
     */
    public ComposableScreenWrapper(Object obj, Object obj2, Object obj3, Object obj4, int i10, int i11) {
        this.caseIndex = i11;
        this.argument1 = obj;
        this.argument2 = obj2;
        this.argument0 = obj3;
        this.argument3 = obj4;
        this.changedBits = i10;
    }

    /**
     * The Function goes to argument0 and the MutableState to argument2. Cases 7 and 20 read the
     * slots in exactly this arrangement.
     */
    public ComposableScreenWrapper(Object obj, Function lazyValue, Object obj2, MutableState mutableState, int i10, int i11) {
        this.caseIndex = i11;
        this.argument1 = obj;
        this.argument0 = lazyValue;
        this.argument3 = obj2;
        this.argument2 = mutableState;
        this.changedBits = i10;
    }
}

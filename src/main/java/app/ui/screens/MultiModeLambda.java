/*
 * One Function2 class stands for eight different screen calls: mode picks the call, and five
 * Object slots plus callback hold its arguments. Constructors with a fixed mode (3, 5, 6, 7) put
 * each parameter in a chosen slot, and the two generic constructors take mode as their last
 * argument. invoke casts the slots back for the selected call, passing the first argument as D0.o
 * and changedFlags with bit 0 forced on through D0.d_2.c0.
 */
package app.ui.screens;

import app.auth.viewmodel.ProfileViewModel;
import app.ui.compose.UiHelpersKt;
import checkout.BitmaskUtils;
import com.dorbelia.core.models.BaseProfile;
import com.dorbelia.core.models.Country;
import com.dorbelia.core.models.Group;
import com.dorbelia.core.models.JoinCode;
import app.group.CheckoutStatus;
import app.group.GroupViewModel;
import app.group.EvmeRiaPageAndReadingTime;
import app.groups.ui.GroupOverviewKt;
import com.dorbelia.ui.ComposeScreens;
import app.account.BookViewModel;
import app.profile.LanguageDialogs;
import app.profile.ProfileScreenKt;
import app.ui.util.AppHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiModeLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    /**
     * Slots first to fifth have no fixed type, and their meaning is set per mode (a JoinCode in
     * mode 3 but a Map in mode 7), so a slot read under the wrong mode fails its cast.
     */
    public final Object first;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changedFlags;

    /**
     * Mode 3 stores parameters in order, with the coroutine scope in fourth and the BaseProfile in
     * fifth, matching JoinCodeDetails' argument order.
     */
    public MultiModeLambda(JoinCode joinCode, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, Lc.e_2 coroutineScope, BaseProfile baseProfile, int i) {
        this.mode = 3;
        this.first = joinCode;
        this.callback = function1;
        this.second = function0;
        this.third = function02;
        this.fourth = coroutineScope;
        this.fifth = baseProfile;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            // Modes 0, 1, 2 and 4 are set only through the generic constructors. Mode 0 expects a
            // Q0.p_2, three Strings and a PageSide in first to fifth.
            case 0:
                D0.o composer = (D0.o) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags = D0.d_2.c0(this.changedFlags | 1);
                String str = (String) this.fourth;
                PageSide pageSide = (PageSide) this.fifth;
                StatIntervalKt.SelectableTextPair(this.callback, (Q0.p_2) this.first, (String) this.second, (String) this.third, str, pageSide, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                D0.o composer2 = (D0.o) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = D0.d_2.c0(this.changedFlags | 1);
                // Mode 1 expects a Function2, an EvmeRiaPageAndReadingTime, an Integer, a
                // CheckoutStatus and a Function3 in first to fifth.
                BitmaskUtils.CheckoutSection(this.callback, (kotlin.jvm.functions.Function2) this.first, (EvmeRiaPageAndReadingTime) this.second, (Integer) this.third, (CheckoutStatus) this.fourth, (kotlin.jvm.functions.Function3) this.fifth, composer2, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                D0.o composer3 = (D0.o) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = D0.d_2.c0(this.changedFlags | 1);
                GroupOverviewKt.GroupPlaceholderScreen((GroupViewModel) this.first, (Group) this.second, (kotlin.jvm.functions.Function0) this.third, (BookViewModel) this.fourth, (kotlin.jvm.functions.Function1) this.callback, (kotlin.jvm.functions.Function1) this.fifth, composer3, iUpdateChangedFlags3);
                return kotlin.Unit.INSTANCE;
            case 3:
                D0.o composer4 = (D0.o) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags4 = D0.d_2.c0(this.changedFlags | 1);
                JoinCode joinCode = (JoinCode) this.first;
                Lc.e_2 coroutineScope = (Lc.e_2) this.fourth;
                BaseProfile baseProfile = (BaseProfile) this.fifth;
                codes.JoinCodes.JoinCodeDetails(joinCode, this.callback, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, coroutineScope, baseProfile, composer4, iUpdateChangedFlags4);
                return kotlin.Unit.INSTANCE;
            case 4:
                D0.o composer5 = (D0.o) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags5 = D0.d_2.c0(this.changedFlags | 1);
                Lc.e_2 coroutineScope2 = (Lc.e_2) this.second;
                ArrayList arrayList = (ArrayList) this.third;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.fifth;
                // Mode 4 keeps the ArrayList in third and the s0.d_2 in fourth, and callback goes
                // between fourth and fifth in the call.
                UiHelpersKt.ThemeBookshelfPager((Q0.p_2) this.first, coroutineScope2, arrayList, (s0.d_2) this.fourth, this.callback, function1, composer5, iUpdateChangedFlags5);
                return kotlin.Unit.INSTANCE;
            case 5:
                D0.o composer6 = (D0.o) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags6 = D0.d_2.c0(this.changedFlags | 1);
                // The slots are read in the order callback, first, third, second, fourth, fifth,
                // mirroring the mode-5 constructor, which put the Function1 in third and the
                // String in second.
                AppHelpers.SettingsScreen(this.callback, (Country) this.first, (kotlin.jvm.functions.Function1) this.third, (String) this.second, (kotlin.jvm.functions.Function0) this.fourth, (List) this.fifth, composer6, iUpdateChangedFlags6);
                return kotlin.Unit.INSTANCE;
            case 6:
                D0.o composer7 = (D0.o) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags7 = D0.d_2.c0(this.changedFlags | 1);
                D0.a0_2 mutableState = (D0.a0_2) this.fourth;
                B0.f0_2 state = (B0.f0_2) this.fifth;
                // The D0.a0_2 is cast to MutableState for ProfileScreen, which throws
                // ClassCastException if the stored state is not one.
                ProfileScreenKt.ProfileScreen((ProfileViewModel) this.first, (kotlin.jvm.functions.Function0) this.third, (String) this.second, (kotlin.jvm.functions.Function1) this.callback, (androidx.compose.runtime.MutableState) mutableState, state, composer7, iUpdateChangedFlags7);
                return kotlin.Unit.INSTANCE;
            // Any mode outside 0 to 6 lands here, so only objects with the mode-7 slot layout, or
            // a generic construction given matching types, reach renderSearchBar without a cast
            // failure.
            default:
                D0.o composer8 = (D0.o) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags8 = D0.d_2.c0(this.changedFlags | 1);
                LanguageDialogs.renderSearchBar((String) this.second, (kotlin.jvm.functions.Function1) this.callback, (Map) this.first, (Set) this.third, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function0) this.fifth, composer8, iUpdateChangedFlags8);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * In this generic form, mode is the final argument and changedFlags the one before it, and the
     * two Function1 values go to callback and fifth. It fits modes whose fifth slot is a
     * Function1, such as 2 and 4.
     */
    public MultiModeLambda(Object obj, Object obj2, Object obj3, Object obj4, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i, int i2) {
        this.mode = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.callback = function1;
        this.fifth = function12;
        this.changedFlags = i;
    }

    public MultiModeLambda(String str, kotlin.jvm.functions.Function1 function1, Map map, Set set, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function0, int i) {
        this.mode = 7;
        this.second = str;
        // The search-bar callback is wrapped in a new Function1 that forwards to function1.invoke.
        this.callback = function1::invoke;
        this.first = map;
        this.third = set;
        this.fourth = function12;
        this.fifth = function0;
        this.changedFlags = i;
    }

    /**
     * Mode 5 layout: Country in first, String in second, the second Function1 in third, the
     * Function0 in fourth and the List in fifth.
     */
    public MultiModeLambda(kotlin.jvm.functions.Function1 function1, Country country, kotlin.jvm.functions.Function1 function12, String str, kotlin.jvm.functions.Function0 function0, List list, int i) {
        this.mode = 5;
        this.callback = function1;
        this.first = country;
        this.third = function12;
        this.second = str;
        this.fourth = function0;
        this.fifth = list;
        this.changedFlags = i;
    }

    /**
     * This second generic form, with callback first and five untyped slots, is the only way to
     * build modes whose fifth slot is not a Function1, such as 0 (PageSide) and 1 (Function3).
     */
    public MultiModeLambda(kotlin.jvm.functions.Function1 function1, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.mode = i2;
        this.callback = function1;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changedFlags = i;
    }

    public MultiModeLambda(ProfileViewModel profileViewModel, kotlin.jvm.functions.Function0 function0, String str, kotlin.jvm.functions.Function1 function1, D0.a0_2 mutableState, B0.f0_2 state, int i) {
        // Mode 6 puts the Function0 in third and the String in second, the order in which invoke
        // reads them back for ProfileScreen.
        this.mode = 6;
        this.first = profileViewModel;
        this.third = function0;
        this.second = str;
        this.callback = function1;
        this.fourth = mutableState;
        this.fifth = state;
        this.changedFlags = i;
    }
}

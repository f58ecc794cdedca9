/*
 * Captures up to five values plus a bit set. When invoked with a Composer and an Integer, it
 * forwards them to one of nineteen functions chosen by id, along with the Composer and the stored
 * bits with the low bit forced on and run through D0.d_2.c0. The five slots are untyped, so what
 * first, second, third, fourth and callback mean depends on id, and invoke casts each slot back to
 * the type its branch needs. Twelve constructors set id themselves and three take it as an
 * argument. For each of the twelve, the parameter order is exactly the order in which its branch
 * passes the values to the target.
 */
package app.ui.screens;

import android.os.Parcelable;

import androidx.compose.runtime.Composer;

import app.account.ui.AccountLinkScreens;
import attrs.AttrsScreens;
import app.firebase.FirebaseProject;
import groups.GroupStatsContent;
import app.signup.SignUpScreenKt;
import app.ui.util.AppHelpers;
import app.ui.util.LibraryScreens;

import com.dorbelia.core.models.BaseBookmark;
import com.dorbelia.core.models.BookmarkV2;
import com.dorbelia.core.models.Group;
import com.dorbelia.core.models.JoinCode;
import com.dorbelia.core.models.EvmeRiaCheckout;
import com.dorbelia.core.models.StatIntervalOption;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class SwitchingContentLambda implements Function2 {
    // Selects which composable call invoke() performs.
    public final int id;
    /**
     * What this slot holds depends on id: for example a Group for id 1 but a Function1 for id 18.
     */
    public final Object first;
    /**
     * Holds a List for ids 0, 11 and 18, a BaseBookmark for id 6 and a JoinCode for id 12, so any
     * reading of it must go through the matching branch.
     */
    public final Object second;
    /**
     * Most often a String (ids 0, 1, 2, 3, 6, 9, 18), but a Function3 for id 16 and an
     * app.ui.core.H0_2 for id 17.
     */
    public final Object third;
    /**
     * Declared as kotlin.Function. Branches cast it to Function0 for most ids, to Function1 for
     * ids 7 and 10, and to L0.a_2 for id 2.
     */
    public final Function callback;
    /**
     * May hold a function, a FirebaseProject, a BookmarkV2, a Group or a coroutine scope,
     * depending on id.
     */
    public final Object fourth;
    /**
     * Never passed on directly: each branch ORs in 1, so 0 becomes 1 and 8 becomes 9, then runs
     * the result through D0.d_2.c0.
     */
    public final int changed;

    /**
     * For id 16, the two D0.a0_2 values go into first and second, and branch 16 passes everything
     * in the order first, second, third, callback, fourth.
     */
    public SwitchingContentLambda(D0.a0_2 first, D0.a0_2 second, Function3 third, Function0 callback, Function1 fourth, int changed) {
        this.id = 16;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * For id 17, the Function2 is kept in fourth and the app.ui.core.H0_2 in third. Branch 17
     * sends them on as first, fourth, second, callback, third, which is the order they arrive in
     * here.
     */
    public SwitchingContentLambda(D0.a0_2 first, Function2 fourth, Function1 second, Function0 callback, app.ui.core.H0_2 third, int changed) {
        this.id = 17;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.changed = changed;
    }

    /**
     * For id 14, the project goes into first and the two Function1 values into second and third.
     * The target receives first, fourth, second, third, callback.
     */
    public SwitchingContentLambda(FirebaseProject first, Function2 fourth, Function1 second, Function1 third, Function0 callback, int changed) {
        this.id = 14;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * For id 0, the list is kept in second. Branch 0 passes first, second, third, fourth, callback
     * to Pa.u_2.s.
     */
    public SwitchingContentLambda(Lc.e_2 first, List list, String third, Function2 fourth, Function0 callback, int changed) {
        this.id = 0;
        this.first = first;
        this.second = list;
        this.third = third;
        this.fourth = fourth;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Generic form where the caller chooses id, and first must be Parcelable. Its order (first,
     * second, callback, third, fourth) matches the argument order of branches 13 and 15.
     */
    public SwitchingContentLambda(Parcelable parcelable, Object second, Function0 callback, Function third, Object fourth, int changed, int id) {
        this.id = id;
        this.first = parcelable;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * For id 10, the two Strings land in third and second in that order, and the picker receives
     * first, third, second, fourth, callback.
     */
    public SwitchingContentLambda(StatIntervalOption first, String third, String second, Function1 fourth, Function1 callback, int changed) {
        this.id = 10;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Generic form where the caller chooses id, and callback and fourth must be kotlin.Function
     * values. Its order (second, first, third, callback, fourth) matches branches 7 and 12.
     */
    public SwitchingContentLambda(Object second, Object first, Object third, Function callback, Function fourth, int changed, int id) {
        this.id = id;
        this.second = second;
        this.first = first;
        this.third = third;
        this.callback = callback;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * For id 3, the first String goes into third and the second into first. TextWithInlineBox
     * receives them in that same order.
     */
    public SwitchingContentLambda(String third, String first, Function0 callback, X0.w_2 second, X0.w_2 fourth, int changed) {
        this.id = 3;
        this.third = third;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * For id 2, the L0.a_2 value is kept in callback and the coroutine scope in fourth. Branch 2
     * casts both back to exactly these types.
     */
    public SwitchingContentLambda(String third, Function1 first, B0.f0_2 second, kotlinx.coroutines.CoroutineScope fourth, L0.a_2 callback, int changed) {
        this.id = 2;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * For id 11, the first list goes into second and the second into first. FinishedBooksSection
     * receives second, first, third, fourth, callback.
     */
    public SwitchingContentLambda(List list, List first, Function1 third, Function1 fourth, Function0 callback, int changed) {
        this.id = 11;
        this.second = list;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * For id 9, the JoinCode is kept in first and the trailing Function2 in second. JoinCodeScreen
     * receives callback, first, third, fourth, second.
     */
    public SwitchingContentLambda(Function0 callback, JoinCode first, String third, Function2 fourth, Function2 second, int changed) {
        this.id = 9;
        this.callback = callback;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.changed = changed;
    }

    /**
     * For id 18, which has no case label, the instance is handled by the default branch, whose
     * casts and argument order match this constructor exactly.
     */
    public SwitchingContentLambda(Function0 callback, List list, String third, Function2 fourth, Function1 first, int changed) {
        this.id = 18;
        this.callback = callback;
        this.second = list;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Generic form where the caller chooses id, and first and second must be kotlin.Function
     * values. Its order (callback, first, second, third, fourth) matches branches 4, 5 and 8.
     */
    public SwitchingContentLambda(Function0 callback, Function first, Function second, Object third, Object fourth, int changed, int id) {
        this.id = id;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * For id 1, the Group is kept in first and its trailing String in second. The target receives
     * callback, fourth, third, first, second.
     */
    public SwitchingContentLambda(Function0 callback, Function2 fourth, String third, Group first, String second, int changed) {
        this.id = 1;
        this.callback = callback;
        this.fourth = fourth;
        this.third = third;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * For id 6, the bookmark is stored in second and the Function1 in first. The target receives
     * callback, fourth, first, third, second.
     */
    public SwitchingContentLambda(Function0 callback, Function2 fourth, Function1 first, String third, BaseBookmark bookmark, int changed) {
        this.id = 6;
        this.callback = callback;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.second = bookmark;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts the first argument to Composer and only null-checks the Integer with
        // getClass() or intValue(), discarding the value. A null Integer therefore throws
        // NullPointerException before any target runs.
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                Lc.e_2 first = (Lc.e_2) this.first;
                Function2 fourth = (Function2) this.fourth;
                Function0 callback = (Function0) this.callback;
                Pa.u_2.s(first, (List) this.second, (String) this.third, fourth, callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                Group first = (Group) this.first;
                String second = (String) this.second;
                androidx.datastore.preferences.protobuf.k0_2.l((Function0) this.callback, (Function2) this.fourth, (String) this.third, first, second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                L0.a_2 callback = (L0.a_2) this.callback;
                // Here callback is cast to L0.a_2. An id-2 instance built through a generic
                // constructor therefore needs that type in callback, and any other Function0 will
                // not do.
                com.bumptech.glide.c.h((String) this.third, (Function1) this.first, (B0.f0_2) this.second, (kotlinx.coroutines.CoroutineScope) this.fourth, callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                String first = (String) this.first;
                X0.w_2 second = (X0.w_2) this.second;
                X0.w_2 fourth = (X0.w_2) this.fourth;
                LibraryScreens.TextWithInlineBox((String) this.third, first, (Function0) this.callback, second, fourth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                AccountLinkScreens.bookCoverDialog((Function0) this.callback, (Function1) this.first, (Function1) this.second, (String) this.third, (FirebaseProject) this.fourth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                h1.c.h((Function0) this.callback, (Function1) this.first, (Function1) this.second, (String) this.third, (BookmarkV2) this.fourth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                h1.c.g((Function0) this.callback, (Function2) this.fourth, (Function1) this.first, (String) this.third, (BaseBookmark) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                // All three list slots are cast only to List, in the order second, first, third. A
                // List cast does not check element types, so swapping two lists at construction
                // would not throw here.
                Nc.d_2.e((List) this.second, (List) this.first, (List) this.third, (Function1) this.callback, (Function2) this.fourth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                // Four slots are all Function0. Swapping callback, first, second or third at
                // construction passes every cast but changes which action the target receives in
                // each position.
                AppHelpers.GroupMenuScreen((Function0) this.callback, (Function0) this.first, (Function0) this.second, (Function0) this.third, (Group) this.fourth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                AppHelpers.JoinCodeScreen((Function0) this.callback, (JoinCode) this.first, (String) this.third, (Function2) this.fourth, (Function2) this.second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                GroupStatsContent.StatIntervalPicker((StatIntervalOption) this.first, (String) this.third, (String) this.second, (Function1) this.fourth, (Function1) this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                LibraryScreens.FinishedBooksSection((List) this.second, (List) this.first, (Function1) this.third, (Function1) this.fourth, (Function0) this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                JoinCode code = (JoinCode) this.second;
                Lc.e_2 first = (Lc.e_2) this.first;
                Function0 callback = (Function0) this.callback;
                Function0 fourth = (Function0) this.fourth;
                Pa.u_2.q(code, first, (Function1) this.third, callback, fourth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                K.e_2.l((EvmeRiaCheckout) this.first, (Function1) this.second, (Function0) this.callback, (Function0) this.third, (Function2) this.fourth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                FirebaseProject first = (FirebaseProject) this.first;
                Function1 third = (Function1) this.third;
                Function0 callback = (Function0) this.callback;
                android.support.v4.media.session.b_2.g(first, (Function2) this.fourth, (Function1) this.second, third, callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                Function1 third = (Function1) this.third;
                V0.h_2 fourth = (V0.h_2) this.fourth;
                SignUpScreenKt.SignUpFormFields((D0.h0_2) this.first, (D0.a0_2) this.second, (Function0) this.callback, third, fourth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                vd.w_2.d((D0.a0_2) this.first, (D0.a0_2) this.second, (Function3) this.third, (Function0) this.callback, (Function1) this.fourth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                w1.p_2.b((D0.a0_2) this.first, (Function2) this.fourth, (Function1) this.second, (Function0) this.callback, (app.ui.core.H0_2) this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Covers id 18, set by one constructor, and any id above 17 or below 0 passed to a
            // generic constructor.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                AttrsScreens.AttributesSection((Function0) this.callback, (List) this.second, (String) this.third, (Function2) this.fourth, (Function1) this.first, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

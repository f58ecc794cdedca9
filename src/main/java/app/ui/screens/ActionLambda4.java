/*
 * Stores the arguments for one of five calls and makes that call when invoked with a D0.o and an
 * Integer. Each constructor sets branch to a fixed value from 0 to 4 and fills the shared fields.
 * invoke() switches on branch, casts each field back to the type its constructor stored, and
 * passes the D0.o and an adjusted copy of flags last. One field holds different types in different
 * branches, so a field may only be read through the cast that matches the branch. Every branch
 * returns kotlin.Unit.INSTANCE.
 */
package app.ui.screens;

import app.firebase.FirebaseProject;
import com.bumptech.glide.ComposableScreens;
import app.group.SetGroupDataCoroutine;
import app.group.StatLabel;
import app.groups.ui.GroupOverviewKt;
import app.ui.selection.SelectableListKt;
import com.dorbelia.core.models.CommunitySettings;
import com.dorbelia.core.models.Country;
import com.dorbelia.core.models.Group;
import com.dorbelia.core.models.TermsConfig;
import com.dorbelia.core.models.UserRole;

import java.util.List;

/**
 * In every branch, the constructor's parameter order equals the argument order of the call
 * invoke() makes, so the field names only label storage slots. Moving a parameter means changing
 * the constructor, its assignments and the matching call together.
 */
public final class ActionLambda4 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Selects which composable invoke() calls.
    public final int branch;
    /**
     * A Function1 in branches 0, 1 and 3, a StatLabel in branch 2, and a Function0 in branch 4.
     */
    public final Object firstArg;
    /**
     * Typed Function0 because every constructor stores a Function0 here, which is why invoke()
     * passes it without a cast.
     */
    public final kotlin.jvm.functions.Function0 secondArg;
    /**
     * A Function1 in branches 0 and 3, a Group in 1, a Function0 in 2 and a Function2 in 4.
     */
    public final Object thirdArg;
    /**
     * A Function1 in branches 0 and 3, a D0.a0_2 in 1, and a Function0 in 2 and 4.
     */
    public final Object fourthArg;
    /**
     * A List in branch 0, a CommunitySettings in 1, a Function0 in 2, and a D0.a0_2 in 3 and 4.
     */
    public final Object fifthArg;
    /**
     * A List in every branch except 1, where it holds a SetGroupDataCoroutine.
     */
    public final Object list;
    public final boolean flag;
    /**
     * Holds a Country, UserRole, FirebaseProject, Function0 or TermsConfig for branches 0 to 4
     * respectively.
     */
    public final Object model;
    public final int flags;

    /**
     * Branch 0 is the only constructor taking two Lists, stored in list and fifthArg; each goes to
     * ComposableScreens.LoginOptions at its constructor position.
     */
    public ActionLambda4(kotlin.jvm.functions.Function1 firstArg, kotlin.jvm.functions.Function1 thirdArg, List list, Country model,
            List fifthArg, boolean flag, kotlin.jvm.functions.Function1 fourthArg, kotlin.jvm.functions.Function0 secondArg,
            int flags) {
        this.branch = 0;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.list = list;
        this.model = model;
        this.fifthArg = fifthArg;
        this.flag = flag;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    /**
     * Branch 1 is the only one taking no List; list and thirdArg carry a SetGroupDataCoroutine and
     * a Group instead.
     */
    public ActionLambda4(Group thirdArg, D0.a0_2 fourthArg,
            SetGroupDataCoroutine list, CommunitySettings fifthArg, UserRole model,
            boolean flag, kotlin.jvm.functions.Function0 secondArg, kotlin.jvm.functions.Function1 firstArg, int flags) {
        this.branch = 1;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.list = list;
        this.fifthArg = fifthArg;
        this.model = model;
        this.flag = flag;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.flags = flags;
    }

    /**
     * Branch 2. All four callback slots are filled, so invoke() casts thirdArg through fifthArg to
     * kotlin.jvm.functions.Function0.
     */
    public ActionLambda4(StatLabel firstArg, kotlin.jvm.functions.Function0 secondArg,
            kotlin.jvm.functions.Function0 thirdArg, kotlin.jvm.functions.Function0 fourthArg, kotlin.jvm.functions.Function0 fifthArg, List list,
            boolean flag, FirebaseProject model, int flags) {
        this.branch = 2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.list = list;
        this.flag = flag;
        this.model = model;
        this.flags = flags;
    }

    /**
     * Branch 3. Here model holds a kotlin.jvm.functions.Function0 callback, not a model object.
     */
    public ActionLambda4(List list, kotlin.jvm.functions.Function1 firstArg, D0.a0_2 fifthArg,
            kotlin.jvm.functions.Function0 secondArg, kotlin.jvm.functions.Function1 thirdArg, kotlin.jvm.functions.Function0 model,
            kotlin.jvm.functions.Function1 fourthArg, boolean flag, int flags) {
        this.branch = 3;
        this.list = list;
        this.firstArg = firstArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.model = model;
        this.fourthArg = fourthArg;
        this.flag = flag;
        this.flags = flags;
    }

    /**
     * Branch 4. firstArg and secondArg both get Function0 values, with secondArg first in both
     * this parameter list and the call to com.bumptech.glide.d_2.B. Swapping them still compiles
     * but wires the callbacks the other way round.
     */
    public ActionLambda4(kotlin.jvm.functions.Function0 secondArg, kotlin.jvm.functions.Function0 firstArg,
            kotlin.jvm.functions.Function2 thirdArg, kotlin.jvm.functions.Function0 fourthArg, D0.a0_2 fifthArg,
            List list, boolean flag, TermsConfig model, int flags) {
        this.branch = 4;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.list = list;
        this.flag = flag;
        this.model = model;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        D0.o composer;
        kotlin.Unit unit;

        switch (branch) {
            case 0:
                {
                    // The next line casts o2 to Integer and discards the result. A non-Integer
                    // throws ClassCastException and null throws NullPointerException before
                    // LoginOptions runs; the other branches do the same.
                    composer = (D0.o) o1;
                    ((Integer) o2).intValue();
                    // flags with its lowest bit forced on is passed through D0.d_2.c0 and given as
                    // the last argument; for example 6 becomes 7 and 7 stays 7. Every branch
                    // repeats this step.
                    int changed = D0.d_2.c0(flags | 1);
                    ComposableScreens.LoginOptions(
                            (kotlin.jvm.functions.Function1) firstArg,
                            (kotlin.jvm.functions.Function1) thirdArg,
                            (List) list,
                            (Country) model,
                            (List) fifthArg,
                            flag,
                            (kotlin.jvm.functions.Function1) fourthArg,
                            secondArg,
                            composer,
                            changed);
                    unit = kotlin.Unit.INSTANCE;
                    return unit;
                }

            // Branch 1 reads list as a SetGroupDataCoroutine, so storing a List here would fail
            // this cast.
            case 1:
                {
                    composer = (D0.o) o1;
                    ((Integer) o2).getClass();
                    int changed = D0.d_2.c0(flags | 1);
                    GroupOverviewKt.GroupStatsSection(
                            (Group) thirdArg,
                            (D0.a0_2) fourthArg,
                            (SetGroupDataCoroutine) list,
                            (CommunitySettings) fifthArg,
                            (UserRole) model,
                            flag,
                            secondArg,
                            (kotlin.jvm.functions.Function1) firstArg,
                            composer,
                            changed);
                    unit = kotlin.Unit.INSTANCE;
                    return unit;
                }

            case 2:
                {
                    composer = (D0.o) o1;
                    ((Integer) o2).intValue();
                    int changed = D0.d_2.c0(flags | 1);
                    androidx.datastore.preferences.protobuf.k0_2.t(
                            (StatLabel) firstArg,
                            secondArg,
                            (kotlin.jvm.functions.Function0) thirdArg,
                            (kotlin.jvm.functions.Function0) fourthArg,
                            (kotlin.jvm.functions.Function0) fifthArg,
                            (List) list,
                            flag,
                            (FirebaseProject) model,
                            composer,
                            changed);
                    unit = kotlin.Unit.INSTANCE;
                    return unit;
                }

            case 3:
                {
                    composer = (D0.o) o1;
                    ((Integer) o2).getClass();
                    int changed = D0.d_2.c0(flags | 1);
                    // fifthArg is a D0.a0_2 in this branch and goes third, between firstArg and
                    // secondArg.
                    SelectableListKt.SelectableList(
                            (List) list,
                            (kotlin.jvm.functions.Function1) firstArg,
                            (D0.a0_2) fifthArg,
                            secondArg,
                            (kotlin.jvm.functions.Function1) thirdArg,
                            (kotlin.jvm.functions.Function0) model,
                            (kotlin.jvm.functions.Function1) fourthArg,
                            flag,
                            composer,
                            changed);
                    unit = kotlin.Unit.INSTANCE;
                    return unit;
                }

            // Handles branch 4. No constructor sets a value outside 0 to 4, so no other value
            // reaches here.
            default:
                {
                    composer = (D0.o) o1;
                    ((Integer) o2).getClass();
                    int changed = D0.d_2.c0(flags | 1);
                    com.bumptech.glide.d_2.B(
                            secondArg,
                            (kotlin.jvm.functions.Function0) firstArg,
                            (kotlin.jvm.functions.Function2) thirdArg,
                            (kotlin.jvm.functions.Function0) fourthArg,
                            (D0.a0_2) fifthArg,
                            (List) list,
                            flag,
                            (TermsConfig) model,
                            composer,
                            changed);
                    unit = kotlin.Unit.INSTANCE;
                    return unit;
                }
        }
    }
}

/*
 * Holds the arguments of one of five UI calls, chosen by variant, and replays that call when
 * invoke receives a D0.o and an Integer. The three typed constructors fix the variant at 1, 0 or
 * 3. The generic constructor takes the variant as its last argument, which is how variants 2 and 4
 * are built. The fields are shared Object slots whose types depend on the variant, so each branch
 * of invoke casts them back, and a mismatch fails with ClassCastException when invoke runs, not
 * when the object is built.
 */
package app.ui.screens;

import app.delay.CoroutineAwaiter;
import app.ui.compose.UiHelpersKt;
import com.dorbelia.core.models.Country;
import java.util.ArrayList;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements Function2 {
    /**
     * Values 0 to 3 have their own branches; 4 and any other number run the CountrySelectionScreen
     * branch.
     */
    public final int variant;
    public final Object target;
    public final Object value;
    public final Object detail;
    public final Object extra;
    public final Function callback;
    /**
     * Sent on with bit 0 set in most branches; in variant 3 it instead carries the plain int
     * passed third to PagerTabRow.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument, except in variant 3, where it is the value that gets
     * bit 0 set.
     */
    public final int defaultFlags;

    /**
     * The last int is the variant and the first int is changed. For variant 2, obj must be a
     * Q0.p_2, obj2 a Function0, obj3 an Integer and function a Function1, matching the casts in
     * case 2.
     */
    public ActionLambda2(Object obj, Function0 function0, Object obj2, Object obj3, Function function, int i, int i2, int i3) {
        this.variant = i3;
        this.target = obj;
        this.callback = function0;
        this.value = obj2;
        this.detail = obj3;
        this.extra = function;
        this.changed = i;
        this.defaultFlags = i2;
    }

    public ActionLambda2(Function0 function0, String str, String str2, c1.b_2 painter, String str3, int i, int i2) {
        this.variant = 1;
        this.callback = function0;
        this.value = str;
        this.detail = str2;
        this.target = painter;
        this.extra = str3;
        this.changed = i;
        this.defaultFlags = i2;
    }

    public ActionLambda2(Q0.p_2 modifier, String str, String str2, String str3, Function0 function0, int i, int i2) {
        this.variant = 0;
        this.target = modifier;
        this.value = str;
        this.detail = str2;
        this.extra = str3;
        this.callback = function0;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Here changed stores i, the int argument for PagerTabRow, and defaultFlags stores i2; case 3
     * in invoke relies on this exchange of roles.
     */
    public ActionLambda2(Q0.p_2 modifier, ArrayList arrayList, int i, Lc.e_2 coroutineScope, Function1 function1, Function1 function12, int i2) {
        this.variant = 3;
        this.target = modifier;
        this.value = arrayList;
        this.changed = i;
        this.detail = coroutineScope;
        this.extra = function1;
        this.callback = function12;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                D0.o composer = (D0.o) obj;
                ((Integer) obj2).intValue();
                // For changed = 6, 6 | 1 = 7 goes to D0.d_2.c0, and its result is passed with
                // defaultFlags.
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                android.support.v4.media.session.b_2.b((Q0.p_2) this.target, (String) this.value, (String) this.detail, (String) this.extra, (Function0) this.callback, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                D0.o composer2 = (D0.o) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = D0.d_2.c0(this.changed | 1);
                UiHelpersKt.TitledImageDialogWithDefaults((Function0) this.callback, (String) this.value, (String) this.detail, (c1.b_2) this.target, (String) this.extra, composer2, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                D0.o composer3 = (D0.o) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = D0.d_2.c0(this.changed | 1);
                com.bumptech.glide.d_2.M((Q0.p_2) this.target, (Function0) this.callback, (Function0) this.value, (Integer) this.detail, (Function1) this.extra, composer3, updateChangedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                D0.o composer4 = (D0.o) obj;
                ((Integer) obj2).intValue();
                // Uses defaultFlags rather than changed, because in this variant changed is the
                // index-like int passed third to PagerTabRow.
                int updateChangedFlags4 = D0.d_2.c0(this.defaultFlags | 1);
                UiHelpersKt.PagerTabRow((Q0.p_2) this.target, (ArrayList) this.value, this.changed, (Lc.e_2) this.detail, (Function1) this.extra, (Function1) this.callback, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            // Reached for variant 4 and for any variant number not handled above.
            default:
                D0.o composer5 = (D0.o) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = D0.d_2.c0(this.changed | 1);
                CoroutineAwaiter.CountrySelectionScreen((androidx.navigation.NavHostController) this.target, (Function0) this.callback, (Country) this.value, (Function0) this.detail, (L0.a_2) this.extra, composer5, updateChangedFlags5, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}

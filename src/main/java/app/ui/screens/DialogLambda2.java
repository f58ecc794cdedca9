/*
 * Stores the arguments for one of two screen calls and makes that call when invoked as a Function2
 * with a D0.o and an Integer. Variant 0 calls ProfileContent and variant 1 calls
 * ProfileSearchScreen. Each constructor fixes its own variant, and invoke casts the Object slots
 * back to the types that constructor accepted. The stored changed value is sent with bit 0 set,
 * through D0.d_2.c0.
 */
package app.ui.screens;

import app.account.BookViewModel;
import app.filters.SearchScreensKt;
import app.ui.state.ErrorState;
import com.dorbelia.core.models.Avatar;
import com.dorbelia.core.models.BaseProfile;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogLambda2 implements Function2 {
    public final int variant;
    /**
     * owner, model, label and item hold NavHostController, BookViewModel, String and Avatar in
     * variant 0, and ErrorState, Function1, Function1 and List in variant 1.
     */
    public final Object owner;
    public final Object model;
    public final Object label;
    public final Object item;
    public final Function0 onAction;
    public final boolean enabled;
    public final boolean visible;
    /**
     * Used by both variants; only its position in the forwarded call differs.
     */
    public final BaseProfile profile;
    public final Function0 onDismiss;
    public final int changed;

    /**
     * Variant 1: function0 becomes onAction and function02 becomes onDismiss, in the order
     * ProfileSearchScreen takes them.
     */
    public DialogLambda2(ErrorState errorState, Function1 function1, Function1 function12, List list, Function0 function0, boolean z, boolean z2, BaseProfile baseProfile, Function0 function02, int i) {
        this.variant = 1;
        this.owner = errorState;
        this.model = function1;
        this.label = function12;
        this.item = list;
        this.onAction = function0;
        this.enabled = z;
        this.visible = z2;
        this.profile = baseProfile;
        this.onDismiss = function02;
        this.changed = i;
    }

    public DialogLambda2(androidx.navigation.NavHostController navController, BookViewModel bookViewModel, String str, Avatar avatar, BaseProfile baseProfile, boolean z, boolean z2, Function0 function0, Function0 function02, int i) {
        this.variant = 0;
        this.owner = navController;
        this.model = bookViewModel;
        this.label = str;
        this.item = avatar;
        this.profile = baseProfile;
        this.enabled = z;
        this.visible = z2;
        this.onAction = function0;
        this.onDismiss = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the two constructors set variant, to 0 or 1, so the default branch always handles
        // variant 1.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // With changed = 0, the value 1 goes to D0.d_2.c0. The D0.o argument is cast
                // inline inside the call.
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                ProfileScreenKt.ProfileContent((androidx.navigation.NavHostController) this.owner, (BookViewModel) this.model, (String) this.label, (Avatar) this.item, this.profile, this.enabled, this.visible, this.onAction, this.onDismiss, (D0.o) obj, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                D0.o composer = (D0.o) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = D0.d_2.c0(this.changed | 1);
                SearchScreensKt.ProfileSearchScreen((ErrorState) this.owner, (Function1) this.model, (Function1) this.label, (List) this.item, this.onAction, this.enabled, this.visible, this.profile, this.onDismiss, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}

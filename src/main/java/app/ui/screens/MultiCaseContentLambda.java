/*
 * Packs eight different screen-content calls into one Function2 type. caseIndex picks the call,
 * and the three Object fields are cast back to each call's parameter types. The meaning of the two
 * ints depends on the case. In cases 0, 2, 4, 5 and 6 and the default, intArg0 is the change mask
 * and intArg1 is a trailing int. In cases 1 and 3, intArg0 is a leading argument and intArg1 is
 * the mask. Any caseIndex other than 0 through 6 falls into the default branch.
 */
package app.ui.screens;

import com.dorbelia.core.models.MyListBook;
import com.dorbelia.core.models.Organization;
import com.dorbelia.core.models.StatIntervalOption;
import runtime.Composer;
import runtime.ComposeHelper;
import ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.player.ui.BookUiUtils;
import app.ui.BookComposablesKt;
import app.account.ui.AccountLinkScreens;
import app.community.CommunityScreensKt;
import app.ui.util.LibraryScreens;

public final class MultiCaseContentLambda implements Function2<Object, Object, Object> {

    public final int caseIndex;
    public final int intArg0;
    public final int intArg1;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Fixes caseIndex to 3. The String is stored in arg2 and the two functions in arg0 and arg1,
     * which is the layout case 3 casts back to.
     */
    public MultiCaseContentLambda(int intArg0, int intArg1, String arg2, Function0 arg0, Function1 arg1) {
        this.caseIndex = 3;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
    }

    /**
     * Fixes caseIndex to 1. intArg0 is the leading int argument and intArg1 becomes the mask.
     */
    public MultiCaseContentLambda(int intArg0, Modifier arg0, Function0 arg1, Function1 arg2, int intArg1) {
        this.caseIndex = 1;
        this.intArg0 = intArg0;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.intArg1 = intArg1;
    }

    /**
     * Takes caseIndex from the caller, who must supply arg0 through arg2 with the types that case
     * casts to. A mismatch only shows up later, as a ClassCastException inside invoke.
     */
    public MultiCaseContentLambda(Object arg0, Object arg1, Object arg2, int intArg0, int intArg1, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
    }

    @Override
    public Object invoke(Object objComposer, Object objChanged) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) objComposer;
                // Casting arg2 to Integer lets a null pass through, while a value of another type
                // throws. The mask is intArg0 | 1, for example 4 becomes 5.
                BookUiUtils.PagerDots((Modifier) this.arg0, (CoroutineScope) this.arg1, (Integer) this.arg2, composer, ComposeHelper.updateChangedFlags(this.intArg0 | 1), this.intArg1);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) objComposer;
                // Here intArg0 is passed as a plain value and intArg1 | 1 is the mask. No trailing
                // int is passed.
                com.bumptech.glide.c.m(this.intArg0, (Modifier) this.arg0, (Function0) this.arg1, (Function1) this.arg2, composer, ComposeHelper.updateChangedFlags(this.intArg1 | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) objComposer;
                BookComposablesKt.showBookEditorDialog((Function1) this.arg0, (Function1) this.arg1, (MyListBook) this.arg2, composer, ComposeHelper.updateChangedFlags(this.intArg0 | 1), this.intArg1);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) objComposer;
                // The int argument comes from intArg0 and sits between the two functions and the
                // String. The mask comes from intArg1, for example 0 becomes 1.
                AccountLinkScreens.showEditDialog((Function0) this.arg0, (Function1) this.arg1, this.intArg0, (String) this.arg2, composer, ComposeHelper.updateChangedFlags(this.intArg1 | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) objComposer;
                CommunityScreensKt.showOrganizationHeader((Organization) this.arg0, (Function0) this.arg1, (String) this.arg2, composer, ComposeHelper.updateChangedFlags(this.intArg0 | 1), this.intArg1);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) objComposer;
                CommunityScreensKt.showSearchTextField((String) this.arg0, (Function1) this.arg1, (Function1) this.arg2, composer, ComposeHelper.updateChangedFlags(this.intArg0 | 1), this.intArg1);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) objComposer;
                LibraryScreens.ConfirmationDialog((Function0) this.arg0, (Function1) this.arg1, (Integer) this.arg2, composer, ComposeHelper.updateChangedFlags(this.intArg0 | 1), this.intArg1);
                return Unit.INSTANCE;
            }
            // This branch handles every caseIndex other than 0 through 6, and it expects arg0 to
            // be a Modifier and arg1 a StatIntervalOption.
            default: {
                Composer composer = (Composer) objComposer;
                com.bumptech.glide.d_2.u((Modifier) this.arg0, (StatIntervalOption) this.arg1, (Function1) this.arg2, composer, ComposeHelper.updateChangedFlags(this.intArg0 | 1), this.intArg1);
                return Unit.INSTANCE;
            }
        }
    }
}

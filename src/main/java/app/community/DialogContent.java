/*
 * Captures the arguments of one of four composable calls and replays them when invoked with a
 * composer and an Integer. The callee is an organization picker, an organization list, a
 * library-card form or an accept-terms section, chosen by kind. Each constructor fixes kind at a
 * value from 0 to 3 and stores its arguments in shared, loosely typed fields, which invoke casts
 * back per kind. The stored flags are passed through D0.d_2.c0 with bit 0 set on each call.
 */
package app.community;

import app.attrs.SignUpTermsContent;

import app.ui.BookComposablesKt;

import com.dorbelia.core.models.LibraryCardInputs;
import com.dorbelia.core.models.Organization;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restartable call of one of four composables, chosen by {@code kind}, with the captured arguments.
 */
public final class DialogContent implements Function2 {
    /**
     * Set to 0, 1, 2 or 3 by whichever constructor is used; only the fourth constructor prepares
     * the fields the default branch casts.
     */
    public final int kind;
    /**
     * Holds a String for kinds 0 and 3, a List for kind 1 and a Q0.p_2 for kind 2; the cast in
     * invoke must match the kind.
     */
    public final Object title;
    /**
     * Holds a String for kind 0, an Organization for 1, LibraryCardInputs for 2 and a second
     * Function0 for 3.
     */
    public final Object payload;
    public final Function1 onDismissCallback;
    public final Function0 onConfirm;
    public final boolean isVisible;
    public final boolean isCancelable;
    public final int flags;

    public DialogContent(String str, Function0 function0, Function1 function1, boolean z, String str2, boolean z2, int i) {
        this.kind = 0;
        this.title = str;
        this.onConfirm = function0;
        this.onDismissCallback = function1;
        this.isVisible = z;
        this.payload = str2;
        this.isCancelable = z2;
        this.flags = i;
    }

    public DialogContent(List list, Function1 function1, Function0 function0, Organization organization, boolean z, boolean z2, int i) {
        this.kind = 1;
        this.title = list;
        this.onDismissCallback = function1;
        this.onConfirm = function0;
        this.payload = organization;
        this.isVisible = z;
        this.isCancelable = z2;
        this.flags = i;
    }

    public DialogContent(Q0.p_2 modifier, boolean z, LibraryCardInputs libraryCardInputs, Function1 function1, Function0 function0, boolean z2, int i) {
        this.kind = 2;
        this.title = modifier;
        this.isVisible = z;
        this.payload = libraryCardInputs;
        this.onDismissCallback = function1;
        this.onConfirm = function0;
        this.isCancelable = z2;
        this.flags = i;
    }

    public DialogContent(Function0 function0, Function0 function02, boolean z, boolean z2, Function1 function1, String str, int i) {
        this.kind = 3;
        this.onConfirm = function0;
        this.payload = function02;
        this.isVisible = z;
        this.isCancelable = z2;
        this.onDismissCallback = function1;
        this.title = str;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and its value dropped: a non-Integer throws
        // ClassCastException and null throws NullPointerException.
        D0.o composer = (D0.o) obj;
        // Each branch passes the fields in the exact order its constructor received them, so the
        // callee sees the caller's arguments unchanged; only the final int is recomputed.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // flags | 1 sets bit 0 before the value goes through D0.d_2.c0: flags 6 becomes 7,
                // and flags 7 stays 7.
                int iUpdateChangedFlags = D0.d_2.c0(this.flags | 1);
                CommunityScreensKt.showOrganizationPicker((String) this.title, this.onConfirm, this.onDismissCallback, this.isVisible, (String) this.payload, this.isCancelable, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = D0.d_2.c0(this.flags | 1);
                boolean z = this.isVisible;
                boolean z2 = this.isCancelable;
                BookComposablesKt.organizationList((List) this.title, this.onDismissCallback, this.onConfirm, (Organization) this.payload, z, z2, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags3 = D0.d_2.c0(this.flags | 1);
                Function0 function0 = this.onConfirm;
                boolean z3 = this.isCancelable;
                com.google.gson.internal.sql.a_2.m((Q0.p_2) this.title, this.isVisible, (LibraryCardInputs) this.payload, this.onDismissCallback, function0, z3, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags4 = D0.d_2.c0(this.flags | 1);
                SignUpTermsContent.AcceptTermsSection(this.onConfirm, (Function0) this.payload, this.isVisible, this.isCancelable, this.onDismissCallback, (String) this.title, composer, iUpdateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}

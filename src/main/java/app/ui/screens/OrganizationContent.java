/*
 * Implements three different pieces of content behind one Function2, selected by kind from the
 * constructor used. The same ten fields hold different types per kind, and invoke casts them back,
 * so each field only makes sense with the kind that wrote it. In every kind, when the second
 * argument masked with 3 equals 2 and B() returns true, only O() is called. Otherwise kind 0
 * builds a BookshelfComposable-backed element and kind 1 an optional counter button plus a
 * ScannerOverlayContent. Kind 2 shows a group item under the signed-in organization or a
 * placeholder one.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.barcode.ScannerHandler;
import app.community.CommunityScreensKt;
import app.ui.compose.UiHelpersKt;
import com.dorbelia.core.models.BookType;
import com.dorbelia.core.models.Group;
import com.dorbelia.core.models.Organization;
import com.dorbelia.core.models.UserRole;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrganizationContent implements Function2 {

    /**
     * Set to 1, 0 or 2 by the first, second and third constructors; invoke treats any value other
     * than 0 or 1 as kind 2.
     */
    public final int kind;
    public final State organizationState;
    public final Object groupState;
    public final Object onSelect;
    public final boolean isAdmin;
    public final Object context;
    public final Object onBack;
    public final Object bookType;
    public final Object title;
    public final Object roleState;

    /**
     * Kind 1: organizationState holds a Pair, groupState a MutableState, onSelect the
     * ScannerHandler, context the Context, onBack and roleState Function0 values, bookType a
     * MutableState and title the String.
     */
    public OrganizationContent(MutableState mutableState, MutableState mutableState2, ScannerHandler scannerHandler, boolean z, Context context, Function0 function0, MutableState mutableState3, String str, Function0 function02) {
        this.kind = 1;
        this.organizationState = mutableState;
        this.groupState = mutableState2;
        this.onSelect = scannerHandler;
        this.isAdmin = z;
        this.context = context;
        this.onBack = function0;
        this.bookType = mutableState3;
        this.title = str;
        this.roleState = function02;
    }

    /**
     * Kind 0: roleState holds the CoroutineScope, bookType the BookType, title and onBack the two
     * Strings, onSelect and context the two Function2 values, and groupState the second
     * MutableState.
     */
    public OrganizationContent(MutableState mutableState, MutableState mutableState2, kotlinx.coroutines.CoroutineScope coroutineScope, BookType bookType, String str, String str2, Function2 function2, Function2 function22, boolean z) {
        this.kind = 0;
        this.organizationState = mutableState;
        this.onSelect = function2;
        this.title = str;
        this.onBack = str2;
        this.isAdmin = z;
        this.bookType = bookType;
        this.roleState = coroutineScope;
        this.context = function22;
        this.groupState = mutableState2;
    }

    /**
     * Kind 2: groupState holds the Group, roleState a State of UserRole, and onSelect, context,
     * title, onBack and bookType the five Function1 values. The p0.b_2 parameter is not stored.
     */
    public OrganizationContent(p0.b_2 lazyItemScope, State state, Group group, Function1 function1, Function1 function12, boolean z, Function1 function13, Function1 function14, Function1 function15, State state2) {
        this.kind = 2;
        this.organizationState = state;
        this.groupState = group;
        this.onSelect = function1;
        this.context = function12;
        this.isAdmin = z;
        this.title = function13;
        this.onBack = function14;
        this.bookType = function15;
        this.roleState = state2;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Number in every branch, and its low two bits choose
        // between calling O() only and building the content.
        switch (this.kind) {
            case 0:
                {
                    D0.o composer3 = (D0.o) obj;
                    // For example, 2 or 6 (low bits 10) takes the O() path when B() is true, while
                    // 3 always builds the content.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                        composer3.O();
                    } else {
                        MutableState mutableState = (MutableState) this.organizationState;
                        // The cast to MutableState and the unboxing assume kind 0's Boolean; a
                        // null value here throws NullPointerException.
                        boolean communityContent = (Boolean) mutableState.getValue();
                        composer3.U(697975368);

                        // Remember the dismiss callback across recompositions.
                        Object remembered = composer3.K();
                        // The StateUpdateLambda is created only when K() returns D0.k_2.a; any
                        // other value already stored is reused as is.
                        if (remembered == D0.k_2.a) {
                            remembered = new StateUpdateLambda(mutableState, 8);
                            composer3.e0(remembered);
                        }

                        Function0 bookshelfComposable = (Function0) remembered;
                        composer3.p(false);

                        // Computed fresh on every pass and passed as the fourth argument to
                        // B0.M0_2.g.
                        long offset = K.e_2.j(-25, 5);
                        // BookshelfComposable receives the fields back in their kind 0 meaning,
                        // with roleState as the scope and context as the second Function2.
                        B0.M0_2.g(communityContent, bookshelfComposable, null, offset, null, null,
                                L0.f_2.c(-1192407381, new BookshelfComposable((MutableState) this.organizationState, (MutableState) this.groupState, (kotlinx.coroutines.CoroutineScope) this.roleState, (BookType) this.bookType, (String) this.title, (String) this.onBack, (Function2) this.onSelect, (Function2) this.context, this.isAdmin), composer3),
                                composer3, 1575984, 52);
                    }
                    break;
                }
            case 1:
                {
                    D0.o composer3 = (D0.o) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                        composer3.O();
                    } else {
                        MutableState mutableState = (MutableState) this.organizationState;
                        // Holds the two ints shown by the counter, or null when there is nothing
                        // to show.
                        kotlin.Pair grid = (kotlin.Pair) mutableState.getValue();
                        composer3.U(226591469);
                        // With a null pair the counter is skipped, but the U(226591469) before
                        // this check and the p(false) after it still run as a pair.
                        if (grid != null) {
                            int value = ((Number) grid.getFirst()).intValue();
                            int depth = ((Number) grid.getSecond()).intValue();
                            composer3.U(344706268);

                            MutableState mutableState2 = (MutableState) this.groupState;
                            // The DualStateAction is rebuilt when f reports groupState as changed,
                            // or when nothing is stored yet, so a new groupState instance is never
                            // paired with an old action.
                            boolean changed = composer3.f(mutableState2);
                            Object remembered = composer3.K();
                            if (changed || remembered == D0.k_2.a) {
                                remembered = new DualStateAction(mutableState, mutableState2, 4);
                                composer3.e0(remembered);
                            }

                            Function0 resultCallback = (Function0) remembered;
                            composer3.p(false);
                            // The pair's first value goes in as the second argument and its second
                            // value as the third; for example, (3, 10) passes 3 then 10.
                            UiHelpersKt.CounterIconButton(resultCallback, value, depth, null, null, false, 2131231059, composer3, 0, 56);
                        }

                        composer3.p(false);
                        // Built from Q0.m_2.a and 1.0F on every pass, whether or not the counter
                        // was shown.
                        Q0.p_2 modifier = androidx.compose.foundation.layout.c.e(Q0.m_2.a, 1.0F);
                        o0.e_2.a(modifier, null, false,
                                L0.f_2.c(-1502534520, new ScannerOverlayContent((ScannerHandler) this.onSelect, this.isAdmin, (Context) this.context, (Function0) this.onBack, (MutableState) this.bookType, (String) this.title, (Function0) this.roleState), composer3),
                                composer3, 3078, 6);
                    }
                    break;
                }
            default:
                {
                    D0.o composer = (D0.o) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        // A null organization is allowed here and leads to the placeholder call
                        // below.
                        Organization signedInOrganization = (Organization) this.organizationState.getValue();
                        composer.U(6209409);
                        Unit shown;
                        // shown doubles as a flag: it stays null only when no organization was
                        // available, which decides whether the placeholder call runs.
                        if (signedInOrganization == null) {
                            shown = null;
                        } else {
                            // The role is read only when an organization exists; the placeholder
                            // path always uses UserRole.Student.
                            UserRole userRole = (UserRole) ((State) this.roleState).getValue();
                            CommunityScreensKt.showGroupItem((Group) this.groupState, signedInOrganization, (Function1) this.onSelect, (Function1) this.context, userRole, this.isAdmin, (Function1) this.title, (Function1) this.onBack, (Function1) this.bookType, true, true, composer, 805306368, 6, 0);
                            shown = Unit.INSTANCE;
                        }
                        composer.p(false);

                        // Without a signed-in organization, show the group under a placeholder one.
                        if (shown == null) {
                            String string = com.bumptech.glide.d_2.w0(2131952878, composer);
                            Organization other = new Organization("Other", string, null, null, null, null, null, null, null, null, null, null, false, false, 16380, null);
                            UserRole role = UserRole.Student;
                            CommunityScreensKt.showGroupItem((Group) this.groupState, other, (Function1) this.onSelect, (Function1) this.context, role, this.isAdmin, (Function1) this.title, (Function1) this.onBack, (Function1) this.bookType, true, true, composer, 805330944, 6, 0);
                        }
                    }
                    break;
                }
        }

        // Every kind, including the O()-only path, reaches this single return of Unit.
        return Unit.INSTANCE;
    }
}

/*
 * Packs the arguments of one of nine composable calls so the call can be replayed later as a
 * two-argument function of a composer and an int. Each constructor stores a kind, two objects, one
 * boolean and the caller's changed bits. invoke switches on kind, casts first and second to the
 * types that branch expects, and forwards them with the composer and a value derived from
 * changedBits. Which object belongs in first and which in second depends on the kind, so the
 * constructor call and the branch must agree.
 */
package app.ui.screens;

import app.ui.support.UiUtils;
import app.ui.BookComposablesKt;
import app.ui.common.CoroutineAwaiter;
import app.ui.effects.ClipModifiers;
import app.account.ui.AccountLinkScreens;
import app.community.CommunityScreensKt;
import app.firebase.FirebaseProject;
import app.signup.TermsCheckboxKt;
import com.dorbelia.ui.ComposeScreens;
import com.dorbelia.core.models.BookmarkColor;
import com.dorbelia.core.models.LibraryCard;
import com.dorbelia.core.models.RtdbGroupStatsPerson;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ActionLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 7 each have their own case, and every other value,
     * negatives included, falls into the default TermsCheckbox call.
     */
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    /**
     * Set once at construction; invoke ORs in bit 0 on every call, so a stored 4 reaches D0.d_2.c0
     * as 5.
     */
    public final int changedBits;

    /**
     * Fixes kind 1, whose branch reads first as the Q0.p_2 and second as the L0.a_2 content.
     */
    public ActionLambda(Q0.p_2 modifier, boolean flag, L0.a_2 content, int changedBits) {
        this.kind = 1;
        this.first = modifier;
        this.flag = flag;
        this.second = content;
        this.changedBits = changedBits;
    }

    /**
     * Fixes kind 2. The boolean comes first here, which is what keeps this overload apart from the
     * kind-1 constructor.
     */
    public ActionLambda(boolean flag, Q0.p_2 modifier, s0.d_2 value, int changedBits) {
        this.kind = 2;
        this.flag = flag;
        this.first = modifier;
        this.second = value;
        this.changedBits = changedBits;
    }

    /**
     * The caller chooses the kind. second must hold the branch's leading argument, for example a
     * BookmarkColor for kind 0 or a FirebaseProject for kind 3.
     */
    public ActionLambda(Object second, boolean flag, Object first, int changedBits, int kind) {
        this.kind = kind;
        this.second = second;
        this.flag = flag;
        this.first = first;
        this.changedBits = changedBits;
    }

    /**
     * Takes the same values as the previous constructor, but with the boolean after both objects;
     * Java picks between the two overloads by parameter order, not by names.
     */
    public ActionLambda(Object second, Object first, boolean flag, int changedBits, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.flag = flag;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to the composer and only type-checks obj2, whose value is never
        // used. A non-Integer obj2 throws ClassCastException, and a null one throws
        // NullPointerException.
        switch (this.kind) {
            case 0: {
                D0.o composer = (D0.o) obj;

                ((Integer) obj2).getClass();

                // Bit 0 is forced on, so the value passed on differs from the stored one only when
                // changedBits is even: 6 | 1 gives 7, and 7 | 1 stays 7.
                int changed = D0.d_2.c0(this.changedBits | 1);

                // The argument order is not the field order: second leads, and first follows as
                // the modifier.
                UiUtils.BookmarkIcon((BookmarkColor) this.second, (Q0.p_2) this.first, this.flag, composer, changed);
                return Unit.INSTANCE;
            }

            case 1: {
                D0.o composer = (D0.o) obj;

                ((Integer) obj2).getClass();

                int changed = D0.d_2.c0(this.changedBits | 1);
                L0.a_2 content = (L0.a_2) this.second;

                android.support.v4.media.session.b_2.f((Q0.p_2) this.first, this.flag, content, composer, changed);
                return Unit.INSTANCE;
            }

            case 2: {
                D0.o composer = (D0.o) obj;

                ((Integer) obj2).getClass();

                int changed = D0.d_2.c0(this.changedBits | 1);

                ClipModifiers.ClippedContent(this.flag, (Q0.p_2) this.first, (s0.d_2) this.second, composer, changed);
                return Unit.INSTANCE;
            }

            case 3: {
                D0.o composer = (D0.o) obj;

                ((Integer) obj2).getClass();

                int changed = D0.d_2.c0(this.changedBits | 1);

                // Kind 3 expects a FirebaseProject in second and a Function0 in first.
                CommunityScreensKt.showNoCommunitiesMessage((FirebaseProject) this.second, (Function0) this.first, this.flag, composer, changed);
                return Unit.INSTANCE;
            }

            case 4: {
                D0.o composer = (D0.o) obj;

                ((Integer) obj2).intValue();

                int changed = D0.d_2.c0(this.changedBits | 1);

                // Here the flag sits between the RtdbGroupStatsPerson and the Function0, whereas
                // kind 3 passes it after both objects.
                BookComposablesKt.drawPersonHeader((RtdbGroupStatsPerson) this.second, this.flag, (Function0) this.first, composer, changed);
                return Unit.INSTANCE;
            }

            case 5: {
                D0.o composer = (D0.o) obj;

                ((Integer) obj2).getClass();

                int changed = D0.d_2.c0(this.changedBits | 1);
                boolean flag = this.flag;

                AccountLinkScreens.PlaybackButtons((o0.t_2) this.second, flag, (Function0) this.first, composer, changed);
                return Unit.INSTANCE;
            }

            case 6: {
                D0.o composer = (D0.o) obj;

                ((Integer) obj2).intValue();

                int changed = D0.d_2.c0(this.changedBits | 1);

                CoroutineAwaiter.LibraryCardItem((LibraryCard) this.second, this.flag, (Function1) this.first, composer, changed);
                return Unit.INSTANCE;
            }

            case 7: {
                D0.o composer = (D0.o) obj;

                ((Integer) obj2).getClass();

                int changed = D0.d_2.c0(this.changedBits | 1);
                boolean flag = this.flag;

                // Both objects take different types here: second must be a Function1 and first a
                // List.
                ComposeScreens.AuthProviderButtons((Function1) this.second, flag, (List) this.first, composer, changed);
                return Unit.INSTANCE;
            }

            // Catches every kind outside 0 to 7, so for any such kind the casts expect second to
            // be a MutableState and first a Function0.
            default: {
                D0.o composer = (D0.o) obj;

                ((Integer) obj2).intValue();

                int changed = D0.d_2.c0(this.changedBits | 1);

                TermsCheckboxKt.TermsCheckbox((androidx.compose.runtime.MutableState) this.second, (Function0) this.first, this.flag, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Captures the arguments of one of three composable calls, chosen by which constructor ran, and
 * replays that call when invoked with a composer and an int. The fields are shared across kinds,
 * and each kind gives them its own type. title is a String in kinds 0 and 1 but a Function0 in
 * kind 2. organization is a String, an Organization or a Function2, and terms is a String, a
 * Function1 or a TermsConfig. invoke casts each field back to the type its branch expects and ORs
 * bit 0 into changedBits before forwarding.
 */
package app.ui.screens;

import com.dorbelia.core.models.Organization;
import com.dorbelia.core.models.TermsConfig;

import app.community.CommunityScreensKt;
import app.ui2.UiHelpers;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    public final int kind;
    public final int changedBits;
    /**
     * Declared as the Function supertype so it can hold the Function1 used by kinds 0 and 1 or the
     * Function0 used by kind 2.
     */
    public final Function onDismiss;
    /**
     * Typed as Object so one field can serve all three kinds; the constructor that ran fixes its
     * concrete type.
     */
    public final Object organization;
    public final Object terms;
    public final Object title;
    /**
     * The only callback whose declared type is the same in every kind, so no branch needs to cast
     * it.
     */
    public final Function0 onConfirm;
    public final boolean dismissible;
    public final boolean fullScreen;
    public final boolean showTerms;

    /**
     * Kind 0 takes three Strings and a Function1 dismiss callback, which UiHelpers.BookInfoRow
     * receives in the order they arrive here.
     */
    public DialogLambda(String title, boolean dismissible, boolean showTerms, String organization, String terms, Function1 onDismiss, boolean fullScreen, Function0 onConfirm, int changedBits) {
        this.kind = 0;
        this.title = title;
        this.dismissible = dismissible;
        this.showTerms = showTerms;
        this.organization = organization;
        this.terms = terms;
        this.onDismiss = onDismiss;
        this.fullScreen = fullScreen;
        this.onConfirm = onConfirm;
        this.changedBits = changedBits;
    }

    /**
     * In kind 1, terms holds a Function1 rather than text, and the parameter order matches
     * CommunityScreensKt.showOrganizationInput.
     */
    public DialogLambda(String title, Organization organization, Function1 onDismiss, Function0 onConfirm, boolean dismissible, Function1 terms, boolean showTerms, boolean fullScreen, int changedBits) {
        this.kind = 1;
        this.title = title;
        this.organization = organization;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.dismissible = dismissible;
        this.terms = terms;
        this.showTerms = showTerms;
        this.fullScreen = fullScreen;
        this.changedBits = changedBits;
    }

    /**
     * In kind 2, title carries a Function0 and organization a Function2, so the default branch
     * must cast both back before the call.
     */
    public DialogLambda(Function0 onConfirm, Function0 title, boolean dismissible, Function2 organization, boolean showTerms, TermsConfig terms, Function0 onDismiss, boolean fullScreen, int changedBits) {
        this.kind = 2;
        this.onConfirm = onConfirm;
        this.title = title;
        this.dismissible = dismissible;
        this.organization = organization;
        this.showTerms = showTerms;
        this.terms = terms;
        this.onDismiss = onDismiss;
        this.fullScreen = fullScreen;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 or 1 goes to the default branch, and only the kind-2 constructor
        // fills the fields the way that branch expects. In every branch obj2 is only type-checked:
        // a non-Integer throws ClassCastException.
        switch (this.kind) {
            case 0: {
                D0.o composer = (D0.o) obj;
                ((Integer) obj2).intValue();
                int changed = D0.d_2.c0(this.changedBits | 1);
                String title = (String) this.title;
                boolean dismissible = this.dismissible;
                boolean showTerms = this.showTerms;
                String organization = (String) this.organization;
                String terms = (String) this.terms;
                Function1 onDismiss = (Function1) this.onDismiss;
                boolean fullScreen = this.fullScreen;
                Function0 onConfirm = this.onConfirm;

                UiHelpers.BookInfoRow(title, dismissible, showTerms, organization, terms, onDismiss, fullScreen, onConfirm, composer, changed);
                return Unit.INSTANCE;
            }

            case 1: {
                D0.o composer = (D0.o) obj;

                ((Integer) obj2).getClass();

                int changed = D0.d_2.c0(this.changedBits | 1);
                String title = (String) this.title;
                Organization organization = (Organization) this.organization;
                Function1 onDismiss = (Function1) this.onDismiss;
                Function0 onConfirm = this.onConfirm;
                boolean dismissible = this.dismissible;
                Function1 terms = (Function1) this.terms;
                boolean showTerms = this.showTerms;
                boolean fullScreen = this.fullScreen;

                CommunityScreensKt.showOrganizationInput(title, organization, onDismiss, onConfirm, dismissible, terms, showTerms, fullScreen, composer, changed);
                return Unit.INSTANCE;
            }

            default: {
                D0.o composer = (D0.o) obj;
                ((Integer) obj2).intValue();
                int changed = D0.d_2.c0(this.changedBits | 1);
                com.bumptech.glide.d_2.I(this.onConfirm, (Function0) this.title, this.dismissible, (Function2) this.organization, this.showTerms, (TermsConfig) this.terms, (Function0) this.onDismiss, this.fullScreen, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

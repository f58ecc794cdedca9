/*
 * Wraps two captured arguments and a bit set. A later call with a Composer and an Integer then
 * runs one of twenty-three functions that each take that Composer, chosen by id. Every branch
 * forces the low bit of the stored bits, passes the result through D0.d_2.c0, hands the two
 * arguments and the Composer to its target, and returns Unit. All state is set at construction and
 * invoke only reads it, so one instance can be invoked any number of times.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import app.account.ui.AccountLinkScreens;
import app.attrs.NavController;
import app.auth.viewmodel.ProfileViewModel;
import app.booksearch.ui.BookSearchViewModel;
import bookshelf.ui.LibraryShelvesKt;
import app.community.CommunityScreensKt;
import events.EventLogger;
import app.firebase.FirebaseProject;
import app.util2.MediaUtils;
import app.player.ui.BookUiUtils;
import app.profile.LanguageDialogs;
import app.profile.ThirdPartyShowPropertiesState;
import app.reader.ReaderViewModel;
import app.reader.ui.OrganizationInfo;
import app.reader.ui.ReaderScreenKt;
import app.terms.TermsScreens;
import app.ui.util.LibraryScreens;

import com.dorbelia.core.models.BaseProfile;
import com.dorbelia.core.models.Book;
import com.dorbelia.core.models.EvmeRiaCheckout;
import com.dorbelia.core.models.Stat;
import com.dorbelia.core.models.StatIntervalOption;
import com.dorbelia.core.models.TermsConfig;
import com.dorbelia.core.models.ThemeBookshelf;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

import org.joda.time.Interval;

public final class ScreenContentLambda5 implements Function2 {
    /**
     * Chooses the branch in invoke. Ids 0 to 21 each have their own target, and any other value
     * falls to the default, TermsScreens.TermsConfigScreen.
     */
    public final int id;
    /**
     * Every branch except id 1 passes this as the target's second argument; id 1 passes it first.
     * Its runtime type must match the cast in the chosen branch, or invoke throws
     * ClassCastException.
     */
    public final Object second;
    /**
     * Passed first to the target, except for id 1, which passes it second as the Q0.p_2 argument.
     * Like second, its type is only checked by the cast inside invoke.
     */
    public final Object first;
    /**
     * Supplied by the creator but never passed on as is. Each branch ORs in 1 first, so for
     * example 6 becomes 7 before D0.d_2.c0 sees it.
     */
    public final int changed;

    /**
     * Sets id to 1 and stores linkResult in second and the modifier in first. That is why branch 1
     * reads these two slots in the reverse of the order every other branch uses.
     */
    public ScreenContentLambda5(LinkResult linkResult, Q0.p_2 modifier, int changed) {
        this.id = 1;
        this.second = linkResult;
        this.first = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        // The Composer cast comes before the switch, so a first argument that is not a Composer
        // fails for every id.
        Composer composer = (Composer) obj;
        // The Integer is cast but its value is never used. Each branch only unboxes it or calls
        // getClass(), and either throws NullPointerException when it is null.
        Integer num = (Integer) obj2;
        switch (id) {
            case 21: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                TermsScreens.AcceptTermsScreen((EventLogger) this.first, (Function0) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                // Unlike the other branches, this one also casts the Composer to D0.o, so id 18
                // needs that concrete type at run time.
                ui.Screens.ProfileScreen((ProfileViewModel) this.first, (Function0) this.second, (D0.o) composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                num.getClass();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                AccountLinkScreens.EmailStatusMessage((LinkResult) this.second, (Q0.p_2) this.first, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                fb.c.J((BaseProfile) this.first, (ThirdPartyShowPropertiesState) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                // Here the Composer is cast to runtime.Composer instead of being passed with its
                // declared type.
                LanguageDialogs.renderSelection((Set) this.first, (Function1) this.second, (runtime.Composer) composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                num.getClass();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                com.bumptech.glide.d_2.N((Stat) this.first, (StatIntervalOption) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                Nc.d_2.a((Book) this.first, (Function2) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                BookUiUtils.VideoPopup((D0.a0_2) this.first, (String) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                num.getClass();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                kc.F_2.h((D0.h0_2) this.first, (Function0) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                LibraryShelvesKt.GenreShelves((List) this.first, (Function1) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                ReaderScreenKt.ReaderRoute((ReaderViewModel) this.first, (Function1) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                MediaUtils.DialogHeader((OrganizationInfo) this.first, (Function0) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                AccountLinkScreens.BookshelfCard((Function0) this.first, (ThemeBookshelf) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                num.getClass();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                // Both slots are cast to the same type, L0.a_2. Swapping first and second at
                // construction would therefore pass both casts but change which value the target
                // receives in each position.
                Pa.u_2.d((L0.a_2) this.first, (L0.a_2) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                LibraryScreens.EvmeRiaCard((EvmeRiaCheckout) this.first, (Function1) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                fb.c.A((List) this.first, (Interval) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                num.getClass();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                LibraryScreens.EvmeRiaDetailsHeader((EvmeRiaCheckout) this.first, (Function0) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                CommunityScreensKt.showNoAccessMessage((Function0) this.first, (FirebaseProject) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                kc.F_2.a((NavController) this.first, (FirebaseProject) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                num.getClass();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                kc.F_2.c((Q0.p_2) this.first, (H.A_2) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                a.a_2.t((Function0) this.first, (Function1) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                app.ui2.UiHelpers.FinishableScreen((BookSearchViewModel) this.first, (Function1) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Reached for any id outside 0 to 21, such as 22 or a negative value. Such an instance
            // needs a Function0 in first and a TermsConfig in second.
            default: {
                num.intValue();
                int changedFlags = D0.d_2.c0(this.changed | 1);
                TermsScreens.TermsConfigScreen((Function0) this.first, (TermsConfig) this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: the caller picks id and must supply first and second with the types the
     * matching branch casts to. Nothing is checked until invoke runs.
     */
    public ScreenContentLambda5(Object first, Object second, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }
}

/*
 * Composable callback that replays one call to PurchaseFlowKt.runFlow, passing the twenty-six
 * values captured at construction plus the composer and three change masks. The constructor and
 * runFlow take arguments in the same order, which differs from the order in which the fields are
 * declared. Any added or reordered parameter therefore has to be changed in the constructor, the
 * field list and the call together. Every invoke reuses the same captured objects, so the state
 * holders such as loading, saving and session are the ones the creator kept.
 */
package app.signup;

import com.dorbelia.core.models.BaseProfile;
import com.dorbelia.core.models.TermsConfig;

import app.attrs.NavController;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposeHelper;
import app.compose.runtime.MutableState;
import app.compose.runtime.MutableState2;
import app.error.ErrorState;
import app.firebase.FirebaseProject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.purchase.PurchaseFlowKt;
import kotlin.Unit;

public final class ProfileSaveAction implements Function2<Object, Object, Object> {
    /**
     * flagsA, flagsB and flagsC are raw masks kept as given and converted on each invoke.
     */
    public final int flagsA;
    public final MutableState loading;
    public final Function2 onVerify;
    public final int flagsB;
    public final Function0 onCancel;
    public final Function2 validator;
    public final Function3 onResult;
    public final Function2 onReady;
    public final NavController repository;
    public final Function2 onComplete;
    public final MutableState2 session;
    public final Function2 onBegin;
    public final ErrorState profileBuilder;
    public final LibraryCardStatus settings;
    public final TermsConfig terms;
    public final MutableState saving;
    public final String email;
    public final BaseProfile baseProfile;
    public final int flagsC;
    public final Function1 onDone;
    public final Function1 onDismiss;
    public final Function2 onUpdate;
    public final Function1 onAccept;
    public final Function1 onFinish;
    public final Function1 onWarn;
    public final Function1 onStatus;
    public final Function2 onPrepare;
    public final FirebaseProject clock;
    public final Function1 onStart;

    /**
     * The constructor only stores its arguments and validates none of them, so null values reach
     * runFlow unchanged.
     */
    public ProfileSaveAction(NavController repository, MutableState2 session, Function1 onStart, Function1 onFinish, Function2 validator, Function3 onResult, Function2 onPrepare, Function2 onVerify, Function2 onComplete, Function1 onWarn, Function1 onStatus, Function2 onBegin, LibraryCardStatus settings, TermsConfig terms, ErrorState profileBuilder, Function2 onReady, MutableState loading, Function1 onDismiss, Function2 onUpdate, Function1 onAccept, Function0 onCancel, FirebaseProject clock, BaseProfile baseProfile, MutableState saving, Function1 onDone, String email, int flagsA, int flagsB, int flagsC) {
        this.repository = repository;
        this.session = session;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.validator = validator;
        this.onResult = onResult;
        this.onPrepare = onPrepare;
        this.onVerify = onVerify;
        this.onComplete = onComplete;
        this.onWarn = onWarn;
        this.onStatus = onStatus;
        this.onBegin = onBegin;
        this.settings = settings;
        this.terms = terms;
        this.profileBuilder = profileBuilder;
        this.onReady = onReady;
        this.loading = loading;
        this.onDismiss = onDismiss;
        this.onUpdate = onUpdate;
        this.onAccept = onAccept;
        this.onCancel = onCancel;
        this.clock = clock;
        this.baseProfile = baseProfile;
        this.saving = saving;
        this.onDone = onDone;
        this.email = email;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument from the caller is ignored; the stored masks are used in its place.
        Composer composer2 = (Composer) composer;
        // Only flagsA gets its lowest bit forced on before conversion: flagsA 6 becomes 7, while
        // flagsB and flagsC are converted unchanged.
        int changed0 = ComposeHelper.changedFlags(this.flagsA | 1);
        int changed1 = ComposeHelper.changedFlags(this.flagsB);
        int changed22 = ComposeHelper.changedFlags(this.flagsC);
        NavController repository = this.repository;
        ErrorState profileBuilder = this.profileBuilder;
        FirebaseProject clock = this.clock;
        Function1 onDone = this.onDone;
        String email = this.email;
        // Argument order here must match runFlow's parameter list exactly, because many
        // neighbouring parameters share types such as Function1 or Function2 and a swap would
        // still compile.
        PurchaseFlowKt.runFlow(repository, this.session, this.onStart, this.onFinish, this.validator, this.onResult, this.onPrepare, this.onVerify, this.onComplete, this.onWarn, this.onStatus, this.onBegin, this.settings, this.terms, profileBuilder, this.onReady, this.loading, this.onDismiss, this.onUpdate, this.onAccept, this.onCancel, clock, this.baseProfile, this.saving, onDone, email, composer2, changed0, changed1, changed22);
        // Nothing from runFlow is returned; invoke always gives Unit.
        return Unit.INSTANCE;
    }
}

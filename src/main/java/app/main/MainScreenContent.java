/*
 * Builds the main activity's screen content through one Function2 whose body is picked by the
 * variant given at construction. Variant 1 wraps a new variant 0 instance in AppThemeKt.AppTheme.
 * Variant 0 passes the activity's showContent value, two values built from i0.f_2.s(600, 0, null,
 * 6), and an AnimatedMainContent bound to the same activity to androidx.compose.animation.a_2.d.
 * Any other variant reads the view model and showContent, keeps fourteen activity callbacks in
 * composer slots, and hands them all to AccountLinkScreens.AppContent. Each branch reads the first
 * argument as the composer and the second as a flags number, and returns Unit.
 */
package app.main;

import app.account.ui.AccountLinkScreens;
import app.paging.NullaryFunctionReference;
import app.ui.components.AppThemeKt;
import com.dorbelia.library.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * The variant picks the body that invoke runs; 0 and 1 have their own branches, and every other
 * value takes the default branch.
 */
public final class MainScreenContent implements Function2 {
    public final int variant;
    /**
     * Activity whose showContent state, view model and callback methods the branches read;
     * composer.h compares it before each stored callback is reused.
     */
    public final MainActivity activity;

    public MainScreenContent(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                D0.o composer = (D0.o) obj;
                // Skip when no parameter changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    // This branch runs only when the low two flag bits equal 2 and composer.B()
                    // returns true, e.g. flags 6 (6 & 3 = 2); flags 3 or 0 take the else branch
                    // instead.
                    composer.O();
                } else {
                    MainActivity activity = this.activity;
                    // The enter and exit values come from the same i0.f_2.s(600, 0, null, 6) call,
                    // so a change to one argument list has to be made in both places to keep them
                    // matched; the content is wrapped by L0.f_2.c together with the composer.
                    androidx.compose.animation.a_2.d((Boolean) activity.showContent.getValue(), null,
                            h0.D_2.a(i0.f_2.s(600, 0, null, 6), 14), h0.D_2.e(i0.f_2.s(600, 0, null, 6), null, 14),
                            null, L0.f_2.c(-2011339050, new AnimatedMainContent(activity, 0), composer), composer, 200064, 18);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                D0.o composer = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Variant 1 nests the variant 0 instance, so the animated body runs inside the
                    // theme call; false and 48 are passed through unchanged.
                    AppThemeKt.AppTheme(false, L0.f_2.c(-1041302530, new MainScreenContent(this.activity, 0), composer), composer, 48);
                }
                return Unit.INSTANCE;
            }
            default: {
                D0.o composer = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    MainActivity activity = this.activity;
                    // The view model and showContent are read once per run and passed down as
                    // plain values, not as the state itself.
                    LoginViewModel viewModel = activity.getViewModel();
                    // Unboxing to boolean means a null showContent value throws
                    // NullPointerException here.
                    boolean visible = (Boolean) activity.showContent.getValue();

                    // Each callback is remembered and recreated only when the activity instance changes
                    composer.U(-23078569);
                    // Every block that follows has the same order: composer.U with a constant,
                    // composer.h on the activity, composer.K to read the stored value, composer.e0
                    // to store a new callback only when needed, then composer.p(false); keep U and
                    // p(false) paired when adding or removing a block.
                    boolean changed = composer.h(activity);
                    Object remembered = composer.K();
                    // A stored value identical to D0.k_2.a is treated like a changed activity: a
                    // new callback is built and stored.
                    D0.U_2 empty = D0.k_2.a;
                    if (changed || remembered == empty) {
                        // The first three callbacks are KFunction references to MainActivity
                        // methods given by name and JVM signature; onEasyAccessClick takes one
                        // argument and the other two take none, matching the Function1 and
                        // Function0 casts further down.
                        UnaryFunctionReference reference = new UnaryFunctionReference(1, activity, MainActivity.class, "onEasyAccessClick",
                                "onEasyAccessClick(Lcom/dorbelia/core/models/ICheckoutBook;)V", 0, 0);
                        composer.e0(reference);
                        // The new reference is assigned back to remembered, so freshly built and
                        // reused callbacks go through the same cast below.
                        remembered = reference;
                    }
                    KFunction onEasyAccessClick = (KFunction) remembered;
                    composer.p(false);

                    composer.U(-23076481);
                    changed = composer.h(activity);
                    remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new NullaryFunctionReference(0, activity, MainActivity.class, "calculateShowRatingDialog",
                                "calculateShowRatingDialog()V", 0, 3);
                        composer.e0(remembered);
                    }
                    KFunction calculateShowRatingDialog = (KFunction) remembered;
                    composer.p(false);

                    composer.U(-23074310);
                    changed = composer.h(activity);
                    remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new NullaryFunctionReference(0, activity, MainActivity.class, "onPlayerBarDismissed",
                                "onPlayerBarDismissed()V", 0, 4);
                        composer.e0(remembered);
                    }
                    KFunction onPlayerBarDismissed = (KFunction) remembered;
                    composer.p(false);

                    // AppContent takes plain function types, so the KFunction values are recast;
                    // these casts succeed only because the reference objects also implement
                    // Function1 or Function0.
                    Function1 onEasyAccessClickAction = (Function1) onEasyAccessClick;
                    Function0 calculateShowRatingDialogAction = (Function0) calculateShowRatingDialog;
                    Function0 onPlayerBarDismissedAction = (Function0) onPlayerBarDismissed;

                    composer.U(-23071471);
                    changed = composer.h(activity);
                    remembered = composer.K();
                    if (changed || remembered == empty) {
                        // The remaining callbacks are small classes picked by a variant number;
                        // the numbers are not in call order, so each must stay matched to the
                        // argument slot it fills in AppContent.
                        remembered = new ActivityValueCallback(activity, 7);
                        composer.e0(remembered);
                    }
                    Function1 valueCallback7 = (Function1) remembered;
                    composer.p(false);

                    composer.U(-23032972);
                    changed = composer.h(activity);
                    remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new ActivityCallback(activity, 4);
                        composer.e0(remembered);
                    }
                    Function0 callback4 = (Function0) remembered;
                    composer.p(false);

                    composer.U(-23019796);
                    changed = composer.h(activity);
                    remembered = composer.K();
                    if (changed || remembered == empty) {
                        // ActivityPairCallback is the only two-argument callback here and fills
                        // the eighth argument of AppContent.
                        remembered = new ActivityPairCallback(activity, 0);
                        composer.e0(remembered);
                    }
                    Function2 pairCallback0 = (Function2) remembered;
                    composer.p(false);

                    composer.U(-22995348);
                    changed = composer.h(activity);
                    remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new ActivityCallback(activity, 5);
                        composer.e0(remembered);
                    }
                    Function0 callback5 = (Function0) remembered;
                    composer.p(false);

                    composer.U(-23023569);
                    changed = composer.h(activity);
                    remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new ActivityCallback(activity, 6);
                        composer.e0(remembered);
                    }
                    Function0 callback6 = (Function0) remembered;
                    composer.p(false);

                    composer.U(-23008726);
                    changed = composer.h(activity);
                    remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new ActivityValueCallback(activity, 8);
                        composer.e0(remembered);
                    }
                    Function1 valueCallback8 = (Function1) remembered;
                    composer.p(false);

                    composer.U(-22978283);
                    changed = composer.h(activity);
                    remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new ActivityCallback(activity, 7);
                        composer.e0(remembered);
                    }
                    Function0 callback7 = (Function0) remembered;
                    composer.p(false);

                    composer.U(-23042734);
                    changed = composer.h(activity);
                    remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new ActivityCallback(activity, 8);
                        composer.e0(remembered);
                    }
                    Function0 callback8 = (Function0) remembered;
                    composer.p(false);

                    composer.U(-22985541);
                    changed = composer.h(activity);
                    remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new ActivityCallback(activity, 9);
                        composer.e0(remembered);
                    }
                    Function0 callback9 = (Function0) remembered;
                    composer.p(false);

                    composer.U(-22968510);
                    changed = composer.h(activity);
                    remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new ActivityCallback(activity, 2);
                        composer.e0(remembered);
                    }
                    Function0 callback2 = (Function0) remembered;
                    composer.p(false);

                    composer.U(-22959081);
                    changed = composer.h(activity);
                    remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new ActivityCallback(activity, 3);
                        composer.e0(remembered);
                    }
                    Function0 callback3 = (Function0) remembered;
                    composer.p(false);

                    // The view model, the visibility flag and fourteen callbacks are passed by
                    // position; swapping two Function0 arguments would still compile, so this
                    // order must follow AppContent's parameter list exactly.
                    AccountLinkScreens.AppContent(viewModel, visible, onEasyAccessClickAction, calculateShowRatingDialogAction,
                            onPlayerBarDismissedAction, valueCallback7, callback4, pairCallback0, callback5, callback6,
                            valueCallback8, callback7, callback8, callback9, callback2, callback3, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

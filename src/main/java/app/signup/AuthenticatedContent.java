/*
 * Renders one of two bodies depending on the Boolean in premiumState, which is read again on every
 * invoke. When it is true, a label is fetched by id and two Function0 callbacks are built: an
 * ActionLambda over context, label and premiumState, and a StateUpdater over premiumState. Both
 * are cached in the composer and passed to kc.F_2.b. Otherwise the current SignUpStep is read from
 * uiState and passed to com.bumptech.glide.d_2.l, together with a SignUpStepContent that carries
 * nearly every captured field. The constructor only stores its arguments, so all reads and all
 * work happen in invoke.
 */
package app.signup;

import B0.P2_2;
import B0.h2_2;

import D0.X0_2;

import android.content.Context;

import app.ui.state.ErrorState;
import app.profile.ActionLambda;
import app.profile.StateUpdater;
import app.ui3.LoginViewState;
import com.dorbelia.core.models.TermsConfig;

/**
 * Every field is public and final, is set once in the constructor and is never reassigned.
 */
public final class AuthenticatedContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Read only in the premium branch, where it is one of the two inputs checked before the
     * ActionLambda is rebuilt. It is the one field not handed to SignUpStepContent.
     */
    public final Context context;
    /**
     * Its value picks the branch on each invoke. The same holder is also given to ActionLambda,
     * StateUpdater and SignUpStepContent.
     */
    public final D0.a0_2 premiumState;
    /**
     * On the non-premium path its value is cast to SignUpStep, so it must hold one there or a
     * ClassCastException is thrown. The holder itself is also forwarded to SignUpStepContent.
     */
    public final D0.a0_2 uiState;
    public final kotlin.jvm.functions.Function0 onClose;
    public final androidx.navigation.NavHostController prefs;
    public final s0.d_2 palette;
    public final Lc.e_2 scope;
    public final s0.d_2 accentPalette;
    public final LoginViewState contentFactory;
    public final h2_2 iconSet;
    public final D0.a0_2 titleState;
    public final ErrorState viewModel;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final String title;
    public final P2_2 textStyles;
    public final D0.a0_2 subtitleState;
    public final D0.a0_2 hintState;
    public final D0.a0_2 enabledState;
    public final X0_2 shapeSmall;
    public final X0_2 shapeLarge;
    public final D0.a0_2 focusedState;
    public final j0.E0_2 navController;
    public final D0.a0_2 errorState;
    public final D0.a0_2 valueState;
    public final X0_2 cornerShape;
    public final X0_2 borderShape;
    public final i0.D0_2 theme;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function2 onSubmit;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final D0.h0_2 scrollState;
    public final kotlin.jvm.functions.Function2 onItemClick;
    public final app.ui.core.H0_2 focusManager;
    public final kotlin.jvm.functions.Function1 onBack;
    public final D0.a0_2 trailingState;
    public final D0.a0_2 leadingState;
    public final kotlin.jvm.functions.Function2 onConfirm;
    public final kotlin.jvm.functions.Function2 onCancel;
    public final D0.a0_2 placeholderState;
    public final D0.a0_2 labelState;
    public final kotlin.jvm.functions.Function3 onLabelAction;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final TermsConfig termsConfig;
    public final D0.a0_2 checkedState;
    public final kotlin.jvm.functions.Function2 onAction;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final D0.a0_2 countState;
    public final kotlin.jvm.functions.Function2 onRefresh;

    /**
     * Only assigns fields and checks no argument. SignUpStepContent takes most of these in a
     * different order: uiState and premiumState move and context is dropped. Match arguments by
     * name when editing either call.
     */
    public AuthenticatedContent(Context context, D0.a0_2 premiumState, D0.a0_2 uiState, kotlin.jvm.functions.Function0 onClose, androidx.navigation.NavHostController prefs, s0.d_2 palette, Lc.e_2 scope, s0.d_2 accentPalette, LoginViewState contentFactory, h2_2 iconSet, D0.a0_2 titleState, ErrorState viewModel, kotlin.jvm.functions.Function1 onNavigate, String title, P2_2 textStyles, D0.a0_2 subtitleState, D0.a0_2 hintState, D0.a0_2 enabledState, X0_2 shapeSmall, X0_2 shapeLarge, D0.a0_2 focusedState, j0.E0_2 navController, D0.a0_2 errorState, D0.a0_2 valueState, X0_2 cornerShape, X0_2 borderShape, i0.D0_2 theme, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function2 onSubmit, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onDismiss, D0.h0_2 scrollState, kotlin.jvm.functions.Function2 onItemClick, app.ui.core.H0_2 focusManager, kotlin.jvm.functions.Function1 onBack, D0.a0_2 trailingState, D0.a0_2 leadingState, kotlin.jvm.functions.Function2 onConfirm, kotlin.jvm.functions.Function2 onCancel, D0.a0_2 placeholderState, D0.a0_2 labelState, kotlin.jvm.functions.Function3 onLabelAction, kotlin.jvm.functions.Function1 onToggle, TermsConfig termsConfig, D0.a0_2 checkedState, kotlin.jvm.functions.Function2 onAction, kotlin.jvm.functions.Function1 onOpen, D0.a0_2 countState, kotlin.jvm.functions.Function2 onRefresh) {
        this.context = context;
        this.premiumState = premiumState;
        this.uiState = uiState;
        this.onClose = onClose;
        this.prefs = prefs;
        this.palette = palette;
        this.scope = scope;
        this.accentPalette = accentPalette;
        this.contentFactory = contentFactory;
        this.iconSet = iconSet;
        this.titleState = titleState;
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
        this.title = title;
        this.textStyles = textStyles;
        this.subtitleState = subtitleState;
        this.hintState = hintState;
        this.enabledState = enabledState;
        this.shapeSmall = shapeSmall;
        this.shapeLarge = shapeLarge;
        this.focusedState = focusedState;
        this.navController = navController;
        this.errorState = errorState;
        this.valueState = valueState;
        this.cornerShape = cornerShape;
        this.borderShape = borderShape;
        this.theme = theme;
        this.onValueChange = onValueChange;
        this.onSubmit = onSubmit;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.scrollState = scrollState;
        this.onItemClick = onItemClick;
        this.focusManager = focusManager;
        this.onBack = onBack;
        this.trailingState = trailingState;
        this.leadingState = leadingState;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.placeholderState = placeholderState;
        this.labelState = labelState;
        this.onLabelAction = onLabelAction;
        this.onToggle = onToggle;
        this.termsConfig = termsConfig;
        this.checkedState = checkedState;
        this.onAction = onAction;
        this.onOpen = onOpen;
        this.countState = countState;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        D0.o composer = (D0.o) composerArg;
        // The test looks at the low two bits of changedArg. For 6 (binary 110) they are 2, so if
        // composer.B() is also true only composer.O() runs and the body is skipped. For 7 they are
        // 3, so the body always runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            D0.a0_2 premiumState = this.premiumState;
            // The value is unboxed from Boolean, so a null held in premiumState throws
            // NullPointerException here.
            if ((Boolean) premiumState.getValue()) {
                // This branch opens with two composer.U calls and ends with two composer.p(false)
                // calls, and the else branch has one of each. Keep the counts matched when adding
                // calls.
                composer.U(1371304389);
                // label is the String returned by d_2.w0 for a fixed id. It is fetched again on
                // every pass through this branch and feeds the change check below.
                String label = com.bumptech.glide.d_2.w0(2131951657, composer);
                composer.U(-371398972);
                Context context = this.context;
                // Both inputs are checked so the composer records each of them
                boolean changed = composer.h(context) | composer.f(label);
                // The value from composer.K() is reused unless changed is true or it equals the
                // D0.k_2.a sentinel. Example: when K() returns the sentinel, an ActionLambda is
                // built and stored through e0. On a later pass where neither check reports a
                // change and K() returns that stored object, the same callback is reused. A
                // different label makes changed true and forces a new one.
                Object lastValue = composer.K();
                D0.U_2 empty = D0.k_2.a;

                if (changed || lastValue == empty) {
                    lastValue = new ActionLambda(context, label, premiumState, 6);
                    composer.e0(lastValue);
                }

                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) lastValue;
                Object dismissValue = A0.m_2.b(-371389500, composer, false);

                // No input is checked here. The StateUpdater is built only when the returned value
                // is the sentinel; otherwise the earlier instance is kept, even if the
                // premiumState field now refers to another holder.
                if (dismissValue == empty) {
                    dismissValue = new StateUpdater(premiumState, 9);
                    composer.e0(dismissValue);
                }

                kotlin.jvm.functions.Function0 onDismissAction = (kotlin.jvm.functions.Function0) dismissValue;
                composer.p(false);
                kc.F_2.b(null, null, onAction, onDismissAction, composer, 3072, 2);
                composer.p(false);
            } else {
                composer.U(1372895278);

                // The value is read once per pass. This snapshot goes to d_2.l while
                // SignUpStepContent gets the holder itself, so the two can disagree if the holder
                // changes afterwards.
                SignUpStep uiState = (SignUpStep) this.uiState.getValue();
                SignUpStepContent step = new SignUpStepContent(this.onClose, this.prefs, this.palette, this.scope, this.accentPalette, this.contentFactory, this.iconSet, this.titleState, this.viewModel, this.onNavigate, this.title, this.textStyles, this.subtitleState, this.hintState, this.enabledState, this.shapeSmall, this.shapeLarge, this.focusedState, this.navController, this.errorState, this.valueState, this.cornerShape, this.borderShape, this.theme, this.onValueChange, this.onSubmit, this.onSelect, this.onDismiss, this.scrollState, this.onItemClick, this.focusManager, this.onBack, this.trailingState, this.uiState, this.leadingState, this.onConfirm, this.onCancel, this.placeholderState, this.labelState, this.onLabelAction, this.onToggle, this.termsConfig, this.premiumState, this.checkedState, this.onAction, this.onOpen, this.countState, this.onRefresh);

                // The step content is wrapped by L0.f_2.c with the fixed key 653251474 and the
                // composer. The uiState snapshot is the first argument, the three slots after it
                // are null, and 24576 and 14 are passed through as given.
                com.bumptech.glide.d_2.l(uiState, null, null, null, L0.f_2.c(653251474, step, composer), composer, 24576, 14);
                composer.p(false);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Wraps a large set of captured state holders, callbacks, shapes and styles into a
 * BoxWithConstraintsContent. That content, wrapped by L0.f_2.c under a fixed key, is handed to
 * o0.e_2.a together with a modifier built from Q0.m_2.a and 1.0F. Unless the skip test on the
 * changed flags applies, every invoke builds a new BoxWithConstraintsContent from the same fields.
 * No holder's value and no callback is used here; everything is only passed along. The constructor
 * only stores its arguments.
 */
package app.signup;

import B0.P2_2;
import B0.h2_2;

import D0.X0_2;

import app.ui.state.ErrorState;
import app.ui3.LoginViewState;
import com.dorbelia.core.models.TermsConfig;

/**
 * All fields are final and set only by the constructor, and invoke passes each one on unchanged.
 */
public final class MainScreenContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final j0.E0_2 navController;
    public final D0.a0_2 termsAcceptedState;
    public final D0.a0_2 errorState;
    /**
     * palette and typography are both s0.d_2, so these two can be swapped without a compile error.
     * Fields whose type appears only once, such as contentFactory, viewModel, termsConfig and
     * onRetry, are caught by the compiler if misplaced.
     */
    public final s0.d_2 palette;
    public final s0.d_2 typography;
    public final X0_2 shape;
    public final X0_2 cornerShape;
    /**
     * The only LoginViewState parameter, forwarded without any of its members being used here.
     */
    public final LoginViewState contentFactory;
    public final Lc.e_2 scope;
    public final i0.D0_2 theme;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final kotlin.jvm.functions.Function1 onBack;
    public final kotlin.jvm.functions.Function2 onItemClick;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final P2_2 textStyles;
    public final X0_2 cardShape;
    public final h2_2 iconSet;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final D0.h0_2 scrollState;
    /**
     * Forwarded as is; this class calls none of its methods.
     */
    public final ErrorState viewModel;
    public final D0.a0_2 loadingState;
    public final kotlin.jvm.functions.Function2 onRefresh;
    public final app.ui.core.H0_2 focusManager;
    /**
     * The only Function0 among the parameters. invoke never calls it, it only forwards it.
     */
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onOpen;
    public final D0.a0_2 expandedState;
    public final X0_2 borderShape;
    public final D0.a0_2 enabledState;
    public final D0.a0_2 visibleState;
    public final kotlin.jvm.functions.Function2 onSubmit;
    public final kotlin.jvm.functions.Function2 onChange;
    public final D0.a0_2 checkedState;
    public final D0.a0_2 selectedItemState;
    /**
     * The only Function3 parameter, forwarded without being called.
     */
    public final kotlin.jvm.functions.Function3 onLabelAction;
    public final kotlin.jvm.functions.Function1 onValueChange;
    /**
     * Forwarded unchanged; no property of it is read here.
     */
    public final TermsConfig termsConfig;
    public final D0.a0_2 titleState;
    public final D0.a0_2 subtitleState;
    public final D0.a0_2 descriptionState;
    public final D0.a0_2 footerState;
    public final kotlin.jvm.functions.Function2 onAction;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final D0.a0_2 countState;
    public final kotlin.jvm.functions.Function2 onConfirm;
    public final D0.a0_2 hintState;

    /**
     * Many parameters share a type (D0.a0_2, kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function1, X0_2), so a swapped argument still
     * compiles. Match each argument by name, not by type.
     */
    public MainScreenContent(j0.E0_2 navController, D0.a0_2 termsAcceptedState, D0.a0_2 errorState, s0.d_2 palette, s0.d_2 typography, X0_2 shape, X0_2 cornerShape, LoginViewState contentFactory, Lc.e_2 scope, i0.D0_2 theme, kotlin.jvm.functions.Function1 onNavigate, kotlin.jvm.functions.Function1 onBack, kotlin.jvm.functions.Function2 onItemClick, kotlin.jvm.functions.Function1 onSelect, P2_2 textStyles, X0_2 cardShape, h2_2 iconSet, kotlin.jvm.functions.Function1 onDismiss, D0.h0_2 scrollState, ErrorState viewModel, D0.a0_2 loadingState, kotlin.jvm.functions.Function2 onRefresh, app.ui.core.H0_2 focusManager, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onOpen, D0.a0_2 expandedState, X0_2 borderShape, D0.a0_2 enabledState, D0.a0_2 visibleState, kotlin.jvm.functions.Function2 onSubmit, kotlin.jvm.functions.Function2 onChange, D0.a0_2 checkedState, D0.a0_2 selectedItemState, kotlin.jvm.functions.Function3 onLabelAction, kotlin.jvm.functions.Function1 onValueChange, TermsConfig termsConfig, D0.a0_2 titleState, D0.a0_2 subtitleState, D0.a0_2 descriptionState, D0.a0_2 footerState, kotlin.jvm.functions.Function2 onAction, kotlin.jvm.functions.Function1 onToggle, D0.a0_2 countState, kotlin.jvm.functions.Function2 onConfirm, D0.a0_2 hintState) {
        this.navController = navController;
        this.termsAcceptedState = termsAcceptedState;
        this.errorState = errorState;
        this.palette = palette;
        this.typography = typography;
        this.shape = shape;
        this.cornerShape = cornerShape;
        this.contentFactory = contentFactory;
        this.scope = scope;
        this.theme = theme;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.textStyles = textStyles;
        this.cardShape = cardShape;
        this.iconSet = iconSet;
        this.onDismiss = onDismiss;
        this.scrollState = scrollState;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
        this.onRefresh = onRefresh;
        this.focusManager = focusManager;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.expandedState = expandedState;
        this.borderShape = borderShape;
        this.enabledState = enabledState;
        this.visibleState = visibleState;
        this.onSubmit = onSubmit;
        this.onChange = onChange;
        this.checkedState = checkedState;
        this.selectedItemState = selectedItemState;
        this.onLabelAction = onLabelAction;
        this.onValueChange = onValueChange;
        this.termsConfig = termsConfig;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.descriptionState = descriptionState;
        this.footerState = footerState;
        this.onAction = onAction;
        this.onToggle = onToggle;
        this.countState = countState;
        this.onConfirm = onConfirm;
        this.hintState = hintState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        D0.o composer = (D0.o) composerArg;
        // When changedArg & 3 equals 2 (for example 2 or 6) and composer.B() is true, only
        // composer.O() runs and no new content is built. Any other low bits, such as 3, always
        // build it.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            // The modifier is built again on every pass that is not skipped rather than stored in
            // a field. Apart from it and the wrapped content, every argument to o0.e_2.a is a
            // constant.
            Q0.p_2 modifier = androidx.compose.foundation.layout.c.e(Q0.m_2.a, 1.0F);
            // Copying each field into a local of the same name changes no behaviour. The fields
            // are final, so locals and fields hold the same references.
            j0.E0_2 navController = this.navController;
            D0.a0_2 termsAcceptedState = this.termsAcceptedState;
            D0.a0_2 errorState = this.errorState;
            s0.d_2 palette = this.palette;
            s0.d_2 typography = this.typography;
            X0_2 shape = this.shape;
            X0_2 cornerShape = this.cornerShape;
            LoginViewState contentFactory = this.contentFactory;
            Lc.e_2 scope = this.scope;
            i0.D0_2 theme = this.theme;
            kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
            kotlin.jvm.functions.Function1 onBack = this.onBack;
            kotlin.jvm.functions.Function2 onItemClick = this.onItemClick;
            kotlin.jvm.functions.Function1 onSelect = this.onSelect;
            P2_2 textStyles = this.textStyles;
            X0_2 cardShape = this.cardShape;
            h2_2 iconSet = this.iconSet;
            kotlin.jvm.functions.Function1 onDismiss = this.onDismiss;
            D0.h0_2 scrollState = this.scrollState;
            ErrorState viewModel = this.viewModel;
            D0.a0_2 loadingState = this.loadingState;
            kotlin.jvm.functions.Function2 onRefresh = this.onRefresh;
            app.ui.core.H0_2 focusManager = this.focusManager;
            kotlin.jvm.functions.Function0 onRetry = this.onRetry;
            kotlin.jvm.functions.Function1 onOpen = this.onOpen;
            D0.a0_2 expandedState = this.expandedState;
            X0_2 borderShape = this.borderShape;
            D0.a0_2 enabledState = this.enabledState;
            D0.a0_2 visibleState = this.visibleState;
            kotlin.jvm.functions.Function2 onSubmit = this.onSubmit;
            kotlin.jvm.functions.Function2 onChange = this.onChange;
            D0.a0_2 checkedState = this.checkedState;
            D0.a0_2 selectedItemState = this.selectedItemState;
            kotlin.jvm.functions.Function3 onLabelAction = this.onLabelAction;
            kotlin.jvm.functions.Function1 onValueChange = this.onValueChange;
            TermsConfig termsConfig = this.termsConfig;
            D0.a0_2 titleState = this.titleState;
            D0.a0_2 subtitleState = this.subtitleState;
            D0.a0_2 descriptionState = this.descriptionState;
            D0.a0_2 footerState = this.footerState;
            kotlin.jvm.functions.Function2 onAction = this.onAction;
            kotlin.jvm.functions.Function1 onToggle = this.onToggle;
            D0.a0_2 countState = this.countState;
            kotlin.jvm.functions.Function2 onConfirm = this.onConfirm;
            D0.a0_2 hintState = this.hintState;

            // BoxWithConstraintsContent receives all 45 values in exactly the order of this
            // class's constructor parameters, so keep the field list, constructor, locals and this
            // call in step when adding one. The content is wrapped by L0.f_2.c with the key
            // 1942250668 and the composer, and 3078 and 6 are passed through as given.
            o0.e_2.a(modifier, null, false, L0.f_2.c(1942250668, new BoxWithConstraintsContent(navController, termsAcceptedState, errorState, palette, typography, shape, cornerShape, contentFactory, scope, theme, onNavigate, onBack, onItemClick, onSelect, textStyles, cardShape, iconSet, onDismiss, scrollState, viewModel, loadingState, onRefresh, focusManager, onRetry, onOpen, expandedState, borderShape, enabledState, visibleState, onSubmit, onChange, checkedState, selectedItemState, onLabelAction, onValueChange, termsConfig, titleState, subtitleState, descriptionState, footerState, onAction, onToggle, countState, onConfirm, hintState), composer), composer, 3078, 6);
        }

        return kotlin.Unit.INSTANCE;
    }
}

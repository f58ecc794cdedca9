/*
 * Renders the sign-in and registration screen with the overlays around it. Given `$composer` and a
 * change mask, it reads the captured state holders, builds or reuses the callbacks they feed, and
 * passes them to `ScreenHelpers.RegisterOrSignInScreen` with an `AuthScreenBody` as its content.
 * After that screen it adds, in order, a library button when the footer flag is off, an error
 * dialog when its flag and message are both set, a banner, a migration dialog when a migration
 * state exists, and an email verification gate when its flag is on. Every field is set once by the
 * constructor and only read by `invoke`, so all changing data lives in the holders and the view
 * model. Blocks opened with `U(...)` are closed with `p(false)` in the same branch, and the pairs
 * must stay matched when a block is added or removed.
 */
package app.main;

import B0.h2_2;

import android.content.Context;

import app.account.AuthorizationContract;
import app.account.ui.AccountLinkScreens;
import app.data.LoadResult;
import app.firebase.FirebaseProject;
import app.migration.MigrationDialogs;
import app.paging.FunctionReferenceAdapter;
import app.reader.ui.OrganizationInfo;
import app.ui.banner.Banners;
import app.ui.library.LibraryButtons;
import app.ui.screens.BottomSheetContentType;
import app.ui.screens2.ScreenHelpers;
import app.ui.support.UiUtils;

import com.dorbelia.core.models.BiblioMigrationState;
import com.dorbelia.core.models.Country;
import com.dorbelia.core.models.MigrationStage;
import com.dorbelia.core.models.User;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

/**
 * Holds every input of the screen as a final field; `invoke(composer, changed)` is the only entry
 * point and returns Unit on every path.
 */
public final class AuthScreenContent implements Function2 {
    public final LoginViewModel $viewModel;
    public final h2_2 $repository;
    public final Lc.e_2 $session;
    public final D0.a0_2 $orgState;
    public final W5.f_2 $loginState;
    public final Function1 $onLogin;
    public final D0.a0_2 $signInState;
    public final Function0 $onDismiss;
    public final Function2 $onOrgSelected;
    public final W5.f_2 $userState;
    public final D0.h0_2 $sheetState;
    public final Function0 $onRetry;
    public final D0.a0_2 $loadingState;
    public final Function0 $onBack;
    /**
     * When false, `invoke` draws the deletable library button with its menu and migrate callbacks;
     * when true nothing is drawn in that spot.
     */
    public final boolean $showFooter;
    public final Function1 $onMigrate;
    /**
     * Boxed flag passed unchanged into the migrate callback and into that callback's change check.
     */
    public final Boolean $migrationFlag;
    public final D0.h0_2 $deviceRef;
    public final Function0 $onBannerClick;
    /**
     * Used by the screen body and by the two gate actions that take a context; a different context
     * rebuilds those two actions.
     */
    public final Context $appContext;
    public final Function0 $onGateDismiss;
    public final D0.a0_2 $gateState;
    public final D0.h0_2 $orgsListState;
    public final D0.a0_2 $countryState;
    public final D0.a0_2 $organizationsState;
    public final D0.h0_2 $orgsState;
    public final D0.a0_2 $orgNameState;
    public final D0.a0_2 $orgIndexState;
    public final D0.a0_2 $librariesState;
    public final D0.h0_2 $loggedInState;
    public final D0.a0_2 $accountState;
    public final D0.h0_2 $pendingUserState;
    public final Function1 $onSignIn;
    public final Function0 $onSignOut;
    public final D0.a0_2 $dialogState;
    public final Function0 $onOpenGate;
    public final W5.f_2 $dialogSheetState;
    public final D0.a0_2 $toastState;
    public final D0.h0_2 $showGate;
    public final D0.a0_2 $errorState;
    public final D0.a0_2 $messageState;
    public final D0.a0_2 $progressState;
    public final D0.h0_2 $pendingGateState;
    public final D0.a0_2 $snackbarState;
    public final D0.a0_2 $dismissState;
    public final D0.a0_2 $screenState;
    public final Function0 $onStartMigration;
    public final D0.a0_2 $selectionState;
    public final D0.a0_2 $emailVerifiedState;
    public final D0.a0_2 $menuState;
    public final D0.h0_2 $showErrorDialog;
    public final D0.a0_2 $errorMessageState;
    public final Function0 $onErrorDismiss;
    public final D0.h0_2 $migrationState;
    public final D0.h0_2 $showEmailGate;
    public final D0.a0_2 $currentUserState;
    public final D0.a0_2 $emailListState;

    /**
     * Stores each argument into the field of the same name with no checks, so a null value inside
     * a holder only fails where `invoke` unboxes or dereferences it. That happens for the gate,
     * logged-in, org-index, error-dialog, email-gate and current-user holders.
     */
    public AuthScreenContent(LoginViewModel viewModel, h2_2 repository, Lc.e_2 session, D0.a0_2 orgState,
            W5.f_2 loginState, Function1 onLogin, D0.a0_2 signInState, Function0 onDismiss, Function2 onOrgSelected,
            W5.f_2 userState, D0.h0_2 sheetState, Function0 onRetry, D0.a0_2 loadingState, Function0 onBack,
            boolean showFooter, Function1 onMigrate, Boolean migrationFlag, D0.h0_2 deviceRef, Function0 onBannerClick,
            Context appContext, Function0 onGateDismiss, D0.a0_2 gateState, D0.h0_2 orgsListState,
            D0.a0_2 countryState, D0.a0_2 organizationsState, D0.h0_2 orgsState, D0.a0_2 orgNameState,
            D0.a0_2 orgIndexState, D0.a0_2 librariesState, D0.h0_2 loggedInState, D0.a0_2 accountState,
            D0.h0_2 pendingUserState, Function1 onSignIn, Function0 onSignOut, D0.a0_2 dialogState,
            Function0 onOpenGate, W5.f_2 dialogSheetState, D0.a0_2 toastState, D0.h0_2 showGate,
            D0.a0_2 errorState, D0.a0_2 messageState, D0.a0_2 progressState, D0.h0_2 pendingGateState,
            D0.a0_2 snackbarState, D0.a0_2 dismissState, D0.a0_2 screenState, Function0 onStartMigration,
            D0.a0_2 selectionState, D0.a0_2 emailVerifiedState, D0.a0_2 menuState, D0.h0_2 showErrorDialog,
            D0.a0_2 errorMessageState, Function0 onErrorDismiss, D0.h0_2 migrationState, D0.h0_2 showEmailGate,
            D0.a0_2 currentUserState, D0.a0_2 emailListState) {
        this.$viewModel = viewModel;
        this.$repository = repository;
        this.$session = session;
        this.$orgState = orgState;
        this.$loginState = loginState;
        this.$onLogin = onLogin;
        this.$signInState = signInState;
        this.$onDismiss = onDismiss;
        this.$onOrgSelected = onOrgSelected;
        this.$userState = userState;
        this.$sheetState = sheetState;
        this.$onRetry = onRetry;
        this.$loadingState = loadingState;
        this.$onBack = onBack;
        this.$showFooter = showFooter;
        this.$onMigrate = onMigrate;
        this.$migrationFlag = migrationFlag;
        this.$deviceRef = deviceRef;
        this.$onBannerClick = onBannerClick;
        this.$appContext = appContext;
        this.$onGateDismiss = onGateDismiss;
        this.$gateState = gateState;
        this.$orgsListState = orgsListState;
        this.$countryState = countryState;
        this.$organizationsState = organizationsState;
        this.$orgsState = orgsState;
        this.$orgNameState = orgNameState;
        this.$orgIndexState = orgIndexState;
        this.$librariesState = librariesState;
        this.$loggedInState = loggedInState;
        this.$accountState = accountState;
        this.$pendingUserState = pendingUserState;
        this.$onSignIn = onSignIn;
        this.$onSignOut = onSignOut;
        this.$dialogState = dialogState;
        this.$onOpenGate = onOpenGate;
        this.$dialogSheetState = dialogSheetState;
        this.$toastState = toastState;
        this.$showGate = showGate;
        this.$errorState = errorState;
        this.$messageState = messageState;
        this.$progressState = progressState;
        this.$pendingGateState = pendingGateState;
        this.$snackbarState = snackbarState;
        this.$dismissState = dismissState;
        this.$screenState = screenState;
        this.$onStartMigration = onStartMigration;
        this.$selectionState = selectionState;
        this.$emailVerifiedState = emailVerifiedState;
        this.$menuState = menuState;
        this.$showErrorDialog = showErrorDialog;
        this.$errorMessageState = errorMessageState;
        this.$onErrorDismiss = onErrorDismiss;
        this.$migrationState = migrationState;
        this.$showEmailGate = showEmailGate;
        this.$currentUserState = currentUserState;
        this.$emailListState = emailListState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        D0.o $composer = (D0.o) composer;
        // Nothing changed and the group can be skipped
        if ((((Number) changed).intValue() & 3) == 2 && $composer.B()) {
            $composer.O();
        } else {
            // Unboxed straight from the holder, so the gate holder must never contain null or this
            // line throws NullPointerException.
            boolean gateOpen = (Boolean) this.$gateState.getValue();
            D0.h0_2 sheetState = this.$sheetState;
            BottomSheetContentType sheetType = (BottomSheetContentType) sheetState.getValue();
            // The holder keeps a WeakReference to a callback. A null reference and one whose
            // target has been cleared both yield a null `deviceCallback`, which is passed on as
            // null.
            Reference deviceCallbackRef = (WeakReference) this.$orgsListState.getValue();
            Function0 deviceCallback = deviceCallbackRef != null ? (Function0) deviceCallbackRef.get() : null;
            Country country = (Country) this.$countryState.getValue();
            List organizations = (List) this.$organizationsState.getValue();
            // Remembered references to the view model's actions, recreated when the view model changes
            $composer.U(-994227110);
            LoginViewModel viewModel = this.$viewModel;
            boolean viewModelChanged = $composer.h(viewModel);
            Object setActiveDeviceRef = $composer.K();
            // Compared by identity with each value read back from `$composer`, to tell a slot with
            // nothing stored from one that holds a callback.
            D0.U_2 empty = D0.k_2.a;
            if (viewModelChanged || setActiveDeviceRef == empty) {
                // Arity 1 counts only the Continuation in the JVM signature, so `setActiveDevice`
                // is a suspend method with no other parameters; it is used as a Function1 further
                // down.
                setActiveDeviceRef = new UnaryFunctionRef(1, viewModel, LoginViewModel.class, "setActiveDevice",
                        "setActiveDevice(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1);
                $composer.e0(setActiveDeviceRef);
            }
            KFunction setActiveDevice = (KFunction) setActiveDeviceRef;
            $composer.p(false);
            $composer.U(-994216355);
            boolean viewModelChanged1 = $composer.h(viewModel);
            Object selectOrganizationRef = $composer.K();
            if (viewModelChanged1 || selectOrganizationRef == empty) {
                // Arity 2 covers the organization String plus the Continuation, matching its later
                // use as a Function2.
                selectOrganizationRef = new BinaryFunctionRef(2, viewModel, LoginViewModel.class, "selectOrganization",
                        "selectOrganization(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                        0);
                $composer.e0(selectOrganizationRef);
            }
            KFunction selectOrganization = (KFunction) selectOrganizationRef;
            $composer.p(false);
            List orgs = (List) this.$orgsState.getValue();
            String orgName = (String) this.$orgNameState.getValue();
            // Unboxed through Number, so the org-index holder must contain a number; null throws
            // here.
            int orgIndex = ((Number) this.$orgIndexState.getValue()).intValue();
            D0.X0_2 librariesState = this.$librariesState;
            List libraries = (List) librariesState.getValue();
            // Read directly from the view model on every full pass rather than through a cached
            // callback.
            AuthorizationContract microsoftState = viewModel.microsoftState;
            boolean loggedIn = (Boolean) this.$loggedInState.getValue();
            $composer.U(-994203722);
            boolean viewModelChanged2 = $composer.h(viewModel);
            Object loginGoogleRef = $composer.K();
            if (viewModelChanged2 || loginGoogleRef == empty) {
                // Same pattern with a Context parameter; `loginGoogle` reaches the screen as a
                // Function2 over the context and the continuation.
                loginGoogleRef = new BinaryFunctionRef(2, viewModel, LoginViewModel.class, "loginGoogle",
                        "loginGoogle(Landroid/content/Context;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                        1);
                $composer.e0(loginGoogleRef);
            }
            KFunction loginGoogle = (KFunction) loginGoogleRef;
            $composer.p(false);
            $composer.U(-994201959);
            boolean viewModelChanged3 = $composer.h(viewModel);
            Object loginMicrosoftRef = $composer.K();
            if (viewModelChanged3 || loginMicrosoftRef == empty) {
                // The first parameter is an AppAuth AuthorizationResponse, so whoever invokes this
                // Function2 must supply that type.
                loginMicrosoftRef = new BinaryFunctionRef(2, viewModel, LoginViewModel.class, "loginMicrosoft",
                        "loginMicrosoft(Lnet/openid/appauth/AuthorizationResponse;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 2);
                $composer.e0(loginMicrosoftRef);
            }
            KFunction loginMicrosoft = (KFunction) loginMicrosoftRef;
            $composer.p(false);
            $composer.U(-994266122);
            Lc.e_2 session = this.$session;
            boolean sessionChanged = $composer.h(session);
            D0.a0_2 orgState = this.$orgState;
            // The login callback is rebuilt if any of five inputs reports a change: session,
            // orgState, loginState, repository or `$onLogin`. The non-short-circuit `|` makes
            // every check run on each pass, even after one has already returned true.
            boolean loginChanged = sessionChanged | $composer.f(orgState);
            W5.f_2 loginState = this.$loginState;
            boolean loginChanged1 = loginChanged | $composer.f(loginState);
            h2_2 repository = this.$repository;
            boolean loginChanged2 = loginChanged1 | $composer.h(repository) | $composer.f(this.$onLogin);
            Object loginRemembered = $composer.K();
            if (loginChanged2 || loginRemembered == empty) {
                Function1 onLoginCallback = this.$onLogin;
                h2_2 loginRepository = this.$repository;
                loginRemembered = new DispatchLambda(session, onLoginCallback, orgState, loginState, loginRepository);
                $composer.e0(loginRemembered);
            }
            Function1 onLogin = (Function1) loginRemembered;
            // `A0.m_2.q` receives `$composer`, false, a new key and the session; its boolean
            // result starts the sign-in change check, which is then ORed with signInState,
            // repository and onDismiss.
            boolean signInChanged = A0.m_2.q($composer, false, -994251266, session);
            D0.a0_2 signInState = this.$signInState;
            boolean signInChanged1 = signInChanged | $composer.f(signInState) | $composer.h(repository);
            Function0 onDismiss = this.$onDismiss;
            boolean signInChanged2 = signInChanged1 | $composer.f(onDismiss);
            Object signInRemembered = $composer.K();
            if (signInChanged2 || signInRemembered == empty) {
                // Built from session, onDismiss, signInState and repository with a trailing 0; the
                // confirm callback below uses a different four-argument form of the same class.
                signInRemembered = new ActionTaskCoroutine(session, onDismiss, signInState, repository, 0);
                $composer.e0(signInRemembered);
            }
            Function0 onSubmitSignIn = (Function0) signInRemembered;
            $composer.p(false);
            $composer.U(-994236203);
            Function2 onOrgSelected = this.$onOrgSelected;
            boolean orgSelectChanged = $composer.f(onOrgSelected);
            W5.f_2 userState = this.$userState;
            boolean orgSelectChanged1 = orgSelectChanged | $composer.f(userState) | $composer.f(sheetState);
            Object orgSelectRemembered = $composer.K();
            if (orgSelectChanged1 || orgSelectRemembered == empty) {
                // Captures the selection callback, userState and the sheet holder, with the
                // trailing 1 passed as given; the result is used as a Function1.
                orgSelectRemembered = new LibraryUiCallback2((Object) onOrgSelected, (Object) userState, sheetState, 1);
                $composer.e0(orgSelectRemembered);
            }
            Function1 onOrgSelect = (Function1) orgSelectRemembered;
            $composer.p(false);
            $composer.U(-994230494);
            boolean userStateChanged = $composer.f(userState);
            Object hideSheetRemembered = $composer.K();
            if (userStateChanged || hideSheetRemembered == empty) {
                // Depends only on userState, so a change to any other input keeps the same
                // hide-sheet instance.
                hideSheetRemembered = new StorageShortcut(userState, 0);
                $composer.e0(hideSheetRemembered);
            }
            Function0 onHideSheet = (Function0) hideSheetRemembered;
            $composer.p(false);
            // The cached KFunction references are cast to plain function types; a reference object
            // that did not implement Function1 or Function2 would throw ClassCastException here.
            Function1 onSetActiveDevice = (Function1) setActiveDevice;
            Function2 onSelectOrganization = (Function2) selectOrganization;
            $composer.U(-994225006);
            boolean confirmChanged = $composer.h(session);
            D0.a0_2 loadingState = this.$loadingState;
            // Rebuilt when session, loadingState, repository or the sheet holder changes; the
            // sheet holder is shared with the org-selection callback and the screen body.
            boolean confirmChanged1 = confirmChanged | $composer.f(loadingState) | $composer.h(repository)
                    | $composer.f(sheetState);
            Object confirmRemembered = $composer.K();
            if (confirmChanged1 || confirmRemembered == empty) {
                confirmRemembered = new ActionTaskCoroutine(session, repository, loadingState, sheetState);
                $composer.e0(confirmRemembered);
            }
            Function0 onConfirmOrganization = (Function0) confirmRemembered;
            $composer.p(false);
            Function2 onLoginGoogle = (Function2) loginGoogle;
            Function2 onLoginMicrosoft = (Function2) loginMicrosoft;
            // The screen body is wrapped under a fixed key and becomes the `content` argument. It
            // receives the holders themselves rather than the values read above, so it reads them
            // on its own.
            L0.a_2 content = L0.f_2.c(-2059666193,
                    new AuthScreenBody(this.$accountState, this.$signInState, session, this.$sheetState,
                            this.$repository, this.$pendingUserState, this.$viewModel, this.$onSignIn,
                            this.$onSignOut, this.$dialogState, this.$onOpenGate, this.$appContext, userState,
                            this.$dialogSheetState, this.$toastState, this.$showGate, this.$errorState,
                            this.$messageState, this.$progressState, this.$pendingGateState, this.$snackbarState,
                            this.$dismissState, this.$screenState, this.$onStartMigration, this.$selectionState,
                            this.$countryState, this.$emailVerifiedState),
                    $composer);
            Function0 onBack = this.$onBack;
            // Values read above are passed as they stood on this pass. The first argument is null,
            // and the trailing 512, 0 and 24576 are passed as given.
            ScreenHelpers.RegisterOrSignInScreen(null, sheetType, this.$repository, onLogin, onSubmitSignIn, gateOpen,
                    onOrgSelect, organizations, country, onHideSheet, this.$onRetry, onSetActiveDevice,
                    deviceCallback, orgs, orgName, onSelectOrganization, onConfirmOrganization, orgIndex, libraries,
                    microsoftState, onLoginGoogle, loggedIn, onLoginMicrosoft, onBack, content, $composer, 512, 0,
                    24576);
            $composer.U(-993994044);
            // With the footer flag true this inner block is skipped, but the `U`/`p` pair wrapped
            // around the `if` still runs, so both branches leave the same nesting.
            if (!this.$showFooter) {
                $composer.U(-993991290);
                Object toggleRemembered = $composer.K();
                D0.a0_2 menuState = this.$menuState;
                // Only the empty-slot test guards this entry, so the toggle is built once and
                // keeps the menuState captured at that time on later passes.
                if (toggleRemembered == empty) {
                    toggleRemembered = new InterfaceExtension(menuState, 3);
                    $composer.e0(toggleRemembered);
                }
                Function0 onToggleMenu = (Function0) toggleRemembered;
                $composer.p(false);
                $composer.U(-993987775);
                Function1 onMigrate = this.$onMigrate;
                boolean migrateChanged = $composer.f(onMigrate);
                Boolean migrationFlag = this.$migrationFlag;
                boolean migrateChanged1 = migrateChanged | $composer.f(migrationFlag);
                Object migrateRemembered = $composer.K();
                // Rebuilt when the migrate callback or the flag changes; menuState is captured but
                // is not part of the check.
                if (migrateChanged1 || migrateRemembered == empty) {
                    migrateRemembered = new InterfaceExtension2(onMigrate, migrationFlag, menuState, 0);
                    $composer.e0(migrateRemembered);
                }
                Function0 onMigrateClick = (Function0) migrateRemembered;
                $composer.p(false);
                LibraryButtons.DeletableLibraryButton(onToggleMenu, onMigrateClick, $composer, 6);
            }
            $composer.p(false);
            $composer.U(-993982350);
            D0.h0_2 showErrorDialog = this.$showErrorDialog;
            // Both conditions are needed. A true flag with a null message draws nothing, and a
            // message is ignored while the flag is false.
            if ((Boolean) showErrorDialog.getValue()) {
                OrganizationInfo errorInfo = (OrganizationInfo) this.$errorMessageState.getValue();
                if (errorInfo != null) {
                    $composer.U(1787994565);
                    boolean dialogChanged = $composer.f(showErrorDialog);
                    Function0 onErrorDismiss = this.$onErrorDismiss;
                    boolean dialogChanged1 = dialogChanged | $composer.f(onErrorDismiss);
                    Object dismissRemembered = $composer.K();
                    if (dialogChanged1 || dismissRemembered == empty) {
                        // Holds the caller's dismiss callback and the flag holder; it is rebuilt
                        // when either one changes.
                        dismissRemembered = new DismissAction(onErrorDismiss, showErrorDialog, 0);
                        $composer.e0(dismissRemembered);
                    }
                    Function0 onDismissError = (Function0) dismissRemembered;
                    $composer.p(false);
                    UiUtils.DialogHeader(errorInfo, onDismissError, $composer, 0);
                }
            }
            $composer.p(false);
            $composer.U(-993967159);
            Function0 onBannerClick = this.$onBannerClick;
            // Pairs the caller's click callback with the view model. Unlike the blocks around it,
            // the banner is drawn on every full pass.
            boolean bannerChanged = $composer.f(onBannerClick) | $composer.h(viewModel);
            Object bannerRemembered = $composer.K();
            if (bannerChanged || bannerRemembered == empty) {
                bannerRemembered = new BannerAction(onBannerClick, viewModel);
                $composer.e0(bannerRemembered);
            }
            Function0 onBannerAction = (Function0) bannerRemembered;
            $composer.p(false);
            // The banner takes the `$deviceRef` holder itself, not its current value.
            Banners.BannerShortcut(this.$deviceRef, onBannerAction, $composer, 0);
            D0.h0_2 migrationState = this.$migrationState;
            BiblioMigrationState migration = (BiblioMigrationState) migrationState.getValue();
            $composer.U(-993962186);
            // The dialog is drawn only while a migration state is present. Its four fields are
            // copied into locals and handed to `MigrationDialogs.switchServer` along with
            // `$onStartMigration`.
            if (migration != null) {
                String currentUid = migration.getCurrentUid();
                MigrationStage migrationStage = migration.getMigrationStage();
                boolean hasBothContext = migration.getHasBothContext();
                String dateString = migration.getDateString();
                $composer.U(1788010754);
                boolean migrationChanged = $composer.f(migrationState);
                Object closeRemembered = $composer.K();
                if (migrationChanged || closeRemembered == empty) {
                    // The close action captures the migration holder and is keyed on that holder
                    // alone.
                    closeRemembered = new InterfaceFactory(migrationState, 0);
                    $composer.e0(closeRemembered);
                }
                Function0 onCloseMigration = (Function0) closeRemembered;
                $composer.p(false);
                MigrationDialogs.switchServer(onCloseMigration, this.$onStartMigration, currentUid, migrationStage,
                        hasBothContext, dateString, $composer, 0);
            }
            $composer.p(false);
            // The gate block has no `U`/`p` pair of its own. Each of its ten callbacks is cached
            // separately and keyed on the view model; the two context-taking actions are also
            // keyed on the application context.
            if ((Boolean) this.$showEmailGate.getValue()) {
                D0.X0_2 currentUserState = this.$currentUserState;
                // The holder must contain a LoadResult. Its value is null when no user is loaded,
                // and the email then falls back to an empty string.
                User user = (User) ((LoadResult) currentUserState.getValue()).value;
                String email;
                if (user != null) {
                    email = user.getEmail();
                } else {
                    email = null;
                }
                if (email == null) {
                    email = "";
                }
                User currentUser = (User) ((LoadResult) currentUserState.getValue()).value;
                boolean emailVerified;
                // Worked cases: no user gives false, a user whose `isEmailVerified()` is false
                // gives false, and only a loaded, verified user gives true.
                if (currentUser != null) {
                    boolean verified = currentUser.isEmailVerified();
                    emailVerified = true;
                    if (!verified) {
                        emailVerified = false;
                    }
                } else {
                    emailVerified = false;
                }
                // The same libraries holder the main screen uses, read again for the gate.
                List gateLibraries = (List) librariesState.getValue();
                List emails = (List) this.$emailListState.getValue();
                // The selected library from settings storage is passed through `b_2.C` and cast to
                // FirebaseProject for the gate.
                FirebaseProject community = (FirebaseProject) android.support.v4.media.session.b_2
                        .C(viewModel.settingsStorage.selectedLibrary);
                $composer.U(-993938651);
                boolean gateChanged = $composer.h(viewModel);
                Object gateRemembered = $composer.K();
                if (gateChanged || gateRemembered == empty) {
                    // Each of these actions is created with the view model it calls into and a
                    // null continuation.
                    gateRemembered = new InterfaceState(viewModel, null);
                    $composer.e0(gateRemembered);
                }
                Function1 gateAction = (Function1) gateRemembered;
                $composer.p(false);
                $composer.U(-993936408);
                boolean gateChanged2 = $composer.h(viewModel);
                Object gateRemembered2 = $composer.K();
                if (gateChanged2 || gateRemembered2 == empty) {
                    gateRemembered2 = new InterfaceState2(viewModel, null);
                    $composer.e0(gateRemembered2);
                }
                Function1 gateAction2 = (Function1) gateRemembered2;
                $composer.p(false);
                $composer.U(-993934143);
                boolean gateChanged3 = $composer.h(viewModel);
                Context appContext = this.$appContext;
                boolean gateChanged4 = gateChanged3 | $composer.h(appContext);
                Object gateRemembered3 = $composer.K();
                if (gateChanged4 || gateRemembered3 == empty) {
                    // This action and the next also capture appContext, so a different context
                    // rebuilds both of them.
                    gateRemembered3 = new InterfaceState3(viewModel, appContext, null);
                    $composer.e0(gateRemembered3);
                }
                Function1 contextGateAction = (Function1) gateRemembered3;
                $composer.p(false);
                $composer.U(-993932054);
                boolean gateChanged5 = $composer.h(viewModel) | $composer.h(appContext);
                Object gateRemembered4 = $composer.K();
                if (gateChanged5 || gateRemembered4 == empty) {
                    gateRemembered4 = new InterfaceState4(viewModel, appContext, null);
                    $composer.e0(gateRemembered4);
                }
                Function1 contextGateAction2 = (Function1) gateRemembered4;
                $composer.p(false);
                $composer.U(-993927105);
                boolean orgsChanged = $composer.h(viewModel);
                Object orgsRemembered = $composer.K();
                if (orgsChanged || orgsRemembered == empty) {
                    orgsRemembered = new OrgsListState(viewModel, null);
                    $composer.e0(orgsRemembered);
                }
                Function2 orgsListAction = (Function2) orgsRemembered;
                $composer.p(false);
                $composer.U(-993924984);
                boolean orgsChanged2 = $composer.h(viewModel);
                Object orgsRemembered2 = $composer.K();
                if (orgsChanged2 || orgsRemembered2 == empty) {
                    orgsRemembered2 = new OrgsListState2(viewModel, null);
                    $composer.e0(orgsRemembered2);
                }
                Function2 orgsListAction2 = (Function2) orgsRemembered2;
                $composer.p(false);
                $composer.U(-993922724);
                boolean orgsChanged3 = $composer.h(viewModel);
                Object orgsRemembered3 = $composer.K();
                if (orgsChanged3 || orgsRemembered3 == empty) {
                    orgsRemembered3 = new OrgsListState3(viewModel, null);
                    $composer.e0(orgsRemembered3);
                }
                Function2 orgsListAction3 = (Function2) orgsRemembered3;
                $composer.p(false);
                $composer.U(-993920769);
                boolean orgsChanged4 = $composer.h(viewModel);
                Object orgsRemembered4 = $composer.K();
                if (orgsChanged4 || orgsRemembered4 == empty) {
                    orgsRemembered4 = new OrgsListState4(viewModel, null);
                    $composer.e0(orgsRemembered4);
                }
                // The fourth org-list action is used as a Function3, while the three before it are
                // Function2 and the fifth is Function1.
                Function3 orgsListAction4 = (Function3) orgsRemembered4;
                $composer.p(false);
                $composer.U(-993917618);
                boolean orgsChanged5 = $composer.h(viewModel);
                Object orgsRemembered5 = $composer.K();
                if (orgsChanged5 || orgsRemembered5 == empty) {
                    orgsRemembered5 = new OrgsListState5(viewModel, null);
                    $composer.e0(orgsRemembered5);
                }
                Function1 orgsListAction5 = (Function1) orgsRemembered5;
                $composer.p(false);
                $composer.U(-993915161);
                LoginViewModel gateViewModel = this.$viewModel;
                boolean dismissGateChanged = $composer.h(gateViewModel);
                Object dismissGateRef = $composer.K();
                if (dismissGateChanged || dismissGateRef == empty) {
                    // Arity 0 and the ()V signature mark a plain method with no arguments and no
                    // Continuation; it becomes the gate's own dismiss action.
                    dismissGateRef = new FunctionReferenceAdapter(0, gateViewModel, LoginViewModel.class,
                            "dismissEmailVerificationGate", "dismissEmailVerificationGate()V", 0, 5);
                    $composer.e0(dismissGateRef);
                }
                KFunction dismissEmailVerificationGate = (KFunction) dismissGateRef;
                $composer.p(false);
                Function0 onDismissGate = (Function0) dismissEmailVerificationGate;
                Function0 onGateDismiss = this.$onGateDismiss;
                // The gate receives two dismiss callbacks, in order: the view model's
                // `dismissEmailVerificationGate` and the caller's `$onGateDismiss`.
                AccountLinkScreens.EmailVerificationGate(email, emailVerified, gateLibraries, emails, community,
                        gateAction, gateAction2, contextGateAction, contextGateAction2, viewModel.microsoftState,
                        orgsListAction, orgsListAction2, orgsListAction3, orgsListAction4, orgsListAction5,
                        onDismissGate, onGateDismiss, $composer, 0, 0);
            }
        }
        // Unit is returned on both the skipped and the full path.
        return Unit.INSTANCE;
    }
}

/*
 * Renders one of two navigation destinations, chosen by caseIndex at construction. Case 0 passes
 * the scanner handler, error state, search result, query and two actions to k0_2.a, and case 1
 * passes remembered callbacks, the query and a list book to BookUiUtils.IsbnSearchContent. Each
 * callback object comes from composer.K and is rebuilt, then stored with composer.e0, only when
 * one of its captured inputs is reported changed or K returns D0.k_2.a. bookState and queryState
 * are read on every invocation, so their current values reach the screen.
 */
package app.library.screens;

import D0.a0_2;
import D0.h0_2;
import androidx.datastore.preferences.protobuf.k0_2;
import app.barcode.ScannerHandler;
import app.booksearch.ui.BookSearchViewModel;
import app.booksearch.ui.SearchResult;
import app.booksearch.ui.SearchResultHandler;
import app.common.CallbackLambda;
import app.errors.ErrorState;
import app.navigation.NavLambda;
import app.player.ui.BookUiUtils;
import com.dorbelia.core.models.MyListBook;

public final class CheckoutScreenLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    // Selects which of the two merged composable destinations this instance renders.
    public final int caseIndex;
    /**
     * Holds a SearchResult for case 0 and a MyListBook for case 1. invoke casts the value to
     * match, so a value of the other type throws ClassCastException.
     */
    public final h0_2 bookState;
    public final androidx.navigation.NavHostController navigator;
    public final BookSearchViewModel viewModel;
    public final ErrorState bookActions;
    public final kotlin.jvm.functions.Function1 onClose;
    /**
     * Its value is cast to String and passed as the query text in both cases.
     */
    public final a0_2 queryState;

    /**
     * Builds case 0, the destination that drives a EvmeRiaSearchJob from bookState and
     * navigator.
     */
    public CheckoutScreenLambda(h0_2 bookState, androidx.navigation.NavHostController navigator, BookSearchViewModel viewModel, ErrorState bookActions, kotlin.jvm.functions.Function1 onClose, a0_2 queryState) {
        this.caseIndex = 0;
        this.bookState = bookState;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.bookActions = bookActions;
        this.onClose = onClose;
        this.queryState = queryState;
    }

    /**
     * Builds case 1. It takes the same six types as the case 0 constructor but in a different
     * order, and that order is the only thing that tells the two constructors apart.
     */
    public CheckoutScreenLambda(BookSearchViewModel viewModel, androidx.navigation.NavHostController navigator, kotlin.jvm.functions.Function1 onClose, ErrorState bookActions, a0_2 queryState, h0_2 bookState) {
        this.caseIndex = 1;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onClose = onClose;
        this.bookActions = bookActions;
        this.queryState = queryState;
        this.bookState = bookState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        Object rememberedJob;
        // Any caseIndex other than 0 takes the default branch, and the constructors only ever set
        // 0 or 1.
        switch (this.caseIndex) {
            case 0:
                h0.h_2 scope = (h0.h_2) scopeArg;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) entryArg;
                D0.o composer = (D0.o) composerArg;
                A0.m_2.o((Number) changedArg, scope, "$this$composable", entry, "it");
                // bookState is read here for D0.d_2.f and read again below for the screen
                // arguments.
                SearchResult searchResult = (SearchResult) this.bookState.getValue();
                composer.U(1834558578);
                // The non-short-circuit | makes composer.f and composer.h both run on every pass,
                // even when the first already reports a change.
                boolean changed = composer.f(this.bookState) | composer.h(this.navigator);
                rememberedJob = composer.K();
                // A new EvmeRiaSearchJob is built only when bookState or navigator is reported
                // changed or K returns D0.k_2.a. Otherwise the object K returned is used, and
                // nothing new is passed to e0.
                if (changed || rememberedJob == D0.k_2.a) {
                    rememberedJob = new EvmeRiaSearchJob(this.bookState, null, this.navigator);
                    composer.e0(rememberedJob);
                }
                kotlin.jvm.functions.Function2 searchEffect = (kotlin.jvm.functions.Function2) rememberedJob;
                composer.p(false);
                // The search result read above and the remembered job are handed to D0.d_2.f
                // together with the composer.
                D0.d_2.f(composer, searchResult, searchEffect);
                ScannerHandler scannerHandler = this.viewModel.scannerHandler;
                SearchResult currentResult = (SearchResult) this.bookState.getValue();
                a0_2 state = this.queryState;
                String query = (String) state.getValue();
                androidx.navigation.NavHostController navController = this.navigator;
                composer.U(1834573986);
                // The navigate action captures only navController, so only that is checked. It is
                // built as NavLambda with 4, and case 1 builds its own NavLambda actions with 5
                // and 6.
                boolean navChanged = composer.h(navController);
                Object rememberedNavigate = composer.K();
                if (navChanged || rememberedNavigate == D0.k_2.a) {
                    rememberedNavigate = new NavLambda(navController, 4);
                    composer.e0(rememberedNavigate);
                }
                kotlin.jvm.functions.Function0 navigateAction = (kotlin.jvm.functions.Function0) rememberedNavigate;
                composer.p(false);
                ErrorState errorState = this.bookActions;
                kotlin.jvm.functions.Function1 closeCallback = this.onClose;
                composer.U(1834581372);
                // Only closeCallback is captured, so a change in it alone rebuilds the
                // CallbackLambda created with the integer 9.
                boolean closeChanged = composer.f(closeCallback);
                Object rememberedClose = composer.K();
                if (closeChanged || rememberedClose == D0.k_2.a) {
                    rememberedClose = new CallbackLambda(9, closeCallback);
                    composer.e0(rememberedClose);
                }
                composer.p(false);
                k0_2.a(scannerHandler, errorState, currentResult, navigateAction, query, (kotlin.jvm.functions.Function0) rememberedClose, composer, 0, 0);
                return kotlin.Unit.INSTANCE;
            default:
                h0.h_2 composableScope = (h0.h_2) scopeArg;
                androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) entryArg;
                D0.o listComposer = (D0.o) composerArg;
                A0.m_2.o((Number) changedArg, composableScope, "$this$composable", backStackEntry, "it");
                listComposer.U(1834632002);
                // The result handler is SearchResultHandler built from viewModel with 2, and it is
                // rebuilt only when viewModel is reported changed.
                boolean viewModelChanged = listComposer.h(this.viewModel);
                Object rememberedHandler = listComposer.K();
                if (viewModelChanged || rememberedHandler == D0.k_2.a) {
                    rememberedHandler = new SearchResultHandler(this.viewModel, 2);
                    listComposer.e0(rememberedHandler);
                }
                kotlin.jvm.functions.Function1 resultHandler = (kotlin.jvm.functions.Function1) rememberedHandler;
                listComposer.p(false);
                listComposer.U(1834635269);
                androidx.navigation.NavHostController backNavController = this.navigator;
                boolean backChanged = listComposer.h(backNavController);
                Object rememberedBack = listComposer.K();
                if (backChanged || rememberedBack == D0.k_2.a) {
                    rememberedBack = new NavLambda(backNavController, 5);
                    listComposer.e0(rememberedBack);
                }
                kotlin.jvm.functions.Function0 backAction = (kotlin.jvm.functions.Function0) rememberedBack;
                listComposer.p(false);
                listComposer.U(1834639678);
                androidx.navigation.NavHostController selectNavController = this.navigator;
                // The select action captures both navigator and onClose, so a change in either one
                // rebuilds the OpenBookLambda. The single | makes both checks run.
                boolean selectChanged = listComposer.h(selectNavController) | listComposer.f(this.onClose);
                Object rememberedSelect = listComposer.K();
                if (selectChanged || rememberedSelect == D0.k_2.a) {
                    rememberedSelect = new OpenBookLambda(selectNavController, this.onClose, 0);
                    listComposer.e0(rememberedSelect);
                }
                listComposer.p(false);
                listComposer.U(1834646114);
                androidx.navigation.NavHostController listNavController = this.navigator;
                boolean listChanged = listComposer.h(listNavController);
                Object rememberedList = listComposer.K();
                if (listChanged || rememberedList == D0.k_2.a) {
                    rememberedList = new NavLambda(listNavController, 6);
                    listComposer.e0(rememberedList);
                }
                kotlin.jvm.functions.Function0 listAction = (kotlin.jvm.functions.Function0) rememberedList;
                listComposer.p(false);
                // The remembered select object is cast to Function1 only at this call. bookState
                // must hold a MyListBook here, and queryState's value is cast to String as in case
                // 0.
                BookUiUtils.IsbnSearchContent(resultHandler, backAction, (kotlin.jvm.functions.Function1) rememberedSelect, listAction, (String) this.queryState.getValue(), this.bookActions, (MyListBook) this.bookState.getValue(), listComposer, 0, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}

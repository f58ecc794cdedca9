/*
 * Renders the book details screen as a two-argument function: it either skips, through
 * composer.O(), or reads the current values of its captured state holders and passes them to
 * BookScreens.BookDetailsScreen along with its captured callbacks. Each view-model action is
 * wrapped in a dispatcher that names an ElriDexViewModel method by its name and JVM descriptor.
 * The same goes for the My List toggle and the two navigation callbacks. A wrapper is rebuilt only
 * when the composer's checks report a change or no earlier object exists. Otherwise the object
 * returned by composer.K() is used again.
 */
package app.obderex;

import D0.X0_2;
import D0.a0_2;
import D0.h0_2;

import app.elridex.ElriDexViewModel;
import app.attrs.NavController;
import app.firebase.FirebaseProject;
import app.main.DeferredAction;
import app.main.FunctionReferenceDispatcher;
import app.main.ReferenceDispatcher;
import app.dorbelia.prefs.Optional;

import com.dorbelia.core.models.Book;
import com.dorbelia.core.models.CanLoanResponseItem;
import com.dorbelia.core.models.DownloadStatus;
import com.dorbelia.core.models.ILoan;
import com.dorbelia.core.models.MyListBook;
import com.dorbelia.core.models.Reservation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Instances are built once with every input and then called with two arguments. invoke casts the
 * first argument to D0.o and the second to Number, so passing any other types throws
 * ClassCastException.
 */
public final class BookDetailContent implements Function2 {
    public final ElriDexViewModel $viewModel;
    public final a0_2 $bookState;
    public final Function1 $onBookOpen;
    public final Function0 $onDownloadClick;
    public final Function2 $onDeleteClick;
    public final Function1 $onSeriesClick;
    public final Function1 $onAuthorClick;
    public final boolean $isOffline;
    public final Function1 $onRelatedClick;
    public final h0_2 $myListState;
    public final Function1 $onMyListToggle;
    public final NavController $navigator;
    public final a0_2 $seriesState;
    public final Function1 $onSeriesSelected;
    public final Function0 $onShare;
    public final Function0 $onBack;
    public final a0_2 $currentBook;
    public final a0_2 $loanState;
    public final h0_2 $loanItemState;
    public final h0_2 $reservationState;
    public final X0_2 $relatedBooksState;
    public final h0_2 $authorBooksState;
    public final h0_2 $seriesBooksState;
    public final h0_2 $recommendedState;
    public final a0_2 $canReserveState;
    public final h0_2 $titleState;
    public final a0_2 $tagsState;
    public final a0_2 $reviewState;
    public final a0_2 $isFavouriteState;
    public final a0_2 $isSubscribedState;
    public final a0_2 $subtitleState;

    /**
     * Each argument is stored unchanged in the field of the same name. Many parameters share the
     * types a0_2, h0_2, Function0 and Function1, so callers must keep the exact positional order;
     * swapping two of the same type still compiles.
     */
    public BookDetailContent(ElriDexViewModel viewModel, a0_2 bookState, Function1 onBookOpen,
            Function0 onDownloadClick, Function2 onDeleteClick, Function1 onSeriesClick, Function1 onAuthorClick,
            boolean isOffline, Function1 onRelatedClick, h0_2 myListState, Function1 onMyListToggle,
            NavController navigator, a0_2 seriesState, Function1 onSeriesSelected, Function0 onShare,
            Function0 onBack, a0_2 currentBook, a0_2 loanState, h0_2 loanItemState, h0_2 reservationState,
            X0_2 relatedBooksState, h0_2 authorBooksState, h0_2 seriesBooksState, h0_2 recommendedState,
            a0_2 canReserveState, h0_2 titleState, a0_2 tagsState, a0_2 reviewState, a0_2 isFavouriteState,
            a0_2 isSubscribedState, a0_2 subtitleState) {
        this.$viewModel = viewModel;
        this.$bookState = bookState;
        this.$onBookOpen = onBookOpen;
        this.$onDownloadClick = onDownloadClick;
        this.$onDeleteClick = onDeleteClick;
        this.$onSeriesClick = onSeriesClick;
        this.$onAuthorClick = onAuthorClick;
        this.$isOffline = isOffline;
        this.$onRelatedClick = onRelatedClick;
        this.$myListState = myListState;
        this.$onMyListToggle = onMyListToggle;
        this.$navigator = navigator;
        this.$seriesState = seriesState;
        this.$onSeriesSelected = onSeriesSelected;
        this.$onShare = onShare;
        this.$onBack = onBack;
        this.$currentBook = currentBook;
        this.$loanState = loanState;
        this.$loanItemState = loanItemState;
        this.$reservationState = reservationState;
        this.$relatedBooksState = relatedBooksState;
        this.$authorBooksState = authorBooksState;
        this.$seriesBooksState = seriesBooksState;
        this.$recommendedState = recommendedState;
        this.$canReserveState = canReserveState;
        this.$titleState = titleState;
        this.$tagsState = tagsState;
        this.$reviewState = reviewState;
        this.$isFavouriteState = isFavouriteState;
        this.$isSubscribedState = isSubscribedState;
        this.$subtitleState = subtitleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            // The value of $currentBook is read here, while $bookState is passed to the screen as
            // the holder itself rather than its value, so the screen receives both.
            Book combinedBookState = (Book) this.$currentBook.getValue();
            // Each U(...) call in this method is followed by p(false) before the next U call. Any
            // block added or removed must keep these pairs matched.
            composer.U(-836417233);
            ElriDexViewModel elriDexViewModel = this.$viewModel;
            boolean changedInstance = composer.h(elriDexViewModel);
            Object value3 = composer.K();
            D0.U_2 empty = D0.k_2.a;
            // The object from composer.K() is kept unless h returns true for the view model or the
            // object is the D0.k_2.a marker. In that case a new dispatcher is created, handed to
            // e0 and used instead. Every dispatcher and callback below follows this same check.
            if (changedInstance || value3 == empty) {
                // The name and descriptor describe getCoverUrl(String): String. Keep them in step
                // with ElriDexViewModel if that method is renamed or its parameters change.
                FunctionReferenceDispatcher functionReference = new FunctionReferenceDispatcher(1, elriDexViewModel,
                        ElriDexViewModel.class, "getCoverUrl",
                        "getCoverUrl(Ljava/lang/String;)Ljava/lang/String;", 0, 8);
                composer.e0(functionReference);
                value3 = functionReference;
            }
            // The leading 1 in the constructor equals the single String parameter in the
            // descriptor, and this reference is later cast to Function1.
            KFunction coverUrlReference = (KFunction) value3;
            composer.p(false);
            CanLoanResponseItem canLoanResponseItem = (CanLoanResponseItem) this.$loanState.getValue();
            composer.U(-836413521);
            ElriDexViewModel elriDexViewModel3 = this.$viewModel;
            boolean changedInstance1 = composer.h(elriDexViewModel3);
            Object value4 = composer.K();
            if (changedInstance1 || value4 == empty) {
                // The leading 2 equals the two parameters in the descriptor, a String and a
                // Continuation, and the reference is later cast to Function2. reserveLoan,
                // wishLoan, deleteReservation and deleteWish follow the same pattern.
                value4 = new ReferenceDispatcher(2, elriDexViewModel3, ElriDexViewModel.class, "requestLoan",
                        "requestLoan(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 4);
                composer.e0(value4);
            }
            KFunction requestLoanReference = (KFunction) value4;
            composer.p(false);
            // The loan and reservation holders each wrap their value in Optional. The value field
            // is cast and forwarded to the screen without any check.
            ILoan iLoan = (ILoan) ((Optional) this.$loanItemState.getValue()).value;
            Reservation reservation = (Reservation) ((Optional) this.$reservationState.getValue()).value;
            composer.U(-836407408);
            ElriDexViewModel elriDexViewModel5 = this.$viewModel;
            boolean changedInstance2 = composer.h(elriDexViewModel5);
            Object value5 = composer.K();
            if (changedInstance2 || value5 == empty) {
                // According to its descriptor, downloadLoan takes the loan and a Function0 and
                // returns void, instead of taking a String and a Continuation like the other
                // two-argument actions.
                value5 = new ReferenceDispatcher(2, elriDexViewModel5, ElriDexViewModel.class, "downloadLoan",
                        "downloadLoan(Lcom/dorbelia/core/models/ILoan;Lkotlin/jvm/functions/Function0;)V", 0, 5);
                composer.e0(value5);
            }
            KFunction downloadLoanReference = (KFunction) value5;
            composer.p(false);
            // The download status is read directly from the view model's state on each call, not
            // from a captured holder.
            DownloadStatus downloadStatus = (DownloadStatus) this.$viewModel.getDownloadStatusState().getValue();
            h0_2 myListState = this.$myListState;
            // myListState is kept in a local variable because it is read here and is also passed,
            // as the holder itself, to the My List toggle action below.
            MyListBook myListBook = (MyListBook) myListState.getValue();
            composer.U(-836397771);
            ElriDexViewModel elriDexViewModel7 = this.$viewModel;
            boolean changedInstance3 = composer.h(elriDexViewModel7);
            Object value6 = composer.K();
            if (changedInstance3 || value6 == empty) {
                value6 = new FunctionReferenceDispatcher(1, elriDexViewModel7, ElriDexViewModel.class,
                        "handleMyListClick", "handleMyListClick(Lcom/dorbelia/core/models/Book;)V", 0, 9);
                composer.e0(value6);
            }
            KFunction myListClickReference = (KFunction) value6;
            composer.p(false);
            composer.U(-836395473);
            ElriDexViewModel elriDexViewModel9 = this.$viewModel;
            boolean changedInstance4 = composer.h(elriDexViewModel9);
            Object value7 = composer.K();
            if (changedInstance4 || value7 == empty) {
                value7 = new ReferenceDispatcher(2, elriDexViewModel9, ElriDexViewModel.class, "reserveLoan",
                        "reserveLoan(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 6);
                composer.e0(value7);
            }
            KFunction reserveLoanReference = (KFunction) value7;
            composer.p(false);
            composer.U(-836393460);
            ElriDexViewModel elriDexViewModel11 = this.$viewModel;
            boolean changedInstance5 = composer.h(elriDexViewModel11);
            Object value8 = composer.K();
            if (changedInstance5 || value8 == empty) {
                value8 = new ReferenceDispatcher(2, elriDexViewModel11, ElriDexViewModel.class, "wishLoan",
                        "wishLoan(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7);
                composer.e0(value8);
            }
            KFunction wishLoanReference = (KFunction) value8;
            composer.p(false);
            composer.U(-836391243);
            ElriDexViewModel elriDexViewModel13 = this.$viewModel;
            boolean changedInstance6 = composer.h(elriDexViewModel13);
            Object value9 = composer.K();
            if (changedInstance6 || value9 == empty) {
                value9 = new ReferenceDispatcher(2, elriDexViewModel13, ElriDexViewModel.class,
                        "deleteReservation",
                        "deleteReservation(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                        8);
                composer.e0(value9);
            }
            KFunction deleteReservationReference = (KFunction) value9;
            composer.p(false);
            composer.U(-836388978);
            ElriDexViewModel elriDexViewModel15 = this.$viewModel;
            boolean changedInstance7 = composer.h(elriDexViewModel15);
            Object value10 = composer.K();
            if (changedInstance7 || value10 == empty) {
                value10 = new ReferenceDispatcher(2, elriDexViewModel15, ElriDexViewModel.class, "deleteWish",
                        "deleteWish(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9);
                composer.e0(value10);
            }
            KFunction deleteWishReference = (KFunction) value10;
            composer.p(false);
            List list2 = (List) this.$relatedBooksState.getValue();
            List list3 = (List) this.$authorBooksState.getValue();
            List list4 = (List) this.$seriesBooksState.getValue();
            List list5 = (List) this.$recommendedState.getValue();
            // Unboxing throws NullPointerException if either Boolean holder contains null, so the
            // can-reserve, favourite and subscribed holders must always contain a Boolean.
            boolean canReserve = (Boolean) this.$canReserveState.getValue();
            String title = (String) this.$titleState.getValue();
            List tags = (List) this.$tagsState.getValue();
            FirebaseProject review = (FirebaseProject) this.$reviewState.getValue();
            boolean isFavourite = (Boolean) this.$isFavouriteState.getValue();
            boolean isSubscribed = (Boolean) this.$isSubscribedState.getValue();
            String subtitle = (String) this.$subtitleState.getValue();
            // These casts turn the kept references into the function types that BookDetailsScreen
            // takes. If a kept object does not implement the target interface, the cast throws
            // ClassCastException here.
            Function1 coverUrlFunction = (Function1) coverUrlReference;
            Function2 requestLoanFunction = (Function2) requestLoanReference;
            Function2 downloadLoanFunction = (Function2) downloadLoanReference;
            Function1 myListClickFunction = (Function1) myListClickReference;
            Function2 reserveLoanFunction = (Function2) reserveLoanReference;
            Function2 wishLoanFunction = (Function2) wishLoanReference;
            Function2 deleteReservationFunction = (Function2) deleteReservationReference;
            Function2 deleteWishFunction = (Function2) deleteWishReference;
            composer.U(-836367519);
            boolean myListChanged = composer.f(myListState);
            Function1 onMyListToggle = this.$onMyListToggle;
            // The non-short-circuit | means f is called on both myListState and onMyListToggle
            // every time, even when the first call already returns true.
            boolean zChanged = myListChanged | composer.f(onMyListToggle);
            Object value11 = composer.K();
            if (zChanged || value11 == empty) {
                // DeferredAction receives the myListState holder and the toggle callback, not the
                // MyListBook value read earlier.
                value11 = new DeferredAction(14, myListState, onMyListToggle, false);
                composer.e0(value11);
            }
            Function0 onMyListClick = (Function0) value11;
            composer.p(false);
            composer.U(-836362806);
            NavController navController = this.$navigator;
            boolean navigatorChanged = composer.h(navController);
            Object value13 = composer.K();
            if (navigatorChanged || value13 == empty) {
                // A ClickAction with id 1 navigates to LabelKeys.COMMUNITY_ROUTE when it is
                // invoked.
                value13 = new ClickAction(navController, 1);
                composer.e0(value13);
            }
            Function0 onNavigateClick = (Function0) value13;
            composer.p(false);
            composer.U(-836356035);
            // h is called again on the same controller instead of reusing navigatorChanged, so
            // each of the two navigation blocks makes its own check.
            boolean navigatorChanged2 = composer.h(navController);
            Object value15 = composer.K();
            if (navigatorChanged2 || value15 == empty) {
                value15 = new ArgumentClickAction(navController, 0);
                composer.e0(value15);
            }
            Function1 onArgumentClick = (Function1) value15;
            composer.p(false);
            // Arguments are positional. isSubscribed comes before isFavourite here, which is the
            // reverse of the field order, and title sits between onNavigateClick and
            // onArgumentClick. Swapping values of the same type compiles without error.
            BookScreens.BookDetailsScreen(this.$bookState, combinedBookState, coverUrlFunction, canLoanResponseItem,
                    requestLoanFunction, iLoan, reservation, downloadLoanFunction, this.$onBookOpen, downloadStatus,
                    this.$onDownloadClick, myListBook, myListClickFunction, reserveLoanFunction, wishLoanFunction,
                    deleteReservationFunction, deleteWishFunction, this.$onDeleteClick, list2, this.$onSeriesClick,
                    list3, list4, list5, this.$onAuthorClick, this.$isOffline, this.$onRelatedClick, canReserve,
                    onMyListClick, onNavigateClick, title, onArgumentClick, this.$seriesState,
                    this.$onSeriesSelected, this.$onShare, this.$onBack, tags, review, isSubscribed, isFavourite,
                    subtitle, composer, 0, 0, 0, 0, 0);
        }
        // Both branches return Unit.INSTANCE, so the caller gets no result value from rendering.
        return Unit.INSTANCE;
    }
}

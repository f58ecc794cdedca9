/*
 * Captures every argument of BookScreens.BookDetailsScreen in final fields and, on invoke,
 * forwards them in the same order with var1 cast to D0.o. The four changed words pass through
 * D0.d_2.c0 first, the first one with its lowest bit set, while defaults is passed as stored.
 * Nothing is checked, copied or altered at construction, so the object holds exactly the
 * references the caller gave.
 */
package app.obderex;

import com.dorbelia.core.models.Book;
import com.dorbelia.core.models.CanLoanResponseItem;
import com.dorbelia.core.models.DownloadStatus;
import com.dorbelia.core.models.ILoan;
import com.dorbelia.core.models.MyListBook;
import com.dorbelia.core.models.Reservation;

import java.util.List;
import kotlin.jvm.functions.*;

import app.firebase.FirebaseProject;

public final class LoanBookContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * busyState and dialogState share the type D0.a0_2 and sit far apart in the parameter list, so
    * exchanging them compiles without complaint.
    */
   public final D0.a0_2 busyState;
   public final Book book;
   public final kotlin.jvm.functions.Function1 onBookClick;
   /**
    * canLoan, loan, reservation, downloadStatus and myListBook are only stored and forwarded; this
    * class never dereferences them, so a null passes through unchanged.
    */
   public final CanLoanResponseItem canLoan;
   public final kotlin.jvm.functions.Function2 onLoanAction;
   public final ILoan loan;
   public final Reservation reservation;
   public final kotlin.jvm.functions.Function2 onReservationAction;
   public final kotlin.jvm.functions.Function1 onLoanSelected;
   public final DownloadStatus downloadStatus;
   public final kotlin.jvm.functions.Function0 onDownload;
   public final MyListBook myListBook;
   public final kotlin.jvm.functions.Function1 onMyListToggle;
   public final kotlin.jvm.functions.Function2 onLoan;
   public final kotlin.jvm.functions.Function2 onReserve;
   public final kotlin.jvm.functions.Function2 onWish;
   public final kotlin.jvm.functions.Function2 onCancel;
   public final kotlin.jvm.functions.Function2 onReturn;
   /**
    * relatedBooks, seriesBooks, authorBooks, similarBooks and formats are raw List references, so
    * element types are not checked here and any later change the caller makes to the same list
    * objects is what invoke forwards.
    */
   public final List relatedBooks;
   public final kotlin.jvm.functions.Function1 onRelatedBookClick;
   public final List seriesBooks;
   public final List authorBooks;
   public final List similarBooks;
   public final kotlin.jvm.functions.Function1 onListBookClick;
   /**
    * showSeries, showSimilar, isDark and isExpanded are the only booleans; isDark and isExpanded
    * are adjacent in the call, so their order must match BookDetailsScreen exactly.
    */
   public final boolean showSeries;
   public final kotlin.jvm.functions.Function1 onAuthorClick;
   public final boolean showSimilar;
   public final kotlin.jvm.functions.Function0 onShare;
   public final kotlin.jvm.functions.Function0 onRetry;
   /**
    * message and label are both Strings, with message placed among the handlers and label just
    * before the composer in the call.
    */
   public final String message;
   public final kotlin.jvm.functions.Function1 onMessageAction;
   public final D0.a0_2 dialogState;
   public final kotlin.jvm.functions.Function1 onDialogResult;
   public final kotlin.jvm.functions.Function0 onBack;
   public final kotlin.jvm.functions.Function0 onClose;
   public final List formats;
   /**
    * communityState is typed FirebaseProject and reaches BookDetailsScreen as the argument right
    * after formats.
    */
   public final FirebaseProject communityState;
   public final boolean isDark;
   public final boolean isExpanded;
   public final String label;
   /**
    * changed through changed3 are kept in their raw form and converted through D0.d_2.c0 on each
    * invoke, so every call repeats the conversion.
    */
   public final int changed;
   public final int changed1;
   public final int changed2;
   public final int changed3;
   /**
    * defaults is the only int that skips D0.d_2.c0 and reaches BookDetailsScreen unchanged.
    */
   public final int defaults;

   /**
    * Parameter order follows BookDetailsScreen. Many neighbours share a type, such as the five
    * kotlin.jvm.functions.Function2 handlers onLoan to onReturn or the four lists, so a swap still compiles and only shows
    * at run time.
    */
   public LoanBookContent(D0.a0_2 busyState, Book book, kotlin.jvm.functions.Function1 onBookClick, CanLoanResponseItem canLoan, kotlin.jvm.functions.Function2 onLoanAction, ILoan loan, Reservation reservation, kotlin.jvm.functions.Function2 onReservationAction, kotlin.jvm.functions.Function1 onLoanSelected, DownloadStatus downloadStatus, kotlin.jvm.functions.Function0 onDownload, MyListBook myListBook, kotlin.jvm.functions.Function1 onMyListToggle, kotlin.jvm.functions.Function2 onLoan, kotlin.jvm.functions.Function2 onReserve, kotlin.jvm.functions.Function2 onWish, kotlin.jvm.functions.Function2 onCancel, kotlin.jvm.functions.Function2 onReturn, List relatedBooks, kotlin.jvm.functions.Function1 onRelatedBookClick, List seriesBooks, List authorBooks, List similarBooks, kotlin.jvm.functions.Function1 onListBookClick, boolean showSeries, kotlin.jvm.functions.Function1 onAuthorClick, boolean showSimilar, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onRetry, String message, kotlin.jvm.functions.Function1 onMessageAction, D0.a0_2 dialogState, kotlin.jvm.functions.Function1 onDialogResult, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onClose, List formats, FirebaseProject communityState, boolean isDark, boolean isExpanded, String label, int changed, int changed1, int changed2, int changed3, int defaults) {
      this.busyState = busyState;
      this.book = book;
      this.onBookClick = onBookClick;
      this.canLoan = canLoan;
      this.onLoanAction = onLoanAction;
      this.loan = loan;
      this.reservation = reservation;
      this.onReservationAction = onReservationAction;
      this.onLoanSelected = onLoanSelected;
      this.downloadStatus = downloadStatus;
      this.onDownload = onDownload;
      this.myListBook = myListBook;
      this.onMyListToggle = onMyListToggle;
      this.onLoan = onLoan;
      this.onReserve = onReserve;
      this.onWish = onWish;
      this.onCancel = onCancel;
      this.onReturn = onReturn;
      this.relatedBooks = relatedBooks;
      this.onRelatedBookClick = onRelatedBookClick;
      this.seriesBooks = seriesBooks;
      this.authorBooks = authorBooks;
      this.similarBooks = similarBooks;
      this.onListBookClick = onListBookClick;
      this.showSeries = showSeries;
      this.onAuthorClick = onAuthorClick;
      this.showSimilar = showSimilar;
      this.onShare = onShare;
      this.onRetry = onRetry;
      this.message = message;
      this.onMessageAction = onMessageAction;
      this.dialogState = dialogState;
      this.onDialogResult = onDialogResult;
      this.onBack = onBack;
      this.onClose = onClose;
      this.formats = formats;
      this.communityState = communityState;
      this.isDark = isDark;
      this.isExpanded = isExpanded;
      this.label = label;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
      this.changed3 = changed3;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      D0.o composer = (D0.o)var1;
      ((Integer)var2).getClass();
      // The getClass() just above throws if var2 is not an Integer and otherwise discards it. Only
      // changed gets | 1: a stored 0 becomes c0(1) and 6 becomes c0(7), while changed1 to changed3
      // go in as stored.
      int changedFlags = D0.d_2.c0(this.changed | 1);
      int changedFlags1 = D0.d_2.c0(this.changed1);
      int changedFlags2 = D0.d_2.c0(this.changed2);
      int changedFlags3 = D0.d_2.c0(this.changed3);
      String label = this.label;
      int defaults = this.defaults;
      // Arguments follow the constructor field for field, with composer after label and then the
      // four converted words and defaults; BookDetailsScreen must take them in exactly this order.
      BookScreens.BookDetailsScreen(this.busyState, this.book, (Function1) this.onBookClick, this.canLoan, (Function2) this.onLoanAction, this.loan, this.reservation, (Function2) this.onReservationAction, (Function1) this.onLoanSelected, this.downloadStatus, (Function0) this.onDownload, this.myListBook, (Function1) this.onMyListToggle, (Function2) this.onLoan, (Function2) this.onReserve, (Function2) this.onWish, (Function2) this.onCancel, (Function2) this.onReturn, this.relatedBooks, (Function1) this.onRelatedBookClick, this.seriesBooks, this.authorBooks, this.similarBooks, (Function1) this.onListBookClick, this.showSeries, (Function1) this.onAuthorClick, this.showSimilar, (Function0) this.onShare, (Function0) this.onRetry, this.message, (Function1) this.onMessageAction, this.dialogState, (Function1) this.onDialogResult, (Function0) this.onBack, (Function0) this.onClose, this.formats, this.communityState, this.isDark, this.isExpanded, label, composer, changedFlags, changedFlags1, changedFlags2, changedFlags3, defaults);
      // Unit is returned regardless; nothing from BookDetailsScreen is used.
      return kotlin.Unit.INSTANCE;
   }
}

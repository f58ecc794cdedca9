/*
 * Builds three lookup tables at class initialisation that turn the ordinal of a BookType,
 * LoanResponseType or ReservationType constant into a small case number, counting from 1 in the
 * order the constants are listed. Any constant not listed keeps the array default of 0.
 */
package app.obderex;

import com.dorbelia.core.models.BookType;
import com.dorbelia.core.models.LoanResponseType;
import com.dorbelia.core.models.ReservationType;

public abstract class EnumMappings {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;
   public static final int[] $EnumSwitchMapping$2;

   static {
      // Sizing by values().length makes every ordinal a valid index; whatever ordinal Audiobook
      // has, that slot is set to 2.
      int[] bookTypes = new int[BookType.values().length];
      // Each assignment has its own catch for NoSuchFieldError, so a constant missing at run time
      // leaves only its own slot at 0 and the remaining slots still get filled.
      try {
         bookTypes[BookType.Ebook.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         bookTypes[BookType.Audiobook.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         bookTypes[BookType.EvmeRia.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = bookTypes;
      // Seven constants are listed here, numbered 1 for Loanable through 7 for Unavailable.
      int[] loanResponseTypes = new int[LoanResponseType.values().length];
      try {
         loanResponseTypes[LoanResponseType.Loanable.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         loanResponseTypes[LoanResponseType.ConcurrentLimitExceeded.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         loanResponseTypes[LoanResponseType.MonthlyLimitExceeded.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         loanResponseTypes[LoanResponseType.NoValidCredentials.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         loanResponseTypes[LoanResponseType.Reservable.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         loanResponseTypes[LoanResponseType.Wishable.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         loanResponseTypes[LoanResponseType.Unavailable.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$1 = loanResponseTypes;
      int[] reservationTypes = new int[ReservationType.values().length];
      try {
         reservationTypes[ReservationType.Wish.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         reservationTypes[ReservationType.Reservation.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         reservationTypes[ReservationType.SystemReservation.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$2 = reservationTypes;
   }
}

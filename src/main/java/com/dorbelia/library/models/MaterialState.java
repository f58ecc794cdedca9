/*
 * States a book's material can be in; BookStatus falls back to None by default.
 */
package com.dorbelia.library.models;

public enum MaterialState {
    None,
    Loanable,
    Loaned,
    Reservable,
    Reserved,
    LoanLimitExceeded,
    AbuseLimitExceeded,
    MonthlyLimitExceeded,
    NotExisting
}

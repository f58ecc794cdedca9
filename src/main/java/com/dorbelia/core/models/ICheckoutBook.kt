package com.dorbelia.core.models

import android.os.Parcelable
import org.joda.time.Instant

/** A book the user has out: a loan (ILoan) or a paper-book checkout (EvmeRiaCheckout), handed between screens as a Parcelable. */
interface ICheckoutBook : IBaseBook, Parcelable {
    val lastOpenedAt: Instant
    val end: Instant?
}

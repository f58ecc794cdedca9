package com.dorbelia.core.models

import org.joda.time.Instant

/** A book the user has out: a loan (ILoan) or a paper-book checkout (EvmeRiaCheckout). */
interface ICheckoutBook : IBaseBook {
    val lastOpenedAt: Instant
    val end: Instant?
}

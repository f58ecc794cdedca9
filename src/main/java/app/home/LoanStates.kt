package app.home

import com.dorbelia.core.models.EbookProgress

/** A loan's reading state on Home: its e-book progress (LoanUpdateHandler stores it per material id). */
typealias LoanState = EbookProgress

/** A book's progress fraction on Home, e-book or audiobook (LoanUpdateHandler stores 0.0 when none). */
typealias ReservationState = Double

/** The loan actions of the Home screen (renew, return, remove a reservation). */
typealias LoanActions = HomeLoanActions

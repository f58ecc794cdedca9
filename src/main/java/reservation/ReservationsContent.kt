package reservation

/** The Reservations screen's header: the Home screens' profile header (kind 2). */
typealias ReservationsContent = app.home2.BookRowContent

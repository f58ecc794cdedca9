package com.dorbelia.core.models

/** The kind of a reservation document; value is its stored type. */
enum class ReservationType(val value: String) {
    Wish("wish"),
    Reservation("reservation"),
    SystemReservation("system_reservation"),
    Regular("regular"),
    Preorder("preorder"),
    Loan("loan"),
    Ebook("ebook");

    companion object {
        /** Null or an unknown value is a plain Reservation. */
        fun from(value: String?): ReservationType = entries.firstOrNull { it.value == value } ?: Reservation
    }
}

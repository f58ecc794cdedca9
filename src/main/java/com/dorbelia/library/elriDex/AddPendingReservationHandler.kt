/*
 * Removes the held PendingReservationFragment from any FragmentTransaction it is invoked with,
 * despite its name; the caller still has to commit that transaction.
 */
package com.dorbelia.library.elriDex

import com.dorbelia.library.pendingReservation.PendingReservationFragment
import androidx.fragment.app.FragmentTransaction as u

class AddPendingReservationHandler(val reservationFragment:
                                           PendingReservationFragment): (u) -> Unit {


    override fun invoke(transaction: u) {
        addReservationFragment(transaction)
    }

    fun addReservationFragment(transaction: u) {
        transaction.remove(reservationFragment)
    }


}

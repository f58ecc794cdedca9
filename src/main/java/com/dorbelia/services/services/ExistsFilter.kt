/*
 * Lets an RxJava filter pass only snapshots whose database node exists.
 */
package com.dorbelia.services.services

import com.google.firebase.database.DataSnapshot
import io.reactivex.functions.Predicate

object ExistsFilter : Predicate<DataSnapshot> {
    override fun test(t: DataSnapshot): Boolean = t.exists()
}

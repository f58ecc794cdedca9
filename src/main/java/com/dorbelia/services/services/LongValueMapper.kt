/*
 * Reads a snapshot's value as a Long, for use as an RxJava map step.
 */
package com.dorbelia.services.services

import com.google.firebase.database.DataSnapshot
import io.reactivex.functions.Function

object LongValueMapper : Function<DataSnapshot, Long> {
    override fun apply(it: DataSnapshot) = it.getValue(Long::class.java)
}

package com.dorbelia.services.services

import com.google.firebase.database.DataSnapshot
import io.reactivex.functions.Function

object SnapshotToStringList : Function<DataSnapshot, List<String>> {
    override fun apply(it: DataSnapshot): List<String> {
        return if (!it.exists()) {
            emptyList()
        } else {
            val value = it.value
            // A map keeps its values and drops its keys. A list is used as is, and a single scalar
            // value becomes a one-item list of its string form.
            when (value) {
                is Map<*, *> -> {
                    (it.getValue(StringMapTypeToken())?.values?.toList() ?: emptyList())
                }

                is List<*> -> it.value as List<String>
                else -> {
                    listOf(value.toString())
                }
            }
        }
    }
}

package com.app.data.convert

import util.toDoubleValue
import util.toLong as anyToLong

/** Reads stored numbers (database and JSON values of any numeric type, or text) as Kotlin numbers. */
class Converter {
    companion object {
        fun toDouble(value: Any?): Double? = value.toDoubleValue()

        fun toLong(value: Any?): Long? = value.anyToLong()
    }
}

package convert

import util.toDoubleValue
import util.toInteger as readInteger
import util.toLong as readLong

// Loose number reading of stored values (see util); null when it is no number.

fun Any?.toInteger(): Int? = readInteger()

fun Any?.toDouble(): Double? = toDoubleValue()

fun Any?.convertToDouble(): Double? = toDoubleValue()

fun Any?.convertToLong(): Long? = readLong()

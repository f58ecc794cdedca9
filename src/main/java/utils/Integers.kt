package utils

import util.toInteger as readInteger

/** A stored value read as an Int (see util.toInteger); null when it is no number. */
fun toInteger(value: Any?): Int? = value.readInteger()

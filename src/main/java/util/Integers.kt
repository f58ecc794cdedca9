package util

/** A stored value read as an Int (see Any?.toInteger); null when it is no number. */
fun toInteger(value: Any?): Int? = value.toInteger()

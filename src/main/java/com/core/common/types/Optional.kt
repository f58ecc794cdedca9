package com.core.common.types

/**
 * The older generation's optional value (its database service's reads): [value], or null when the node is missing.
 * Its type may be any (app.dorbelia.prefs.Optional, the newer one, takes non-null types only).
 */
class Optional<out T>(@JvmField val value: T?) {
    override fun equals(other: Any?): Boolean = other is Optional<*> && value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "Optional(value=$value)"
}

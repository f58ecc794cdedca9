/*
 * Wraps a nullable value; two Optionals are equal, and hash alike, exactly when their values are
 * equal.
 */
package app.dorbelia.prefs

class Optional<out T : Any>(@JvmField val value: T?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Optional<*>) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Empty hashes to 0.
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Optional(value=$value)"
    }
}

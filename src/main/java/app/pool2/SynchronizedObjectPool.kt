/*
 * Runs both overridden pool calls under one private lock, so concurrent calls take turns.
 */
package app.pool2

class SynchronizedObjectPool(size: Int) : S1.d_2(size) {
    private val lock = Any()

    override fun a(): Any? = synchronized(lock) { super.a() }

    override fun c(instance: Any): Boolean = synchronized(lock) { super.c(instance) }
}

package app.pool

/**
 * Fixed-capacity LIFO stack: slots [0, size) hold pooled instances, and every slot from size up is
 * null.
 */
open class ObjectPool<T : Any>(maxSize: Int) {
    @JvmField
    var size = 0

    @JvmField
    val pool: Array<Any?>

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxSize)
    }

    // Pool with the default capacity of 256
    constructor() : this(256)

    // Search in the pool. Return any instance or null
    open fun acquire(): T? {
        if (size > 0) {
            size--
            val arr = pool
            @Suppress("UNCHECKED_CAST")
            val item = arr[size] as T
            // Nulling the slot keeps the pool from holding a reference to an instance that has
            // been handed out.
            arr[size] = null
            return item
        }
        return null
    }

    // Try to return instance in the pool unless the pool is full
    open fun release(instance: T) {
        val arr = pool
        // When the pool is full, the instance is dropped and not stored.
        if (size < arr.size) {
            arr[size] = instance
            size++
        }
    }

    // Similar to release(Object), but checks if the instance is
    // already in the pool. If the instance is already in the pool,
    // throws an exception.
    open fun releaseUnique(instance: T): Boolean {
        val arr = pool
        val localSize = size
        
        // This linear scan costs O(size) per release.
        for (i in 0 until localSize) {
            if (arr[i] === instance) { // using === for reference equality like Java ==
                throw IllegalStateException("Already in the pool!")
            }
        }
        
        if (localSize < arr.size) {
            arr[localSize] = instance
            size = localSize + 1
            return true
        }
        return false
    }
}

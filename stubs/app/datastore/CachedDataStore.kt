// Stand-in for datastore-core's DataStoreImpl (internal) under the renamed name app.datastore.CachedDataStore: its in-memory cache and the read that refills it.
package app.datastore

interface CachedDataStore {
    /** The in-memory cache (DataStoreInMemoryCache). */
    val cache: Cache

    /** Reads the data again and puts it into [cache] (readDataAndUpdateCache), under the file lock when [requireLock]. */
    suspend fun reload(requireLock: Boolean)

    interface Cache {
        /** The cached state: data, a read error, or [FinalState] once the store is closed. */
        fun currentState(): Any?
    }
}

package app.groups.ui

suspend fun TrimStoreCoroutine(store: p0.v_2): Unit {
    // Only acts when the state reports a positive count.
    if (store.h().m > 0) {
        // The count is read again here rather than reusing the value checked above.
        val count = store.h().m
        p0.v_2.j(store, count)
    }
}

/*
 * Differs from the load, refresh and sync functions by calling b() instead.
 */
package app.obderex

internal suspend fun bookcaseSaveCoroutine(dataStore: B0.f0_2) {
    dataStore.a.b()
}

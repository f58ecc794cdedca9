/*
 * Calls a() on dataStore.a, the same call the refresh and sync functions make.
 */
package app.obderex

internal suspend fun bookcaseLoadCoroutine(dataStore: B0.f0_2) {
    dataStore.a.a()
}

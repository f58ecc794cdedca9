/*
 * Makes the same single call, dataStore.a.a(), as the load and refresh functions.
 */
package app.obderex

internal suspend fun bookcaseSyncCoroutine(dataStore: B0.f0_2) {
    dataStore.a.a()
}

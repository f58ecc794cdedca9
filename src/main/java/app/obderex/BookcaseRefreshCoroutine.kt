/*
 * Has the same body as the load and sync functions: dataStore.a.a().
 */
package app.obderex

internal suspend fun bookcaseRefreshCoroutine(dataStore: B0.f0_2) {
    dataStore.a.a()
}

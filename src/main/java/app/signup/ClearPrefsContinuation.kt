/*
 * Passes the store's j() result minus one to its g() method.
 */
package app.signup

internal suspend fun clearPrefs(preferencesStore: s0.d_2){
    val _dataStore = preferencesStore
    val __dataStore = _dataStore
    __dataStore.g(__dataStore.j() - 1)
}

/*
 * Passes the store's j() result plus two to its g() method.
 */
package app.signup

internal suspend fun trimPrefs(preferencesStore: s0.d_2){
    val _dataStore = preferencesStore
    val __dataStore = _dataStore
    __dataStore.g(__dataStore.j() + 2)
}

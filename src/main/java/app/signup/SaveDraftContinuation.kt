/*
 * Passes the given string to b.b on the supplied key object.
 */
package app.signup

internal suspend fun saveDraft(currentDraftKey: B0.P2_2, dataStore: String){
    val _dataStore = currentDraftKey
    _dataStore.b.b(dataStore)
}

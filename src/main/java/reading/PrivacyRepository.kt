package reading

import app.account.AccountStore
import io.reactivex.rxjava3.core.Observable

/** The account's privacy settings (name to on/off) kept in the account store. */
class PrivacyRepository(val store: AccountStore) {
    val privacySettings: Observable<Map<String, Boolean>> = Observable.fromCallable {
        store.prefs.all.filterValues { it is Boolean }.mapValues { it.value as Boolean }
    }

    /** Writes the settings to the store and hands them on. */
    fun save(settings: Map<String, Boolean>): Observable<Map<String, Boolean>> = Observable.fromCallable {
        val editor = store.prefs.edit()
        for ((name, on) in settings) editor.putBoolean(name, on)
        editor.apply()
        settings
    }
}

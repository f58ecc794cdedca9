package reading

import app.account.AccountStore

/** Whether the account's reading is age restricted, as kept in the account store. */
class AgeRestrictionRepository(val store: AccountStore) {
    @Volatile
    var restricted = false

    /** Reads the flag from the store (run on the store's database thread). */
    fun reload() {
        restricted = store.prefs.getBoolean(KEY, false)
    }

    companion object {
        const val KEY = "age_restricted"
    }
}

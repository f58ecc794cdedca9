package app.account

import auth.AuthState

/** Keeps the signed-in account's AppAuth state in the account store. */
class AccountSync(val store: AccountStore) {
    /** Writes the state (run on the store's database thread). */
    fun write(state: AuthState) {
        store.prefs.edit().putString(KEY, state.jsonSerializeString()).apply()
    }

    companion object {
        const val KEY = "auth_state"
    }
}

package app.account

import android.content.SharedPreferences
import java.util.concurrent.ExecutorService

/** The account's local data: its preferences, written through one database thread. */
class AccountStore(val prefs: SharedPreferences, val database: ExecutorService)

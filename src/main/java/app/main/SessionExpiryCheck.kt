/*
 * Reads a saved timestamp string from the crypto data store under key. When none is saved,
 * SaveTimestampCoroutine is applied to the store. Otherwise DateTime.parse reads the string, which
 * throws if it is malformed, and PreferencesEditCoroutine(2) runs once time.o(60) falls before the
 * current time.
 */
package app.main

import app.dorbelia.prefs.CryptoDataStore
import com.dorbelia.library.App
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime

class SessionExpiryCheck(private val app: App, private val key: M2.e_2<*>) {
    suspend fun run() {
        val data = CryptoDataStore.getCryptoDataStore2(app).data
        val saved = PreferenceValueFlow(data, key, 0).first() as String?
        if (saved != null) {
            val time = DateTime.parse(saved)
            val expiry = time.o(60)
            val now = System.currentTimeMillis()
            if (expiry.millis < now) {
                CryptoDataStore.getCryptoDataStore2(app).a(PreferencesEditCoroutine(2))
            }
        } else {
            CryptoDataStore.getCryptoDataStore2(app)
                .a(SaveTimestampCoroutine(key))
        }
    }
}

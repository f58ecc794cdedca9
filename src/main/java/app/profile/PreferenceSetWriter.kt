/*
 * Saves a set of string values under a key through saveSearchLanguagePreferences. The class is
 * itself a suspending function of a CoroutineScope, so it can be passed wherever such a block is
 * expected.
 */
package app.profile

import android.content.Context
import app.dorbelia.prefs.saveSearchLanguagePreferences
import kotlinx.coroutines.CoroutineScope

class PreferenceSetWriter(
    private val context: Context,
    private val key: String,
    private val values: Set<String>
) : suspend (CoroutineScope) -> Unit {
    /** The form toggleLanguage launches; the last argument is the compiled lambda's continuation. */
    constructor(context: Context, key: String, values: Set<String>, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
        this(context, key, values)

    /**
     * Invoking the object delegates to write, so both call paths save the same values.
     */
    override suspend fun invoke(scope: CoroutineScope) = write(scope)

    suspend fun write(scope: CoroutineScope) {
        saveSearchLanguagePreferences(context, key, values)
    }
}

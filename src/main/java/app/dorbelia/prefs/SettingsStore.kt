/*
 * Keeps app settings in one Preferences DataStore, reached through the Context delegate below,
 * which every function here reads and writes. Each save opens one edit transaction, and each
 * getter reads a single snapshot with data.first(). Per-language settings get one key per language
 * by adding a language or ISO code to a base name. Every suspend function catches Throwable and
 * logs through AppLogger instead of throwing, so a getter that fails returns null or an empty set,
 * the same as when nothing was saved.
 */
package app.dorbelia.prefs

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.dorbelia.core.models.AppThemeData
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.MigrationStage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/**
 * All keys in this file share the single settings_store file this delegate opens.
 */
val Context.settingsDataStore by preferencesDataStore(name = "settings_store")

suspend fun saveThemeSetting(context: Context, themeSetting: AppThemeData) {
    try {
        // The theme is persisted as AppThemeData.toString(), so whatever reads it must parse that
        // exact text, and changing toString changes what is stored.
        val themeSettingKey = stringPreferencesKey("app_theme")
        context.settingsDataStore.edit { pref ->
            pref[themeSettingKey] = themeSetting.toString()
        }
    } catch (e: Throwable) {
        AppLogger.logError("settings_store", "saveThemeSetting error ${e.message ?: ""}")
    }
}

/** [saveThemeSetting] on the context it is called on (app.profile applyTheme). */
@JvmName("saveThemeSettingOn")
suspend fun Context.saveThemeSetting(themeSetting: AppThemeData) = saveThemeSetting(this, themeSetting)

suspend fun setEasyAccess(context: Context, language: String, value: String, type: BookType) {
    try {
        val languageKey = stringPreferencesKey("easy_access_$language")
        // Both keys are written in one edit, so the value and its type are saved together or not
        // at all; for language "en" the keys are easy_access_en and easy_access_en_type.
        context.settingsDataStore.edit { pref ->
            pref[languageKey] = value
            // The book type is stored next to the value, under a key derived from it
            pref[stringPreferencesKey("${languageKey.name}_type")] = type.toString()
        }
    } catch (e: Throwable) {
        AppLogger.logError("settings_store", "setEasyAccess error ${e.message ?: ""}")
    }
}

suspend fun removeEasyAccess(context: Context, language: String) {
    try {
        val languageKey = stringPreferencesKey("easy_access_$language")
        // Only the value key is removed; the easy_access_<language>_type entry written by
        // setEasyAccess stays in the store.
        context.settingsDataStore.edit { pref ->
            pref.remove(languageKey)
        }
    } catch (e: Throwable) {
        AppLogger.logError("settings_store", "removeEasyAccess error ${e.message ?: ""}")
    }
}

suspend fun saveDidShowBiblioDialog(
    context: Context,
    isoCode: String,
    stages: LinkedHashMap<MigrationStage, Boolean>,
) {
    try {
        val key = stringPreferencesKey("biblio_dialog_$isoCode")
        // Each stage is keyed by its value field, which is the field getDidShowBiblioDialog
        // matches against when reading the JSON back.
        val json = JSONObject(stages.mapKeys { it.key.value }).toString()
        context.settingsDataStore.edit { it[key] = json }
    } catch (e: Throwable) {
        AppLogger.logError(
            "settings_store",
            "saveDidShowBiblioDialog error ${e.message ?: ""}"
        )
    }
}

suspend fun getDidShowBiblioDialog(context: Context, isoCode: String) : Map<MigrationStage, Boolean>? {
    try {
        val key = stringPreferencesKey("biblio_dialog_$isoCode")
        // The return inside let runs only when the key exists; an unsaved ISO code skips it and
        // reaches the null below.
        context.settingsDataStore.data.first()[key]?.let { jsonStr ->
            val jsonObject = JSONObject(jsonStr)
            return buildMap {
                // This loop variable shadows the outer preferences key, so inside the loop key
                // means a JSON field name.
                for (key in jsonObject.keys()) {
                    // Values that are not booleans count as false; unknown stages are skipped
                    val value = runCatching { jsonObject.getBoolean(key) }.getOrDefault(false)
                    // A stored name that matches no current MigrationStage entry is dropped, so
                    // the result can have fewer entries than were saved.
                    MigrationStage.entries.find { it.value == key }?.let { put(it, value) }
                }
            }
        }
        return null
    } catch (e: Throwable) {
        AppLogger.logError(
            "settings_store",
            "getDidShowBiblioDialog error ${e.message ?: ""}"
        )
        return null
    }
}

suspend fun saveWifiDownloadOnlySetting(context: Context, value: Boolean) {
    try {
        val key = booleanPreferencesKey("wifi_download_only")
        context.settingsDataStore.edit { pref ->
            pref[key] = value
        }
    } catch (e: Throwable) {
        AppLogger.logError("settings_store", "saveWifiDownloadOnlySetting error ${e.message ?: ""}")
    }
}

suspend fun getWifiDownloadOnlySetting(context: Context) : Boolean? {
    try {
        val key = booleanPreferencesKey("wifi_download_only")
        // The result is null when nothing was ever saved, which lets callers tell "unset" apart
        // from an explicit false.
        return context.settingsDataStore.data.first()[key]
    } catch (e: Throwable) {
        AppLogger.logError("settings_store", "getWifiDownloadOnlySetting error ${e.message ?: ""}")
        return null
    }
}

fun preferenceKey(baseKey: String, languageCode: String) : String {
    // For example, ("search_language_preferences", "de") gives "search_language_preferences_de".
    return "${baseKey}_$languageCode"
}

fun Context.getSettingsFlow(): Flow<Preferences> {
    // The flow emits the whole Preferences snapshot after a change to any key, not just the key a
    // caller cares about.
    return this.settingsDataStore.data
}

// ============ Search preferences ============
suspend fun saveSearchLanguagePreferences(
    context: Context,
    languageCode: String,
    set: Set<String>,
) {
    try {
        val key = stringSetPreferencesKey(
            preferenceKey("search_language_preferences", languageCode)
        )
        context.settingsDataStore.edit { pref ->
            pref[key] = set
        }
    } catch (e: Throwable) {
        AppLogger.logError("settings_store", "saveSearchLanguagePreferencesSetting error ${e.message ?: ""}")
    }
}

suspend fun getSearchLanguagePreferences(
    context: Context,
    languageCode: String,
) : Set<String> {
    try {
        val key = stringSetPreferencesKey(
            preferenceKey("search_language_preferences", languageCode)
        )
        // An unset key and a failed read both give an empty set, so callers cannot tell them
        // apart.
        return context.settingsDataStore.data.first()[key] ?: setOf()
    } catch(e: Throwable) {
        AppLogger.logError("settings_store", "getSearchLanguagePreferencesSetting error ${e.message ?: ""}")
        return setOf()
    }
}

suspend fun saveSearchMaterialTypePreferences(
    context: Context,
    languageCode: String,
    set: LinkedHashSet<String>,
) {
    try {
        val key = stringSetPreferencesKey(
            preferenceKey("search_material_type_preferences", languageCode)
        )
        // The given set replaces the stored one as a whole; an empty set is stored as an empty set
        // and does not remove the key.
        context.settingsDataStore.edit { pref ->
            pref[key] = set
        }
    } catch (e: Throwable) {
        AppLogger.logError("settings_store", "saveSearchMaterialTypePreferencesSetting error ${e.message ?: ""}")
    }
}

suspend fun getSearchMaterialTypePreferences(
    context: Context,
    languageCode: String,
) : Set<String> {
    try {
        val key = stringSetPreferencesKey(
            preferenceKey("search_material_type_preferences", languageCode)
        )
        return context.settingsDataStore.data.first()[key] ?: setOf()
    } catch(e: Throwable) {
        AppLogger.logError("settings_store", "getSearchMaterialTypePreferencesSetting error ${e.message ?: ""}")
        return setOf()
    }
}

package app.reader

import java.util.Locale

/**
 * The ISO 639 languages: the three-letter code that publications give (medium, iso3Code) and the
 * two-letter code that TTS locales take (shortCode, localeCode).
 */
object LanguageRegistry {
    class Entry(val medium: String, val shortCode: String) {
        val iso3Code: String get() = medium
        val localeCode: String get() = shortCode
    }

    val languages: List<Entry> by lazy {
        Locale.getISOLanguages().mapNotNull { code ->
            runCatching { Entry(Locale(code).isO3Language, code) }.getOrNull()
        }
    }

    val codes: List<Entry> get() = languages
}

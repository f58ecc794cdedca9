package app.account

/** Start routes that the shell hands to the settings screen, and the paper-book lookup routes it watches. */
object LogEvent {
    const val profileSettingsRoute = "profile_settings"
    const val storageSettingsRoute = "storage_settings"
    const val readerSettingsRoute = "reader_settings"
    const val audioSettingsRoute = "audio_settings"
    const val isbnLookupRoute = "isbn_lookup"
    const val manualLookupRoute = "manual_lookup"
}

// Stand-in for Firebase Crashlytics' SettingsProvider under the renamed name settings.SettingsProvider.
package settings

/** Whether crash reports are collected, as the settings say. */
interface SettingsProvider {
    val collectReports: Boolean
}

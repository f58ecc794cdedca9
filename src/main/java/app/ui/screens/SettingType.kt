package app.ui.screens

/** How a setting's row is drawn (app.ui.settings.SettingRow); the group detail screen draws its rows outlined, the only kind called. */
enum class SettingType { Outlined }

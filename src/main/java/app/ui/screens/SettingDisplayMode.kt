package app.ui.screens

/** What the audiobook player shows: the full or compact player, one of its sheets, or nothing over it. */
enum class SettingDisplayMode {
    None,
    Full,
    Compact,
    MoreOptions,
    SleepTimerSetting,
    ListenAndReadOnBoarding,
}

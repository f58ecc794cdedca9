package app.auth.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the settings screens hand to their hosts, each true until handled: [activityEvent] once an
 * onboarded user has signed in through the settings (the activity refreshes its user),
 * [fragmentEvent] once the user is signed out there (the settings close).
 */
class SettingsEvents {
    val activityEvent = MutableStateFlow(false)
    val fragmentEvent = MutableStateFlow(false)
}

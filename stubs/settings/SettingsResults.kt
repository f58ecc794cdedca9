// Stand-ins for the results a settings task continues with (settings.SettingsChange, SettingsResult), whose types alone
// app.core.AnimationKeyProvider's continuation checks; nothing shows their members.
package settings

class SettingsChange

class SettingsResult

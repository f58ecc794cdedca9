package app.ui.settings

typealias StatsSettings = app.group.SetGroupDataCoroutine

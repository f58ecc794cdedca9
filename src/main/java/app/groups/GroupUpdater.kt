package app.groups

typealias GroupUpdater = app.group.SetGroupDataCoroutine

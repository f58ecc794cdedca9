package app.analytics

/** The terms screen's view model under the name the terms screens use. */
typealias EventLogger = events.EventLogger

package app.reader.ui

/** What the sign-in screen's error dialog shows: its [title] and [message]. */
class OrganizationInfo(val title: String?, val message: String?)

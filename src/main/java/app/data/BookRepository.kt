package app.data

/** What the Home and community graphs hand the profile header as its back handler. */
typealias BookRepository = navigation.NavBridge

package app.search

/** The connectivity monitor under the name some view models take it by. */
typealias ConnectionStateRepository = ConnectivityMonitor

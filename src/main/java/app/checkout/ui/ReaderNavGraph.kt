package app.checkout.ui

/** The reader's navigation graph builder, under the name ReaderScaffoldContent gives it. */
typealias ReaderNavGraph = AppNavGraph

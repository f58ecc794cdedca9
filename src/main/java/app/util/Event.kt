package app.util

/** The one-time value that MultiLambda's default kind publishes, under the typed name it gives util.Event. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Event<T> = util.Event

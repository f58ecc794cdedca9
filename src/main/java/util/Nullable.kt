package util

/** The app's Optional under the name the function references read the signed-in user by. */
typealias Nullable<T> = app.dorbelia.prefs.Optional<T>

package app.profile

/** The save that toggleLanguage launches, under the name it calls it by. */
typealias SuspendFunction2Impl = PreferenceSetWriter

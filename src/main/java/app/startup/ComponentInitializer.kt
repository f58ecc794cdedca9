package app.startup

import androidx.startup.Initializer

/** A component AppStartupRegistry can start: AndroidX Startup's Initializer (create, dependencies). */
interface ComponentInitializer<T> : Initializer<T>

package app.ui.style

/** How a screen shows the system's status bar: its colour [statusBarColor] (packed ARGB) and dark icons ([darkIcons]). */
class ScreenStyle(@JvmField val statusBarColor: Long, @JvmField val darkIcons: Boolean)

package app.profile

/**
 * What a profile step reports to the navigation callback (NavCallback), read by position:
 * Home goes to the Home tab, Settings opens the settings route, Entry3 and Entry6 are handed on
 * to the next callback, the others do nothing there.
 */
enum class ProfileUpdate { Home, Entry1, Entry2, Entry3, Settings, Entry5, Entry6 }

package menu

/** The tab bar's name for the bottom tabs. */
typealias MenuTab = tabs.BottomTab

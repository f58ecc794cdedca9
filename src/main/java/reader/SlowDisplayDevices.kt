package reader

/**
 * Makers (Build.MANUFACTURER, lowercased) of e-ink readers, whose displays refresh too slowly for
 * page animations: the reader treats them as slow displays whatever refresh rate they report.
 */
object SlowDisplayDevices {
    val manufacturers: Set<String> = setOf("onyx", "boyue", "pocketbook")
}

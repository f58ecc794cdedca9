package localization

/** The app's languages, as Locale.toString() gives them (region-less locales only). */
object SupportedLocales {
    @JvmField
    val CODES: List<String> = listOf("en", "da", "nb", "nn", "se")
}

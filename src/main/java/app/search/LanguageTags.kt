package app.search

/**
 * Language tags of the catalogue's three-letter language codes that no device locale answers to by
 * Locale.isO3Language: [primary] the bibliographic ISO 639-2 codes (whose locales report the
 * terminology code, e.g. "ger" for "deu"), [fallback] languages that devices may lack as locales.
 */
object LanguageTags {
    val primary: Map<String, String> = mapOf(
        "alb" to "sq", "arm" to "hy", "baq" to "eu", "bur" to "my", "chi" to "zh", "cze" to "cs",
        "dut" to "nl", "fre" to "fr", "geo" to "ka", "ger" to "de", "gre" to "el", "ice" to "is",
        "mac" to "mk", "mao" to "mi", "may" to "ms", "per" to "fa", "rum" to "ro", "slo" to "sk",
        "tib" to "bo", "wel" to "cy",
    )

    val fallback: Map<String, String> = mapOf(
        "sme" to "se", "sma" to "sma", "smj" to "smj", "smn" to "smn", "sms" to "sms", "fkv" to "fkv",
    )
}

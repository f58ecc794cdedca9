package app.util

/**
 * True when [text] is an ISBN as the search index stores it: 13 digits with a valid EAN check
 * digit, or 10 characters (9 digits and a digit or X) with a valid ISBN-10 check digit.
 */
fun isValidIsbn(text: String): Boolean = when (text.length) {
    13 -> text.all { it.isDigit() } &&
        text.mapIndexed { i, c -> (c - '0') * (if (i % 2 == 0) 1 else 3) }.sum() % 10 == 0
    10 -> text.take(9).all { it.isDigit() } && (text[9].isDigit() || text[9] == 'X') &&
        text.mapIndexed { i, c -> (if (c == 'X') 10 else c - '0') * (10 - i) }.sum() % 11 == 0
    else -> false
}

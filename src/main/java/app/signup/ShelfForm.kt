package app.signup

/** The banner shapes of a sign-up page's background (BackgroundShelfItem gives each its banner and spacer ratios). */
enum class ShelfForm { PLAIN, COUNTRY_CODES, LANGUAGE_CODES, ROADS, POST_BARCODES, NUM_BOOKS }

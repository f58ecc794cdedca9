package app.search

/** A material's details as the reader needs them: its table of contents (entries as stored). */
data class BookDetails(val tableOfContents: List<*>)

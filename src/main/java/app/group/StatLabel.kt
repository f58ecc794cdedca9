package app.group

/** The column a group's member statistics are shown by: name, average lix, words per minute, total minutes. */
enum class StatLabel {
    Name,
    LixAvg,
    WordPrMin,
    TotalMin
}

package repository

/** The repository of a user's paper-book reading stats; the stats callbacks tag their log lines with its name. */
class PaperStatsRepository {
    val tag: String = "PaperStatsRepository"
}

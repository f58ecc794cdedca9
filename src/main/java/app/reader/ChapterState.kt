package app.reader

/** The reader's navigation state: where the page being read lies (the stats of the page shown). */
typealias ChapterState = PageStatsData

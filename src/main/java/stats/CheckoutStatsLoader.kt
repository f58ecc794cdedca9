package stats

import app.repository.StatsRepository

/** Loads a checkout's reading stats of one day (yyyy-MM-dd) from the stats repository. */
class CheckoutStatsLoader(val statsRepository: StatsRepository, val dateToday: String)

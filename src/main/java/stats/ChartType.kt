package stats

/** The stats chart type under this package's name. */
typealias ChartType = app.group.ChartType

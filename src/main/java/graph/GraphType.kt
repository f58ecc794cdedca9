package graph

/** The stats graph's spot style under the name ui.showStatChart gives it. */
typealias GraphType = X5.GraphSpotStyle

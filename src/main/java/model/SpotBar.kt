package model

/** The stats graph's spot styles under the name the reader onboarding gives them. */
typealias SpotBar = X5.GraphSpotStyle

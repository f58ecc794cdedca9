package app.garrario

/** The join-code screen's fragment actions under the name ScreenContentLambda2 uses (kind 1 closes it). */
typealias GarraRioAction = GarraRioLambda

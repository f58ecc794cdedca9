package app.barcode

/** The signed-in user's login providers (LoginProvidersHelpers), under the profile screen's name. */
typealias UserStateSource = app.util.LoginProvidersHelpers

package app.shared.data.repositories

/** The reader settings repository under this package's name. */
typealias ReaderSettingsRepository = app.payment.ReaderSettingsRepository

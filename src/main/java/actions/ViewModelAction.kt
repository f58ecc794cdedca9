package actions

/** The reader toolbar's forward action under the name the toolbar builds it by (kind 24: next segment). */
typealias ViewModelAction = app.main.DeferredAction

package filters

/** The language screen's one-shot source of the language codes to offer, under the name the screen imports. */
typealias LanguageFilters = app.flow.FlowTransform<List<String>>

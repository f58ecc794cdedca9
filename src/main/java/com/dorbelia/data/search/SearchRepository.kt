package com.dorbelia.data.search

/** The search repository under this package's name. */
typealias SearchRepository = app.search.SearchRepository

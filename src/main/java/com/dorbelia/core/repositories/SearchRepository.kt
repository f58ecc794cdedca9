package com.dorbelia.core.repositories

/** The search repository under this package's name. */
typealias SearchRepository = app.search.SearchRepository

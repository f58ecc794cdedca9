package com.dorbelia.library.models

/** The sign-in errors under this package's name. */
typealias AuthError = com.dorbelia.core.models.AuthError

package repository

/** Too many join codes tried in the last ten minutes (ActionRouter kind 27): the first commit's TooManyTriesException, which JoinCodeLookup catches for its retry time. */
typealias TooManyAttemptsException = app.repository.TooManyTriesException

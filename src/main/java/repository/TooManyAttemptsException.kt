package repository

import org.joda.time.Instant

/** Too many join codes tried in the last ten minutes; [retryAt] is when trying is allowed again. */
class TooManyAttemptsException(val retryAt: Instant) : Exception("Too many attempts, retry at $retryAt")

package repository

/** A GarraRio cloud function call (kind 0 create, 1 apply, else find_valid) under this package's name. */
typealias CloudCall = app.repository.GarraRioCallable

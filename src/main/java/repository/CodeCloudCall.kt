package repository

/**
 * The join-code lookup for a typed code under this package's name: kind 0 calls GarraRio-get with
 * its payload and emits the code found (an empty Optional when there is none).
 */
typealias CodeCloudCall = app.repository.DeferredTaskHandler

package app.repository

/**
 * A GarraRio cloud function call under the name ReferenceDispatcher uses for a group's valid
 * join code (kind 2 is find_valid).
 */
typealias ProjectGroupCallable = GarraRioCallable

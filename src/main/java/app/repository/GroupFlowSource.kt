package app.repository

/**
 * A group's join-code call under the name ProjectGroupSource.groupFlow uses: kind 0 is
 * GarraRio-create for the group in its arguments.
 */
typealias GroupFlowSource = GarraRioCallable

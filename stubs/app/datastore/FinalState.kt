// Stand-in for datastore-core's Final state (internal) under the renamed name app.datastore.FinalState: the store was closed by [finalException].
package app.datastore

class FinalState(val finalException: Throwable)

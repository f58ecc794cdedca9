// Stand-in for Compose ui's ScrollObservationScope under the relocated R8 name app.ui.core.E0_2: [b] the scopes still
// registered (the node's own list, which holds it while it is observed).
package app.ui.core

class E0_2(@JvmField val b: MutableList<E0_2>)

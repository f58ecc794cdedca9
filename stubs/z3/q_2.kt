// Stand-in for Media3's offline FilterableManifest under its R8 name z3.q_2 (a = copy(streamKeys)): what the filtering
// manifest parser (app.repository.SearchAgentAdapter's j) narrows to the stream keys it was given.
package z3

interface q_2 {
    fun a(streamKeys: List<*>): Any?
}

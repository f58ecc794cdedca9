// Stand-in for an R8-merged lambda class under the name A0.e0_2 (last ctor argument = case id); case 1 is a tap
// handler (an Offset in, PreferenceLoader's) that runs the block it holds.
package A0

class e0_2(private val block: Function0<*>, private val case: Int) : (Any?) -> Unit {
    override fun invoke(offset: Any?) {
        block()
    }
}

// Stand-in for Compose ui's focus nodes under their obfuscated names (FocusRequesterModifierNode r_2, FocusTargetNode v_2):
// each FocusRequester (q_2) holds one attached requester node whose child is a focus target; the inlined requestFocus walk
// (FocusRequesterAction) finds the target and asks it, which asks the requester's view.
package V0

/** FocusRequesterModifierNode. */
interface r_2

/** FocusTargetNode: asks [requester] when focus is requested. */
open class v_2(@JvmField val requester: q_2) : Q0.o() {
    init {
        c_2 = 0x400
        d = 0x400
    }
}

/** The requester node of [requester]: attached, with its focus target as its child. */
class RequesterNode(requester: q_2) : Q0.o(), r_2 {
    init {
        f0 = true
        f = v_2(requester)
        d = 0x400
    }
}

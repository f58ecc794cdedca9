// Stand-in for Compose ui's Owner under its obfuscated name p1.e0_2: the view that shows the composition, as
// p1.f_2.w (requireOwner) hands it.
package p1

typealias e0_2 = Any

// Stand-in for a Compose foundation holder under its R8 name w0.c0_2: [a] the int state that the interactions' mask is written to.
package w0

class c0_2(@JvmField val a: D0.e0_2)

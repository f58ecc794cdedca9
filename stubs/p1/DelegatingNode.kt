// Stand-in for Compose ui's DelegatingNode under its obfuscated name p1.n_2: [h0] the first node it delegates to.
package p1

open class n_2 : Q0.o() {
    @JvmField var h0: Q0.o? = null
}

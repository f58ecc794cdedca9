// Stand-in for Firebase components' traced factory under its obfuscated name A.u_2: creates the component with its own factory.
package A

class u_2(private val name: String, private val component: r9.a_2, private val kind: Int) : r9.c {
    override fun F(container: A4.j_2): Any = component.f.F(container)
}

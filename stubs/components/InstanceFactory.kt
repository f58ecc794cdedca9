// Stand-in for Firebase components' ComponentFactory under the renamed name components.InstanceFactory (create = create),
// as app.core.AnimationKeyProvider implements it: it meets the obfuscated r9.c that Component holds.
package components

interface InstanceFactory : r9.c {
    fun create(container: deps.DependencyContainer): Any

    override fun F(container: A4.j_2): Any = create(container as deps.DependencyContainer)
}

// Stand-in for Firebase components' ComponentContainer under the renamed name deps.DependencyContainer (allOf = setOf), the
// obfuscated A4.j_2 with the set lookup app.core.AnimationKeyProvider calls.
package deps

interface DependencyContainer : A4.j_2 {
    fun <T> allOf(type: Class<T>): Set<T>
}

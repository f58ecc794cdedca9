// Stand-in for kotlin.collections.CollectionsKt under the renamed name collections.CollectionUtils: listOf of an array.
package collections

object CollectionUtils {
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
}

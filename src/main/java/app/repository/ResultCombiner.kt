/*
 * Folds an array of results into one value whose shape depends on branch. Branch 0 gives the
 * profiles present in Optionals, branch 1 a plain list, branch 2 one merged map, and any other
 * branch a map built from pairs. Each element is asserted non-null with !!.
 */
package app.repository

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.BaseProfile

class ResultCombiner(val branch: Int) : Kb.f_2<Any?, Any?>, Kb.d_2<Any?> {
    override fun apply_2(value: Any?): Any? {
        val values = value as Array<*>
        return when (branch) {
            0 -> {
                val list2 = values.asIterable().map { it!! as Optional<*> }
                list2.mapNotNull { optional: Optional<*> -> optional.value as BaseProfile? } as Any
            }
            1 -> values.asIterable().map { it!! } as Any
            2 -> {
                val list2 = values.asIterable().map { it!! as Map<String, Any?> }
                // Later maps override earlier keys: {a=1} then {a=2, b=3} gives {a=2, b=3}; an
                // empty array gives an empty map.
                list2.reduceOrNull { acc: Map<String, Any?>, map: Map<String, Any?> ->
                    acc + map
                }
                    ?: emptyMap<String, Any?>()
            }
            else -> {
                // With duplicate keys among the pairs, toMap keeps the last value.
                val list2 = values.asIterable().map { it!! as Pair<Any?, Any?> }
                list2.toMap() as Any
            }
        }
    }

    override fun b(value: Any?) {
        val e = value as Throwable
        e.message
    }
}

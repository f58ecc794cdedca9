package repository

import functional.Mapper

/**
 * Combines the values of zipped streams: kind 25 gives them as one list (the groups of one
 * origin), kind 26 joins lists into one list (the groups of every origin).
 */
class ZipCombiner(val kind: Int) : Mapper<Array<Any>, Any> {
    override fun apply(values: Array<Any>): Any = when (kind) {
        25 -> values.toList()
        else -> values.flatMap { it as List<*> }
    }
}

// Stand-in for kotlin.sequences.SequencesKt under the obfuscated name Dc.m_2: generateSequence (i0), takeWhile (n0),
// map (l0) and toList (o0), handing on to the Kotlin standard library. Untyped: decompiled Java passes raw lambdas.
package Dc

object m_2 {
    /** generateSequence(seed, nextFunction). */
    @JvmStatic fun i0(seed: Any?, nextFunction: Function1<Any?, Any?>): Sequence<Any> = generateSequence(seed) { nextFunction(it) }

    /** Sequence.takeWhile(predicate). */
    @JvmStatic fun n0(sequence: Sequence<Any?>, predicate: Function1<Any?, Any?>): Sequence<Any?> =
        sequence.takeWhile { predicate(it) as Boolean }

    /** Sequence.map(transform). */
    @JvmStatic fun l0(sequence: Sequence<Any?>, transform: Function1<Any?, Any?>): Sequence<Any?> = sequence.map(transform)

    /** Sequence.toList(). */
    @JvmStatic fun o0(sequence: Sequence<Any?>): List<Any?> = sequence.toList()
}

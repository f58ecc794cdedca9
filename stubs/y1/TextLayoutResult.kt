// Stand-in for Compose ui-text TextLayoutResult under its obfuscated name y1.H_2: the size given to the text and the paragraphs laid out in it.
package y1

/** TextLayoutResult: the laid-out paragraphs [b] and the size [c] (IntSize packed: width in the high 32 bits). */
class H_2(@JvmField val b: MultiParagraph, @JvmField val c: Long)

/** MultiParagraph: the width [d] that the laid-out text takes. */
class MultiParagraph(@JvmField val d: Float)

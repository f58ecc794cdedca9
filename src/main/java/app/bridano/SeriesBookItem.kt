/*
 * Emits one entry of a paged book list. Given an index, it reads a Book from resources and, when
 * one exists, lays out a full-width column holding a BookItem built from that book, the profile's
 * readingVelocity and the two click callbacks.
 */
package app.bridano

import D0.o
import Q0.m_2
import books.BookItems
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import o0.k_2
import o0.u_2
import p1.j_2

class SeriesBookItem(
    private val resources: B4.c,
    private val profile: BaseProfile,
    private val onBookClick: (String) -> Unit,
    private val onMoreClick: (String) -> Unit,
    private val showLix: Boolean
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, o5: Any?, changedArg: Any?): Any? {
        val index2 = (index as Number).toInt()
        val composer = o5 as o
        val changed = (changedArg as Number).toInt()
        // Only the index slot (bits 4-6) is computed here: 32 when composer.d(index2) is true, 16
        // otherwise.
        val dirty = if ((changed and 0x30) == 0) changed or (if (composer.d(index2)) 32 else 16) else changed
        // Skip when nothing relevant changed
        if ((dirty and 0x91) == 144 && composer.B()) {
            composer.O()
        } else {
            val item = resources.c(index2) as Book?
            if (item != null) {
                val fillWidth = androidx.compose.foundation.layout.c.g(m_2.a, 1.0f)
                val horizontal = Q0.b_2.g0
                val columnPolicy = u_2.a(k_2.c, horizontal, composer, 48)
                val keyHash = composer.P
                val locals = composer.m()
                val columnModifier = Q0.a_2.d(composer, fillWidth)
                val constructor = j_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                D0.d_2.Y(composer, columnPolicy, j_2.g)
                D0.d_2.Y(composer, locals, j_2.f)
                val setKeyHash = j_2.i
                if (composer.O || composer.K() != keyHash) {
                    g3.u_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                D0.d_2.Y(composer, columnModifier, j_2.d)
                // Lix is passed only when showLix is true. The volume flag is true whenever
                // collectionVolumeNumber is non-null, and the number itself is passed beside it.
                val lix = if (showLix) item.lix else null
                BookItems.BookItem(
                    null, item.materialId, item.title, item.type, 0.0f, item.wordCount, item.durationSeconds,
                    profile.readingVelocity, onBookClick, onMoreClick, null, null, false, false, null, 0.0f,
                    null, null, false, false, null, false, null, null, null, null, false, null, lix, null,
                    item.collectionVolumeNumber != null, item.collectionVolumeNumber, false, false, composer,
                    0, 0, 0, 0, 805305361, 6
                )
                composer.p(true)
            }
        }
        return Unit
    }
}

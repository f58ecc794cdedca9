// Stand-in for Compose foundation collectIsDraggedAsState's collector (an R8 lambda) under the name n0.e_2: [dragged] is true while a drag of [source] is going on.
package n0

import androidx.compose.foundation.interaction.DragInteraction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class e_2(private val source: l_2, private val dragged: D0.a0_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val drags = ArrayList<DragInteraction.Start>()
        source.interactions.collect { interaction ->
            when (interaction) {
                is DragInteraction.Start -> drags.add(interaction)
                is DragInteraction.Stop -> drags.remove(interaction.start)
            }
            dragged.value = drags.isNotEmpty()
        }
    }
}

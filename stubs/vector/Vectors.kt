// Stand-in for Compose ui-graphics vector internals (VectorGroup, VectorPath, the group builder, VectorPainter) under renamed names.
package vector

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.mutableStateOf

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector

/** A node of a vector tree. */
sealed class VectorNode

/** A group: its transform, its clip path and its children. */
class VectorGroup(
    val name: String?, val rotation: Float, val pivotX: Float, val pivotY: Float,
    val scaleX: Float, val scaleY: Float, val translationX: Float, val translationY: Float,
    val clipPathData: List<*>?, val children: List<*>
) : VectorNode()

/** A path with its fill and stroke. */
class VectorPath(
    val name: String, val pathData: List<*>, val pathFillType: Int, val fill: graphics.Brush?, val fillAlpha: Float,
    val stroke: graphics.Brush?, val strokeAlpha: Float, val strokeLineWidth: Float, val strokeLineCap: Int,
    val strokeLineJoin: Int, val strokeLineMiter: Float, val trimPathStart: Float, val trimPathEnd: Float,
    val trimPathOffset: Float
) : VectorNode()

/** A group while its XML is read: the children collected so far. */
class GroupParams(
    val name: String?, val rotation: Float, val pivotX: Float, val pivotY: Float, val scaleX: Float,
    val scaleY: Float, val translationX: Float, val translationY: Float, clipPathData: List<*>?, defaults: Int
) {
    /** Bit 8 of [defaults] means "no clip path". */
    val clipPathData: List<*> = if (defaults and 256 != 0 || clipPathData == null) emptyList<Any?>() else clipPathData
    val children: MutableList<Any?> = ArrayList()
}

/** The render tree of a vector: the groups and paths below [name]. */
class GroupComponent {
    var name: String = ""
    val children: MutableList<Any?> = ArrayList()
    val intrinsicColorFilter = mutableStateOf<graphics.BlendColorFilter?>(null)
    val viewportSize = mutableStateOf<geometry.Size?>(null)
}

object VectorBuilders {
    /** Copies the nodes of [root] into [group]. */
    @JvmStatic fun createGroupComponent(group: GroupComponent, root: VectorGroup): GroupComponent {
        group.name = root.name ?: ""
        group.children.addAll(root.children)
        return group
    }
}

object VectorDefaults {
    /** PathFillType.NonZero */
    const val DEFAULT_FILL_TYPE = 0
}

/** A painter over a vector tree: its size and mirroring; it has no drawable (the stand-in draws no paths). */
class VectorPainter(val vector: GroupComponent) : c1.b_2() {
    val size = mutableStateOf<geometry.Size?>(null)
    val autoMirror = mutableStateOf(false)
    override fun drawable(context: Context): Drawable? = null
    override fun toString() = "vector(${vector.name})"
}

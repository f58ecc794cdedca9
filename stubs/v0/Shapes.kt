// Stand-in for Compose foundation shapes under their obfuscated names (RoundedCornerShape e_2, RoundedCornerShapeKt f_2, CornerSize c).
package v0

/** A corner size: dp ([dp]) or a percentage ([percent]). */
open class c(@JvmField val dp: Float, @JvmField val percent: Int = -1) {
    override fun equals(other: Any?) = other is c && other.dp == dp && other.percent == percent
    override fun hashCode() = dp.hashCode() * 31 + percent
    override fun toString() = if (percent >= 0) "$percent%" else "$dp.dp"
}

/** RoundedCornerShape: the four corners (the stand-in keeps them; views are not clipped). */
open class e_2(val topStart: c, val topEnd: c, val bottomEnd: c, val bottomStart: c) : X0.X_2 {
    fun copy(topStart: c = this.topStart, topEnd: c = this.topEnd, bottomEnd: c = this.bottomEnd,
             bottomStart: c = this.bottomStart) = e_2(topStart, topEnd, bottomEnd, bottomStart)
    /** copy with the decompiled defaults mask: a set bit keeps that corner. */
    fun copy(topStart: c?, topEnd: c?, bottomEnd: c?, bottomStart: c?, defaults: Int): e_2 = a(this, topStart, topEnd, bottomEnd, bottomStart, defaults)
    override fun equals(other: Any?) = other is e_2 && other.topStart == topStart && other.topEnd == topEnd &&
        other.bottomEnd == bottomEnd && other.bottomStart == bottomStart
    override fun hashCode() = listOf(topStart, topEnd, bottomEnd, bottomStart).hashCode()
    override fun toString() = "RoundedCornerShape($topStart, $topEnd, $bottomEnd, $bottomStart)"

    companion object {
        /** copy(shape, topStart, topEnd, bottomEnd, bottomStart, defaults): a set bit keeps that corner. */
        @JvmStatic fun a(shape: e_2?, topStart: c?, topEnd: c?, bottomEnd: c?, bottomStart: c?, defaults: Int): e_2 =
            if (shape == null) a(c(0f).let { e_2(it, it, it, it) }, topStart, topEnd, bottomEnd, bottomStart, defaults) else e_2(
            if (defaults and 1 != 0 || topStart == null) shape.topStart else topStart,
            if (defaults and 2 != 0 || topEnd == null) shape.topEnd else topEnd,
            if (defaults and 4 != 0 || bottomEnd == null) shape.bottomEnd else bottomEnd,
            if (defaults and 8 != 0 || bottomStart == null) shape.bottomStart else bottomStart)
    }
}

object f_2 {
    /** CircleShape */
    @JvmField val a: e_2 = a(50)
    /** RoundedCornerShape(percent) */
    @JvmStatic fun a(percent: Int): e_2 = c(0f, percent).let { e_2(it, it, it, it) }
}

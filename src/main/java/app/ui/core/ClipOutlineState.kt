/*
 * Keeps an android.graphics.Outline and its clip data in step with a shape's alpha, size and
 * visibility. update stores the inputs and sets dirty when the shape or the visible flag changes.
 * rebuildOutline redoes the work only while dirty is set, and both getOutline and draw call it
 * before they read any derived field. draw gives the canvas clipPath first, then a cached
 * rounded-rect path, and otherwise the plain bounds.
 */
package app.ui.core

import android.graphics.Outline
import android.os.Build

// Turns a shape into an android Outline and, where needed, a clip path.
class ClipOutlineState {
    var shape: X0.P_2? = null

    var roundRect: W0.d_2? = null
    var roundRadius = 0f
    var roundRectPath: X0.Q? = null
    var pathCache: X0.j_2? = null
    var clipPath: X0.Q? = null
    var clipDisabled = false

    var topLeft: Long = 0L
    var sizePacked: Long = 0L

    var visible = false
    var useOutline = true
    var dirty = false

    @JvmField val outline = Outline().also { it.alpha = 1f }

    /**
     * Returns true only when the shape differs from the stored one. For example, a visible state
     * updated with the same shape, clip false and elevation 0 gets vis false and dirty true, and
     * returns false. A new size is stored without setting dirty.
     */
    fun update(shape: X0.P_2?, alpha: Float, clip: Boolean, elevation: Float, size: Long): Boolean {
        outline.alpha = alpha
        val changed = this.shape != shape
        if (changed) {
            this.shape = shape
            this.dirty = true
        }
        sizePacked = size
        val vis = shape != null && (clip || elevation > 0.0f)
        if (visible != vis) {
            visible = vis
            this.dirty = true
        }
        return changed
    }

    fun rebuildOutline() {
        if (!dirty) return
        topLeft = 0L
        roundRadius = 0f
        clipPath = null
        dirty = false
        clipDisabled = false

        val current = shape
        // The outline is emptied, and the derived fields keep their reset values, when there is no
        // shape, the state is not visible, or either size component read from sizePacked is not
        // above zero, such as a width of 0.
        if (current == null || !visible || !(W0.e_2.d(sizePacked) > 0.0f && W0.e_2.b(sizePacked) > 0.0f)) {
            outline.setEmpty()
            return
        }
        useOutline = true
        if (current is X0.N_2) {
            val rect = current.a
            val left = rect.a_3
            val top = rect.b
            topLeft = a.a_2.r(left, top)
            sizePacked = com.bumptech.glide.d_2.L(rect.c(), rect.b())
            // Math.round rounds halves upward, so a left edge of 10.5 becomes 11 and one of -0.5
            // becomes 0.
            outline.setRect(Math.round(left), Math.round(top), Math.round(rect.c), Math.round(rect.d))
        } else if (current is X0.O) {
            val rect = current.a
            val radius = W0.a_2.b(rect.e)
            val left = rect.a
            val top = rect.b
            topLeft = a.a_2.r(left, top)
            sizePacked = com.bumptech.glide.d_2.L(rect.b(), rect.a())
            // Only round rects that pass com.bumptech.glide.c.I get a round-rect outline and a
            // roundRadius; others are rebuilt into the reused pathCache and go through applyPath.
            if (com.bumptech.glide.c.I(rect)) {
                outline.setRoundRect(Math.round(left), Math.round(top), Math.round(rect.c), Math.round(rect.d), radius)
                roundRadius = radius
            } else {
                val path = pathCache ?: X0.j_2().also { pathCache = it }
                path.d()
                R1.k_2.d(path, rect)
                applyPath(path)
            }
        } else if (current is X0.M_2) {
            applyPath(current.a)
        }
    }

    fun applyPath(path: X0.Q) {
        // Before API 29 only convex paths can be used as an outline.
        if (Build.VERSION.SDK_INT > 28 || (path as X0.j_2).a.isConvex) {
            if (path !is X0.j_2) throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
            outline.setConvexPath(path.a)
            clipDisabled = !outline.canClip()
        } else {
            // A non-convex path below API 29 leaves no outline, so getOutline returns null and
            // clipDisabled is set; clipPath is still stored below.
            useOutline = false
            outline.setEmpty()
            clipDisabled = true
        }
        clipPath = path
    }

    fun getOutline(): Outline? {
        rebuildOutline()
        return if (visible && useOutline) outline else null
    }

    fun draw(canvas: X0.t_2) {
        rebuildOutline()
        val path = clipPath
        if (path != null) {
            canvas.g(path, 1)
            return
        }
        // When there is no clipPath, a positive roundRadius selects the rounded path; a radius of
        // zero, as for rect shapes, falls through to the plain bounds below.
        val rr = roundRadius
        if (rr > 0.0f) {
            val hitValid = roundRectPath
            val cached = roundRect
            // The cached round rect path is reused while it still matches the current bounds and radius.
            val valid = hitValid != null && cached != null
                && com.bumptech.glide.c.I(cached)
                && cached.a == W0.b_2.d(topLeft)
                && cached.b == W0.b_2.e(topLeft)
                && cached.c == W0.b_2.d(topLeft) + W0.e_2.d(sizePacked)
                && cached.d == W0.b_2.e(topLeft) + W0.e_2.b(sizePacked)
                && W0.a_2.b(cached.e) == rr
            val roundPath: X0.Q?
            if (!valid) {
                // For example, topLeft 10, 20 with a size of 100 by 50 gives the bounds 10, 20,
                // 110, 70, with the same corner value from rr on all four corners.
                val topLeftX = W0.b_2.d(topLeft)
                val topLeftY = W0.b_2.e(topLeft)
                val bottomRightX = W0.b_2.d(topLeft) + W0.e_2.d(sizePacked)
                val bottomRightY = W0.b_2.e(topLeft) + W0.e_2.b(sizePacked)
                val radii = Pa.u_2.e(rr, rr)
                val corner = Pa.u_2.e(W0.a_2.b(radii), W0.a_2.c(radii))
                val rect = W0.d_2(
                    topLeftX, topLeftY, bottomRightX, bottomRightY,
                    corner, corner, corner, corner
                )
                val existing = hitValid
                roundPath = if (existing == null) X0.S_2.g() else existing.also { (it as X0.j_2).d() }
                R1.k_2.d(roundPath, rect)
                roundRect = rect
                roundRectPath = roundPath
            } else {
                roundPath = hitValid
            }
            canvas.g(roundPath!!, 1)
        } else {
            canvas.r(
                W0.b_2.d(topLeft),
                W0.b_2.e(topLeft),
                W0.b_2.d(topLeft) + W0.e_2.d(sizePacked),
                W0.b_2.e(topLeft) + W0.e_2.b(sizePacked),
                1
            )
        }
    }
}

// Stand-in for the magnifier's default spring (foundation's MagnifierSpringSpec) under the renamed name app.sync.AnimationSpecs.
package app.sync

import androidx.compose.animation.core.spring

object AnimationSpecs {
    @JvmField val defaultSpec = spring<Any?>()
}

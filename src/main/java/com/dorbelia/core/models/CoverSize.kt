/*
 * Three cover sizes, each carrying a scale factor relative to Medium.
 */
package com.dorbelia.core.models

enum class CoverSize(val multiplier: Double) {
    Small(0.5),
    Medium(1.0),
    Large(2.0)
}

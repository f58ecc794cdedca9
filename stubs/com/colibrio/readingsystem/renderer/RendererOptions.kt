// Stand-in for Colibrio renderer options (stack, flip-book, scroll).
package com.colibrio.readingsystem.renderer

data class StackRendererOptions(val isEInk: Boolean = false, val isReflowable: Boolean = true)

data class FlipBookRendererOptions(val isEInk: Boolean = false, val isReflowable: Boolean = true)

enum class ScrollRendererScrollbarPosition(val value: String) { LEFT("LEFT"), RIGHT("RIGHT"), NONE("NONE") }

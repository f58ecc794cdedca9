// Stand-in for lottie-compose's LottieAnimationSizeElement: the modifier that sizes a Lottie canvas to the composition's width and height (kept as node props).
package com.airbnb.lottie.compose

import androidx.compose.ui.ModifierElement

class LottieAnimationSizeElement(val width: Int, val height: Int) :
    ModifierElement("lottieSize", { node -> node.props["width"] = width; node.props["height"] = height })

// Stand-in for lottie-compose's LottieAnimationSizeElement: a modifier that gives the animation its composition's size.
package com.airbnb.lottie.compose

import androidx.compose.ui.ModifierElement

class LottieAnimationSizeElement(val width: Int, val height: Int) :
    ModifierElement("size(${width}x$height)", {})

package app.signup

import androidx.compose.runtime.Composer

/** The sign-up's [content], composed only while [shown] (OverlayContent's second kind restarts it). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ConditionalContent(shown: Boolean, content: Any?, composer: Composer, changed: Int) {
    if (shown) (content as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
}

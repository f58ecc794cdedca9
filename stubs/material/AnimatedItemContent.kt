// Stand-in for the content of one state of Compose AnimatedContent under a renamed name: shows content(scope, state).
package material

import androidx.compose.runtime.Composer

class AnimatedItemContent(
    private val transition: animation.Transition, private val state: Any?, private val transitionSpec: Function1<Any?, Any?>,
    private val scope: animated.ContentTransitionScope, private val visible: MutableList<Any?>,
    private val content: lambdas.ComposableLambda, private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if ((changed as Int) and 3 == 2 && c.isSkipping()) {
            c.skipToGroupEnd()
        } else {
            content.invoke(scope, state, c, 0)
        }
        return Unit
    }
}

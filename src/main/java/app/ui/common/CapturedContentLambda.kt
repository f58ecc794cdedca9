package app.ui.common

import app.ui.screens.ScreenContentLambda2

/**
 * The content of a box with constraints over a captured value, called with (scope, composer,
 * changed). Kind 5, the one the screens use: the loan quota blocks of a LoanQuotas, laid out for
 * the box's width (ScreenContentLambda2's quota content).
 */
class CapturedContentLambda(private val captured: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        ScreenContentLambda2(QUOTA_CONTENT, captured, scope, false).invoke(composer, changed)

    private companion object {
        /** ScreenContentLambda2 shows the quotas for any kind past its named ones (0-20). */
        const val QUOTA_CONTENT = 21
    }
}
